package com.quaterex.investing.data.entities;

import java.io.Serializable;

/**
 * Technical-analysis rows of an instrument's screen data.
 */
public class TechnicalData {

	/**
	 * One time frame's summary (technical_summary): its text ("Strong Buy", ...) and colours.
	 */
	public static class TechnicalSummary implements Serializable {
		public String timeframe;
		public String text;
		public String text_color;
		public String bg_color;
	}
}
