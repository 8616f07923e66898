/*
 * Persists a Realm record of four strings: a timeframe and a label text with its text and
 * background colours. It mirrors MainSummary's label and colour fields and adds a timeframe
 * string, the same kind of value RealmTechnicalData keeps beside its summaries.
 */
package com.quaterex.investing_base.model.realm.realm_objects.RealmTechnicalData;

import io.realm.RealmObject;

public class TechnicalSummary extends RealmObject {

	private String timeframe;

	private String text;

	private String text_color;

	private String bg_color;

	public String getTimeframe() {
		return timeframe;
	}

	public void setTimeframe(String timeframe) {
		this.timeframe = timeframe;
	}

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
