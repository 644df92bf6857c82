package com.zenrino.posapi.licence;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * CMS reply {Name, Fields:[{content}]} of the licence header; build gives its first field, or an
 * empty field when there is none.
 */
public class PosApiLicenceHeaderResponse {

    @SerializedName("Name")
    String name;
    @SerializedName("Fields")
    List<LicenceHeaderField> fields;

    public static LicenceHeaderField build(String jsonStr) {
        PosApiLicenceHeaderResponse response = new Gson().fromJson(jsonStr, PosApiLicenceHeaderResponse.class);
        if (response == null || response.fields == null || response.fields.isEmpty() || response.fields.get(0) == null) {
            return new LicenceHeaderField();
        }
        return response.fields.get(0);
    }
}
