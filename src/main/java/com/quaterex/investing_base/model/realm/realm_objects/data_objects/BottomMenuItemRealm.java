/*
 * Stores one bottom menu entry as a Realm row that pairs an int key mmt with a tabName string,
 * with its accessors routed through realmGet$ and realmSet$ so a Realm proxy can serve stored
 * values.
 */
package com.quaterex.investing_base.model.realm.realm_objects.data_objects;

import com.quaterex.investing_base.model.realm.InvestingPrimaryKey;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_BottomMenuItemRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class BottomMenuItemRealm extends RealmObject
		implements com_quaterex_investing_base_model_realm_realm_objects_data_objects_BottomMenuItemRealmRealmProxyInterface {
	/**
	 * An int key defaults to 0, so two items saved without calling setMmt would both get key 0 and
	 * collide.
	 */
	@PrimaryKey
	@InvestingPrimaryKey
	private int mmt;
	private String tabName;

	/**
	 * Realm needs this public no-argument constructor to create instances.
	 */
	public BottomMenuItemRealm() {
		// Managed proxies need their Realm context injected on creation
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public int getMmt() {
		return realmGet$mmt();
	}

	public String getTabName() {
		return realmGet$tabName();
	}

	@Override
	public int realmGet$mmt() {
		return mmt;
	}

	@Override
	public String realmGet$tabName() {
		return tabName;
	}

	@Override
	public void realmSet$mmt(int mmt) {
		this.mmt = mmt;
	}

	@Override
	public void realmSet$tabName(String tabName) {
		this.tabName = tabName;
	}

	public void setMmt(int mmt) {
		realmSet$mmt(mmt);
	}

	public void setTabName(String tabName) {
		realmSet$tabName(tabName);
	}

}
