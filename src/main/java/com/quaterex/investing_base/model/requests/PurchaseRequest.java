/*
 * Captures the device id, account emails, and current purchase details from the application at
 * construction time. Later changes in the application are not reflected in an already built
 * request.
 */
package com.quaterex.investing_base.model.requests;

import com.quaterex.investing_base.BaseInvestingApplication;

import java.util.ArrayList;

public class PurchaseRequest {
	public PurchaseRequest(BaseInvestingApplication app) {
		this.unique_device_id = app.getAndroidId();
		this.emails = app.getAccountEmails();
		this.purchase_token = app.getPurchaseToken();
		this.purchase_name = app.getPurchaseName();
		this.lang_iso_name = app.getLangKey();
		// Both dates are copied as `long` values exactly as the application returns them.
		this.purchase_date = app.getPurchaseDate();
		this.purchase_exp_date = app.getPurchaseExpDate();
	}

	public String unique_device_id;
	public ArrayList<String> emails;
	public String purchase_token;
	public String purchase_name;
	public String lang_iso_name;
	public long purchase_date;
	public long purchase_exp_date;
}
