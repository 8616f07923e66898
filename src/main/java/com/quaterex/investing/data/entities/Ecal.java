/*
 * Economic calendar entry with its values as strings and a numeric event timestamp.
 */
package com.quaterex.investing.data.entities;

public class Ecal {

	public long row_ID;
	public String event_time;
	public String name;
	public int event_attr_ID;
	public String event_previous;
	public String event_forecast;
	public String event_actual;
	public String event_revised_from;
	public boolean sandclock;
	public String event_update_time;
	public String event_actual_color;
	public String event_revised_color;
	public String perliminary;
	public String tentative;
	public String event_ref;
	public long event_timestamp;

	public long getTimeStamp() {
		// Multiplies event_timestamp by the shared DATE_MULTIPLIER, so 42 yields 42000 while the
		// factor stays 1000.
		return event_timestamp * BaseEntity.DATE_MULTIPLIER;
	}
}
