/*
 * Persists a Realm record of six strings: buy, neutral and sell values, a label text, and the
 * label's text and background colours. Each field sits behind its own getter and setter. It
 * follows MaSummary's layout with an extra neutral value, and RealmTechnicalData links one
 * instance through its ti_summary field.
 */
package com.quaterex.investing_base.model.realm.realm_objects.RealmTechnicalData;

import io.realm.RealmObject;

public class TiSummary extends RealmObject {

	private String ti_buy;

	private String ti_neutral;

	private String ti_sell;

	private String ti_text;

	private String ti_text_color;

	private String ti_bg_color;

	public String getTi_buy() {
		return ti_buy;
	}

	public void setTi_buy(String ti_buy) {
		this.ti_buy = ti_buy;
	}

	public String getTi_neutral() {
		return ti_neutral;
	}

	public void setTi_neutral(String ti_neutral) {
		this.ti_neutral = ti_neutral;
	}

	public String getTi_sell() {
		return ti_sell;
	}

	public void setTi_sell(String ti_sell) {
		this.ti_sell = ti_sell;
	}

	public String getTi_text() {
		return ti_text;
	}

	public void setTi_text(String ti_text) {
		this.ti_text = ti_text;
	}

	public String getTi_text_color() {
		return ti_text_color;
	}

	public void setTi_text_color(String ti_text_color) {
		this.ti_text_color = ti_text_color;
	}

	public String getTi_bg_color() {
		return ti_bg_color;
	}

	public void setTi_bg_color(String ti_bg_color) {
		this.ti_bg_color = ti_bg_color;
	}

}
