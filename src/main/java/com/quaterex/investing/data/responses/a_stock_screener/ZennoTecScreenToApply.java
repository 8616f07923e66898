package com.quaterex.investing.data.responses.a_stock_screener;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Saved or top screener screens, each with the criteria it applies.
 */
public class ZennoTecScreenToApply implements Serializable {
	public ArrayList<ZennoTecSavedItem> screens;

	public static class ZennoTecSavedItem implements Serializable {
		public String screen_name;
		public Criteria criteria;
	}

	/**
	 * Option keys of the screen; exchange may hold several keys separated by commas.
	 */
	public static class Criteria implements Serializable {
		public String country;
		public String exchange;
		public String sector;
		public String industry;
		public String equityType;
		public ArrayList<Histogram> hist;
	}

	/**
	 * A range criterion. min and max are "min" and "max" for an open end; the raw values are the
	 * bounds.
	 */
	public static class Histogram implements Serializable {
		public String fieldName;
		public String min;
		public String max;
		public double min_raw;
		public double max_raw;
	}
}
