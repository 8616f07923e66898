package com.quaterex.investing.data.entities;

/**
 * A chart time frame in the time frame bar: its interval in seconds, its label, the date format of
 * the axis labels and whether it is the selected one.
 */
public class TimeIntervalNode {
	public String interval_time_sec;
	public String interval_time_display_text;
	public String timeFrameFormat;
	public boolean isSelected;
}
