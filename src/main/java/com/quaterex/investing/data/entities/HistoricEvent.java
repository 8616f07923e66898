/*
 * One past release of a calendar event, with values as strings and boxed Long and Float fields
 * that may be null.
 */
package com.quaterex.investing.data.entities;

public class HistoricEvent {

	public String release_date_time;
	public String event_attr_id;
	public String revisedFrom;
	public String actual;
	public String previous;
	public String forecast;
	public String perliminary;
	public Long event_timestamp;
	public Float actual_numeric;
	public String event_reference_period;
	public String event_actual_color;
	public String event_forecast_color;
	public String event_revised_color;
	public Float revisedValueNumeric;
	public String show_arrow_direction;
}
