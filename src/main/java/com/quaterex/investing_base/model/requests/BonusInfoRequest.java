/*
 * Same shape as the product-id request, but the caller supplies the action; the device id is read
 * from mApp when the object is built, so mApp must not be null.
 */
package com.quaterex.investing_base.model.requests;

import com.quaterex.investing_base.BaseInvestingApplication;

import java.util.ArrayList;

public class BonusInfoRequest {

    String action;
    String unique_device_id;
    ArrayList<String> google_accounts;

    public BonusInfoRequest(BaseInvestingApplication mApp, ArrayList<String> google_accounts, String action) {
        this.action = action;
        this.unique_device_id = mApp.getAndroidId();
        this.google_accounts = google_accounts;
    }


}
