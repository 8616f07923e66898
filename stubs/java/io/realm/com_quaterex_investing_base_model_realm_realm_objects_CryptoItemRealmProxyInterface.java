/*
 * Stand-in for the accessor interface that Realm's annotation processor generates for CryptoItem.
 * It declares the realmGet$/realmSet$ accessors that the model implements; the in-memory Realm
 * stand-in (io.realm.Realm) reads and writes the model's fields directly.
 */
package io.realm;

public interface com_quaterex_investing_base_model_realm_realm_objects_CryptoItemRealmProxyInterface {
    String realmGet$change1d();
    String realmGet$change1dColor();
    String realmGet$change7d();
    String realmGet$change7dColor();
    String realmGet$countryId();
    String realmGet$flagUrl();
    String realmGet$id();
    String realmGet$marketCap();
    String realmGet$name();
    int realmGet$order();
    String realmGet$pairId();
    String realmGet$priceBtc();
    String realmGet$priceUsd();
    String realmGet$symbol();
    String realmGet$totalVolume();
    String realmGet$volume();
    void realmSet$change1d(String change1d);
    void realmSet$change1dColor(String change1dColor);
    void realmSet$change7d(String change7d);
    void realmSet$change7dColor(String change7dColor);
    void realmSet$countryId(String countryId);
    void realmSet$flagUrl(String flagUrl);
    void realmSet$id(String id);
    void realmSet$marketCap(String marketCap);
    void realmSet$name(String name);
    void realmSet$order(int order);
    void realmSet$pairId(String pairId);
    void realmSet$priceBtc(String priceBtc);
    void realmSet$priceUsd(String priceUsd);
    void realmSet$symbol(String symbol);
    void realmSet$totalVolume(String totalVolume);
    void realmSet$volume(String volume);
}
