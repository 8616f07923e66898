/*
 * Stores one country as a Realm row keyed by the string ci, holding its name in cname_trans and a
 * selected flag, all read and written through realmGet$ and realmSet$ so a Realm proxy can back
 * them.
 */
package com.quaterex.investing_base.model.realm.realm_objects.data_objects;

import com.quaterex.investing_base.model.realm.InvestingPrimaryKey;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Country extends RealmObject
		implements com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryRealmProxyInterface {
	@PrimaryKey
	@InvestingPrimaryKey
	private String ci;
	private String cname_trans;
	/**
	 * A primitive boolean, so it is never null and reads false until setSelected(true) is called;
	 * its getter uses the isSelected form.
	 */
	private boolean selected;

	public Country() {
		// Managed proxies need their Realm context injected on creation
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public String getCi() {
		return realmGet$ci();
	}

	public String getCname_trans() {
		return realmGet$cname_trans();
	}

	public boolean isSelected() {
		return realmGet$selected();
	}

	@Override
	public String realmGet$ci() {
		return ci;
	}

	@Override
	public String realmGet$cname_trans() {
		return cname_trans;
	}

	@Override
	public boolean realmGet$selected() {
		return selected;
	}

	@Override
	public void realmSet$ci(String ci) {
		this.ci = ci;
	}

	@Override
	public void realmSet$cname_trans(String cname_trans) {
		this.cname_trans = cname_trans;
	}

	@Override
	public void realmSet$selected(boolean selected) {
		this.selected = selected;
	}

	public void setCi(String ci) {
		realmSet$ci(ci);
	}

	public void setCname_trans(String cname_trans) {
		realmSet$cname_trans(cname_trans);
	}

	/**
	 * Changing this flag on a managed country writes to the database, so the call must run inside
	 * a Realm write transaction.
	 */
	public void setSelected(boolean selected) {
		realmSet$selected(selected);
	}

}
