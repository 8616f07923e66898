/*
 * Persists one Realm record identified by a pair id and a timeframe string. It links one
 * MainSummary, one MaSummary and one TiSummary, plus three lists of Pp, Ti and Ma records. It has
 * no primary key of its own and is reached through the technicalDatas list of
 * RealmTechnicalScreen.
 */
package com.quaterex.investing_base.model.realm.realm_objects.RealmTechnicalData;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RealmTechnicalData extends RealmObject {

	/**
	 * Stored as text, unlike the numeric id of RealmTechnicalScreen.
	 */
	private String pair_id;

	private String timeframe;

	private MainSummary main_summary;

	private MaSummary ma_summary;

	private TiSummary ti_summary;

	/**
	 * Each list field stays null on an unmanaged instance until its setter runs, since none is
	 * initialised here.
	 */
	private RealmList<Pp> pivot_points;

	private RealmList<Ti> ti;

	private RealmList<Ma> ma;

	public String getPair_id() {
		return pair_id;
	}

	public void setPair_id(String pair_id) {
		this.pair_id = pair_id;
	}

	public String getTimeframe() {
		return timeframe;
	}

	public void setTimeframe(String timeframe) {
		this.timeframe = timeframe;
	}

	public MainSummary getMain_summary() {
		return main_summary;
	}

	public void setMain_summary(MainSummary main_summary) {
		this.main_summary = main_summary;
	}

	public MaSummary getMa_summary() {
		return ma_summary;
	}

	public void setMa_summary(MaSummary ma_summary) {
		this.ma_summary = ma_summary;
	}

	public TiSummary getTi_summary() {
		return ti_summary;
	}

	public void setTi_summary(TiSummary ti_summary) {
		this.ti_summary = ti_summary;
	}

	public RealmList<Pp> getPivot_points() {
		return pivot_points;
	}

	public void setPivot_points(RealmList<Pp> pivot_points) {
		this.pivot_points = pivot_points;
	}

	public RealmList<Ti> getTi() {
		return ti;
	}

	public void setTi(RealmList<Ti> ti) {
		this.ti = ti;
	}

	public RealmList<Ma> getMa() {
		return ma;
	}

	public void setMa(RealmList<Ma> ma) {
		this.ma = ma;
	}

}
