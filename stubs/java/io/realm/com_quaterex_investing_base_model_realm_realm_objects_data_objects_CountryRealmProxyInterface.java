/*
 * Stand-in for the accessor interface that Realm's annotation processor generates for Country.
 * It declares the realmGet$/realmSet$ accessors that the model implements; the in-memory Realm
 * stand-in (io.realm.Realm) reads and writes the model's fields directly.
 */
package io.realm;

public interface com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryRealmProxyInterface {
    String realmGet$ci();
    String realmGet$cname_trans();
    boolean realmGet$selected();
    void realmSet$ci(String ci);
    void realmSet$cname_trans(String cname_trans);
    void realmSet$selected(boolean selected);
}
