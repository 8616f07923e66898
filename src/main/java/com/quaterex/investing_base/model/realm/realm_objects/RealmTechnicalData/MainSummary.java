/*
 * Persists a Realm record of a label text plus its text and background colours as three plain
 * strings, with one getter and one setter per field and no checks.
 */
package com.quaterex.investing_base.model.realm.realm_objects.RealmTechnicalData;

import io.realm.RealmObject;

public class MainSummary extends RealmObject {

	private String text;

	private String text_color;

	private String bg_color;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText_color() {
		return text_color;
	}

	public void setText_color(String text_color) {
		this.text_color = text_color;
	}

	public String getBg_color() {
		return bg_color;
	}

	public void setBg_color(String bg_color) {
		this.bg_color = bg_color;
	}

}
