/*
 * Defines a Realm-persisted summary of one economic event. It holds descriptive strings such as
 * name, path, currency, country, flag links, release date and time, importance and chart, plus
 * three lists: RealmEconomicHistoricalEvent records for past releases, and plain strings for
 * analysis and news. Every member is a bare getter and setter pair that stores and returns the
 * value unchanged. The record is keyed by the event string, so each distinct event value maps to
 * one stored overview that its history list hangs from.
 */
package com.quaterex.investing_base.model.realm.realm_objects.economics;

import com.quaterex.investing_base.model.realm.InvestingPrimaryKey;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmEconomicOverview extends RealmObject {

	/**
	 * The primary key is event, not history_event_ID. Realm keeps at most one overview per event
	 * string, and history_event_ID below is an ordinary field with no uniqueness rule.
	 */
	@PrimaryKey
	@InvestingPrimaryKey
	private String event;
	private String history_event_ID;
	private String flag_link;
	private String flag_link_flat;
	private String event_name;
	private String event_path;
	private String currency;
	private String release_url;
	private String descriptionText;
	private String sourceOfReport;
	private String releaseDate;
	private String releaseTime;
	private String perliminary;
	private String importance;
	private String chart;
	/**
	 * When an object is built with the no-argument constructor and not yet stored, all three lists
	 * stay null until their setters are called, so code that iterates them on such an object must
	 * check for null first.
	 */
	private RealmList<RealmEconomicHistoricalEvent> historicalEvents;
	/**
	 * Unlike historicalEvents, these two lists hold bare strings, not linked Realm objects.
	 */
	private RealmList<String> analysis;
	private RealmList<String> news;
	private String country;

	/**
	 * Realm needs this public no-argument constructor to create instances when reading. It leaves
	 * every String and list field null.
	 */
	public RealmEconomicOverview() {
	}

	public String getHistory_event_ID() {
		return history_event_ID;
	}

	public void setHistory_event_ID(String history_event_ID) {
		this.history_event_ID = history_event_ID;
	}

	public String getFlag_link() {
		return flag_link;
	}

	public void setFlag_link(String flag_link) {
		this.flag_link = flag_link;
	}

	public String getFlag_link_flat() {
		return flag_link_flat;
	}

	public void setFlag_link_flat(String flag_link_flat) {
		this.flag_link_flat = flag_link_flat;
	}

	public String getEvent_name() {
		return event_name;
	}

	public void setEvent_name(String event_name) {
		this.event_name = event_name;
	}

	public String getEvent_path() {
		return event_path;
	}

	public void setEvent_path(String event_path) {
		this.event_path = event_path;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getRelease_url() {
		return release_url;
	}

	public void setRelease_url(String release_url) {
		this.release_url = release_url;
	}

	public String getDescriptionText() {
		return descriptionText;
	}

	public void setDescriptionText(String descriptionText) {
		this.descriptionText = descriptionText;
	}

	public String getSourceOfReport() {
		return sourceOfReport;
	}

	public void setSourceOfReport(String sourceOfReport) {
		this.sourceOfReport = sourceOfReport;
	}

	public String getReleaseDate() {
		return releaseDate;
	}

	public void setReleaseDate(String releaseDate) {
		this.releaseDate = releaseDate;
	}

	public String getReleaseTime() {
		return releaseTime;
	}

	public void setReleaseTime(String releaseTime) {
		this.releaseTime = releaseTime;
	}

	public String getPerliminary() {
		return perliminary;
	}

	public void setPerliminary(String perliminary) {
		this.perliminary = perliminary;
	}

	public String getImportance() {
		return importance;
	}

	public void setImportance(String importance) {
		this.importance = importance;
	}

	public String getChart() {
		return chart;
	}

	public void setChart(String chart) {
		this.chart = chart;
	}

	public RealmList<RealmEconomicHistoricalEvent> getHistoricalEvents() {
		return historicalEvents;
	}

	/**
	 * Stores the given list reference directly, so later changes made through that reference show
	 * up on this object.
	 */
	public void setHistoricalEvents(RealmList<RealmEconomicHistoricalEvent> historicalEvents) {
		this.historicalEvents = historicalEvents;
	}

	public RealmList<String> getAnalysis() {
		return analysis;
	}

	public void setAnalysis(RealmList<String> analysis) {
		this.analysis = analysis;
	}

	public RealmList<String> getNews() {
		return news;
	}

	public void setNews(RealmList<String> news) {
		this.news = news;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	/**
	 * Returns the primary-key value. It must be set before the object is stored, because Realm
	 * looks up and deduplicates overviews by it.
	 */
	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}
}
