/*
 * Parses the CMS footer logo reply with Gson and copies its Fields array into a new list that
 * callers own. The reply's Name is read but never used.
 */
package com.zenrino.posapi.licence;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * CMS reply {Name, Fields:[{imgName, imgURL, imgRedirectionLink}]} of the footer logos; build gives
 * the logos in their order.
 */
public class PosApiLicenceLogosResponse {

    @SerializedName("Name")
    String name;
    @SerializedName("Fields")
    List<LicenceLogoItem> fields;

    public static List<LicenceLogoItem> build(String jsonStr) {
        PosApiLicenceLogosResponse response = new Gson().fromJson(jsonStr, PosApiLicenceLogosResponse.class);
        List<LicenceLogoItem> list = new ArrayList<>();
        // Gson gives null for null or empty input, and a reply without Fields leaves the list
        // null. Both cases give an empty list, never null.
        if (response != null && response.fields != null) {
            for (LicenceLogoItem item : response.fields) {
                // JSON nulls inside the array are skipped.
                if (item != null) {
                    list.add(item);
                }
            }
        }
        return list;
    }
}
