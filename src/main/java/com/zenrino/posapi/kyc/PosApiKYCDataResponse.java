package com.zenrino.posapi.kyc;

import com.google.gson.Gson;

/**
 * Body of KYC.svc/KycStatus: how the account is verified, its status and the days left to verify.
 */
public class PosApiKYCDataResponse {

    public String verificationType;
    public String verificationStatus;
    public int verificationDaysLeft;

    public static PosApiKYCDataResponse build(String jsonStr) {
        return new Gson().fromJson(jsonStr, PosApiKYCDataResponse.class);
    }
}
