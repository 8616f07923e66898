/*
 * Describes one cryptocurrency row as a Realm model: prices, market cap, volumes, one-day and
 * seven-day changes with their colors, and country, pair and flag references, all held as strings
 * except the int order. Public getters and setters go through the realmGet$ and realmSet$ methods
 * of the proxy interface instead of touching fields. When Realm returns a managed proxy subclass,
 * that subclass overrides these methods to read and write the database, so the plain fields here
 * only matter for unmanaged objects. Only getMarketCap and getVolume change a value on the way
 * out, turning stored HTML into plain text.
 */
package com.quaterex.investing_base.model.realm.realm_objects;

import android.text.Html;
import android.text.TextUtils;

import com.quaterex.investing_base.model.realm.InvestingPrimaryKey;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_quaterex_investing_base_model_realm_realm_objects_CryptoItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CryptoItem extends RealmObject
        implements com_quaterex_investing_base_model_realm_realm_objects_CryptoItemRealmProxyInterface {
    /**
     * Realm keeps at most one object per id in this table, so saving a second item with an
     * existing id either fails or updates the stored one, depending on which Realm call saves it.
     */
    @InvestingPrimaryKey
    @PrimaryKey
    private String id;
    /**
     * An int, so an unset order reads as 0, not null.
     */
    private int order;
    private String name;
    private String symbol;
    private String priceUsd;
    private String priceBtc;
    private String marketCap;
    private String volume;
    private String totalVolume;
    /**
     * Each change value has a separate color string; nothing in this class derives the color from
     * the sign of the change.
     */
    private String change1d;
    private String change1dColor;
    private String change7d;
    private String change7dColor;
    private String countryId;
    private String pairId;
    private String flagUrl;

    /**
     * Realm needs a public no-argument constructor. On a managed proxy, injectObjectContext binds
     * the object to its Realm before use; on a plain unmanaged instance the check is false and
     * nothing happens.
     */
    public CryptoItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter calls its realmGet$ method rather than reading the field, so a managed proxy's
     * override is used. Reading the field directly on a managed object would give the Java
     * default, not the stored value.
     */
    public String getChange1d() {
        return realmGet$change1d();
    }

    public String getChange1dColor() {
        return realmGet$change1dColor();
    }

    public String getChange7d() {
        return realmGet$change7d();
    }

    public String getChange7dColor() {
        return realmGet$change7dColor();
    }

    public String getCountryId() {
        return realmGet$countryId();
    }

    public String getFlagUrl() {
        return realmGet$flagUrl();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getMarketCap() {
        // Null or empty values are returned unchanged, which keeps null away from Html.fromHtml;
        // anything else has entities and tags turned into text, e.g. "&gt;1B" becomes ">1B".
        return (TextUtils.isEmpty(realmGet$marketCap())) ?
                realmGet$marketCap() :
                Html.fromHtml(realmGet$marketCap()).toString();
    }

    public String getName() {
        return realmGet$name();
    }

    public int getOrder() {
        return realmGet$order();
    }

    public String getPairId() {
        return realmGet$pairId();
    }

    public String getPriceBtc() {
        return realmGet$priceBtc();
    }

    public String getPriceUsd() {
        return realmGet$priceUsd();
    }

    public String getSymbol() {
        return realmGet$symbol();
    }

    public String getTotalVolume() {
        return realmGet$totalVolume();
    }

    /**
     * Uses the same HTML handling as getMarketCap: null or empty passes through, and anything else
     * becomes plain text, e.g. "&lt;1K" becomes "<1K".
     */
    public String getVolume() {
        return (TextUtils.isEmpty(realmGet$volume())) ?
                realmGet$volume() :
                Html.fromHtml(realmGet$volume()).toString();
    }

    /**
     * These field accessors serve unmanaged objects only; a managed proxy overrides each one, so
     * any logic added here would not run for objects read from Realm.
     */
    @Override
    public String realmGet$change1d() {
        return change1d;
    }

    @Override
    public String realmGet$change1dColor() {
        return change1dColor;
    }

    @Override
    public String realmGet$change7d() {
        return change7d;
    }

    @Override
    public String realmGet$change7dColor() {
        return change7dColor;
    }

    @Override
    public String realmGet$countryId() {
        return countryId;
    }

    @Override
    public String realmGet$flagUrl() {
        return flagUrl;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$marketCap() {
        return marketCap;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$order() {
        return order;
    }

    @Override
    public String realmGet$pairId() {
        return pairId;
    }

    @Override
    public String realmGet$priceBtc() {
        return priceBtc;
    }

    @Override
    public String realmGet$priceUsd() {
        return priceUsd;
    }

    @Override
    public String realmGet$symbol() {
        return symbol;
    }

    @Override
    public String realmGet$totalVolume() {
        return totalVolume;
    }

    @Override
    public String realmGet$volume() {
        return volume;
    }

    /**
     * On an unmanaged object these only assign the field; on a managed one the proxy override
     * writes to the database, which Realm allows only inside a write transaction.
     */
    @Override
    public void realmSet$change1d(String change1d) {
        this.change1d = change1d;
    }

    @Override
    public void realmSet$change1dColor(String change1dColor) {
        this.change1dColor = change1dColor;
    }

    @Override
    public void realmSet$change7d(String change7d) {
        this.change7d = change7d;
    }

    @Override
    public void realmSet$change7dColor(String change7dColor) {
        this.change7dColor = change7dColor;
    }

    @Override
    public void realmSet$countryId(String countryId) {
        this.countryId = countryId;
    }

    @Override
    public void realmSet$flagUrl(String flagUrl) {
        this.flagUrl = flagUrl;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$marketCap(String marketCap) {
        this.marketCap = marketCap;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$order(int order) {
        this.order = order;
    }

    @Override
    public void realmSet$pairId(String pairId) {
        this.pairId = pairId;
    }

    @Override
    public void realmSet$priceBtc(String priceBtc) {
        this.priceBtc = priceBtc;
    }

    @Override
    public void realmSet$priceUsd(String priceUsd) {
        this.priceUsd = priceUsd;
    }

    @Override
    public void realmSet$symbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public void realmSet$totalVolume(String totalVolume) {
        this.totalVolume = totalVolume;
    }

    @Override
    public void realmSet$volume(String volume) {
        this.volume = volume;
    }

    /**
     * Public setters store the raw string with no HTML handling, so getMarketCap and getVolume
     * decode on every read.
     */
    public void setChange1d(String change1d) {
        realmSet$change1d(change1d);
    }

    public void setChange1dColor(String change1dColor) {
        realmSet$change1dColor(change1dColor);
    }

    public void setChange7d(String change7d) {
        realmSet$change7d(change7d);
    }

    public void setChange7dColor(String change7dColor) {
        realmSet$change7dColor(change7dColor);
    }

    public void setCountryId(String countryId) {
        realmSet$countryId(countryId);
    }

    public void setFlagUrl(String flagUrl) {
        realmSet$flagUrl(flagUrl);
    }

    /**
     * Realm does not allow the primary key of an already managed object to change, so id has to be
     * set before the item is saved.
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    public void setMarketCap(String marketCap) {
        realmSet$marketCap(marketCap);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setOrder(int order) {
        realmSet$order(order);
    }

    public void setPairId(String pairId) {
        realmSet$pairId(pairId);
    }

    public void setPriceBtc(String priceBtc) {
        realmSet$priceBtc(priceBtc);
    }

    public void setPriceUsd(String priceUsd) {
        realmSet$priceUsd(priceUsd);
    }

    public void setSymbol(String symbol) {
        realmSet$symbol(symbol);
    }

    public void setTotalVolume(String totalVolume) {
        realmSet$totalVolume(totalVolume);
    }

    public void setVolume(String volume) {
        realmSet$volume(volume);
    }
}
