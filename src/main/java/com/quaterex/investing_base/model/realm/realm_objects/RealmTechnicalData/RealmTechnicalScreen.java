/*
 * Persists one Realm screen record under a unique long id. It ties a RealmLorleNia object to a
 * list of RealmTechnicalData entries and to a long update time.
 */
package com.quaterex.investing_base.model.realm.realm_objects.RealmTechnicalData;

import com.quaterex.investing_base.model.realm.InvestingPrimaryKey;
import com.quaterex.investing_base.model.realm.realm_objects.RealmLorleNia;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmTechnicalScreen extends RealmObject {

	@InvestingPrimaryKey
	@PrimaryKey
	private long id;

	private RealmLorleNia lorlenia;

	private RealmList<RealmTechnicalData> technicalDatas;

	private long pair_updatetime;


	public long getId() {
		return id;
	}

	/**
	 * Call this only before the object is added to Realm, because a managed object rejects any
	 * change to its primary key.
	 */
	public void setId(long id) {
		this.id = id;
	}

	public RealmList<RealmTechnicalData> getTechnicalDatas() {
		return technicalDatas;
	}

	public void setTechnicalDatas(RealmList<RealmTechnicalData> technicalDatas) {
		this.technicalDatas = technicalDatas;
	}

	public long getPair_updatetime() {
		return pair_updatetime;
	}

	public void setPair_updatetime(long pair_updatetime) {
		this.pair_updatetime = pair_updatetime;
	}

	public RealmLorleNia getLorlenia() {
		return lorlenia;
	}

	public void setLorlenia(RealmLorleNia lorlenia) {
		this.lorlenia = lorlenia;
	}

}
