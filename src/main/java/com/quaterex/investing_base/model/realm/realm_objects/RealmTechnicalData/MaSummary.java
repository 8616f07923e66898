/*
 * Persists a Realm record of five strings: buy and sell values, a label text, and that label's
 * text and background colours. Each field is reached only through its own getter and setter.
 */
package com.quaterex.investing_base.model.realm.realm_objects.RealmTechnicalData;

import io.realm.RealmObject;

public class MaSummary extends RealmObject {

	/**
	 * Kept as a String like every field here, even though it is a buy value; nothing in this class
	 * parses, checks or defaults it.
	 */
	private String ma_buy;

	private String ma_sell;

	private String ma_text;

	private String ma_text_color;

	private String ma_bg_color;

	public String getMa_buy() {
		return ma_buy;
	}

	public void setMa_buy(String ma_buy) {
		this.ma_buy = ma_buy;
	}

	public String getMa_sell() {
		return ma_sell;
	}

	public void setMa_sell(String ma_sell) {
		this.ma_sell = ma_sell;
	}

	public String getMa_text() {
		return ma_text;
	}

	public void setMa_text(String ma_text) {
		this.ma_text = ma_text;
	}

	public String getMa_text_color() {
		return ma_text_color;
	}

	public void setMa_text_color(String ma_text_color) {
		this.ma_text_color = ma_text_color;
	}

	public String getMa_bg_color() {
		return ma_bg_color;
	}

	public void setMa_bg_color(String ma_bg_color) {
		this.ma_bg_color = ma_bg_color;
	}

}
