/*
 * Stand-in for the accessor interface that Realm's annotation processor generates for BottomMenuItemRealm.
 * It declares the realmGet$/realmSet$ accessors that the model implements; the in-memory Realm
 * stand-in (io.realm.Realm) reads and writes the model's fields directly.
 */
package io.realm;

public interface com_quaterex_investing_base_model_realm_realm_objects_data_objects_BottomMenuItemRealmRealmProxyInterface {
    int realmGet$mmt();
    String realmGet$tabName();
    void realmSet$mmt(int mmt);
    void realmSet$tabName(String tabName);
}
