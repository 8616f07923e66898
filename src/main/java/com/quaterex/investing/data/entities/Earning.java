/*
 * Serializable earnings entry holding actual, forecast, previous and revenue figures as strings,
 * plus company, symbol and pair identifiers.
 */
package com.quaterex.investing.data.entities;

import java.io.Serializable;

public class Earning implements Serializable {

	public long eventDate;
	public String actual;
	public String forecast;
	public String countryID;
	public String flag;
	public String flag_mobile;
	public String previouse;
	public String reportDate;
	public String color;
	public String company;
	public String symbol;
	public int importance;
	public int market_phase;
	public int pair_ID;
	public String revenue_forecast;
	public String revenue;
	public String revenue_color;

	public long getTimeStamp() {
		// Scales eventDate by DATE_MULTIPLIER; with the factor at 1000, 1500 becomes 1500000.
		return eventDate * BaseEntity.DATE_MULTIPLIER;
	}

}
