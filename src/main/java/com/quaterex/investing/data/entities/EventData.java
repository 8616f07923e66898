/*
 * Plain holder for one calendar event's details: description, source, release link, importance,
 * country and chart fields, two HistoricEvent lists, and CalendarRecordNews items for news and
 * analysis.
 */
package com.quaterex.investing.data.entities;

import java.util.ArrayList;

public class EventData  {

	public String descriptionText;
	private String history_event_ID;
	public String event;
	private String event_actual_relative_arrow;
	private String releaseTime;
	private String releaseDate;
	public String currency;
	public String sourceOfReport;
	public String release_url;
	public String event_path;
	public String importance;
	public String country;
	private String perliminary;
	public ArrayList<HistoricEvent> historicalEvents;
	public ArrayList<HistoricEvent> historicalBlock;

	public boolean event_has_no_numbers;
	public CalendarRecordNews news;
	public CalendarRecordNews analysis;
	public String flag_link;
	public String chart;
	public String chart_js;
	public String event_name;
}
