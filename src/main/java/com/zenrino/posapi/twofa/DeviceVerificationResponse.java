package com.zenrino.posapi.twofa;

import com.google.gson.Gson;

/**
 * Body of Authentication.svc/Devices/Verify; a status of "blocked" stops the login.
 */
public class DeviceVerificationResponse {

    private String status;

    public String getStatus() {
        return status;
    }

    public static DeviceVerificationResponse build(String jsonStr) {
        return new Gson().fromJson(jsonStr, DeviceVerificationResponse.class);
    }
}
