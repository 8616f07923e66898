/*
 * Stand-in for the accessor interface that Realm's annotation processor generates for AlertFeed.
 * It declares the realmGet$/realmSet$ accessors that the model implements; the in-memory Realm
 * stand-in (io.realm.Realm) reads and writes the model's fields directly.
 */
package io.realm;

public interface com_quaterex_investing_base_model_realm_realm_objects_data_objects_AlertFeedRealmProxyInterface {
    String realmGet$lang_id();
    int realmGet$mmt();
    String realmGet$oid();
    int realmGet$screen_id();
    String realmGet$title();
    String realmGet$ts();
    String realmGet$txt();
    String realmGet$type();
    void realmSet$lang_id(String lang_id);
    void realmSet$mmt(int mmt);
    void realmSet$oid(String oid);
    void realmSet$screen_id(int screen_id);
    void realmSet$title(String title);
    void realmSet$ts(String ts);
    void realmSet$txt(String txt);
    void realmSet$type(String type);
}
