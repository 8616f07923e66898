/*
 * Stores one alert feed entry as a Realm row keyed by oid, with the text fields ts, title, txt,
 * type and lang_id and the int fields mmt and screen_id. Each public getter and setter forwards to
 * the matching realmGet$ or realmSet$ method instead of touching the field. A generated Realm
 * proxy subclass can therefore override those methods to read and write the stored row, while an
 * unmanaged instance just uses its plain fields.
 */
package com.quaterex.investing_base.model.realm.realm_objects.data_objects;

import com.quaterex.investing_base.model.realm.InvestingPrimaryKey;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_AlertFeedRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class AlertFeed extends RealmObject
		implements com_quaterex_investing_base_model_realm_realm_objects_data_objects_AlertFeedRealmProxyInterface {
	/**
	 * Realm keeps oid unique in this table, so inserting a second entry with the same oid fails
	 * unless it is written with an insert-or-update call, which replaces the stored row.
	 */
	@PrimaryKey
	@InvestingPrimaryKey
	private String oid;

	/**
	 * Kept as text and returned unchanged; nothing here parses it as a time.
	 */
	private String ts;
	private String title;
	private String txt;
	private String type;
	private String lang_id;
	/**
	 * Unlike the string fields, mmt and screen_id can never be null and read 0 until they are set.
	 */
	private int mmt;
	private int screen_id;

	public AlertFeed() {
		// Managed proxies need their Realm context injected on creation
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public String getLang_id() {
		return realmGet$lang_id();
	}

	public int getMmt() {
		return realmGet$mmt();
	}

	public String getOid() {
		return realmGet$oid();
	}

	public int getScreen_id() {
		return realmGet$screen_id();
	}

	public String getTitle() {
		return realmGet$title();
	}

	public String getTs() {
		return realmGet$ts();
	}

	public String getTxt() {
		return realmGet$txt();
	}

	public String getType() {
		return realmGet$type();
	}

	@Override
	public String realmGet$lang_id() {
		return lang_id;
	}

	@Override
	public int realmGet$mmt() {
		return mmt;
	}

	@Override
	public String realmGet$oid() {
		return oid;
	}

	@Override
	public int realmGet$screen_id() {
		return screen_id;
	}

	@Override
	public String realmGet$title() {
		return title;
	}

	@Override
	public String realmGet$ts() {
		return ts;
	}

	@Override
	public String realmGet$txt() {
		return txt;
	}

	@Override
	public String realmGet$type() {
		return type;
	}

	@Override
	public void realmSet$lang_id(String lang_id) {
		this.lang_id = lang_id;
	}

	@Override
	public void realmSet$mmt(int mmt) {
		this.mmt = mmt;
	}

	@Override
	public void realmSet$oid(String oid) {
		this.oid = oid;
	}

	@Override
	public void realmSet$screen_id(int screen_id) {
		this.screen_id = screen_id;
	}

	@Override
	public void realmSet$title(String title) {
		this.title = title;
	}

	@Override
	public void realmSet$ts(String ts) {
		this.ts = ts;
	}

	@Override
	public void realmSet$txt(String txt) {
		this.txt = txt;
	}

	@Override
	public void realmSet$type(String type) {
		this.type = type;
	}

	/**
	 * On a managed entry every setter must run inside a Realm write transaction; on an unmanaged
	 * one it only stores the value in the field.
	 */
	public void setLang_id(String lang_id) {
		realmSet$lang_id(lang_id);
	}

	public void setMmt(int mmt) {
		realmSet$mmt(mmt);
	}

	public void setOid(String oid) {
		realmSet$oid(oid);
	}

	public void setScreen_id(int screen_id) {
		realmSet$screen_id(screen_id);
	}

	public void setTitle(String title) {
		realmSet$title(title);
	}

	public void setTs(String ts) {
		realmSet$ts(ts);
	}

	public void setTxt(String txt) {
		realmSet$txt(txt);
	}

	public void setType(String type) {
		realmSet$type(type);
	}

}
