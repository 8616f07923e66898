/*
 * Request body for product ids, with a fixed action string, this device's id taken from
 * mApp.getAndroidId() and the google_accounts list passed in.
 */
package com.quaterex.investing_base.model.requests;

import com.quaterex.investing_base.BaseInvestingApplication;

import java.util.ArrayList;

public class AndroidProductIDSRequest {
    String action = "get_android_product_ids";
    String unique_device_id;
    ArrayList<String> google_accounts;

    public AndroidProductIDSRequest(BaseInvestingApplication mApp, ArrayList<String> google_accounts) {
        this.unique_device_id = mApp.getAndroidId();
        this.google_accounts = google_accounts;
    }
}
