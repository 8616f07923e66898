/*
 * Earnings figures for one report period, all kept as strings, with a flag marking the latest
 * report.
 */
package com.quaterex.investing.data.entities;

public class EarningScreenData {

	public String actual;
	public String eps;
	public String eps_forecast;
	public String revenue;
	public String revenue_forecast;
	public String color;
	public String revenue_color;
	public String release_date_ts;
	public String period_date;
	public boolean isLastEarning;
	public String pairID;

}
