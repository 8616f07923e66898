/*
 * Stand-in for the accessor interface that Realm's annotation processor generates for IcoCategory.
 * It declares the realmGet$/realmSet$ accessors that the model implements; the in-memory Realm
 * stand-in (io.realm.Realm) reads and writes the model's fields directly.
 */
package io.realm;

public interface com_quaterex_investing_base_model_responses_IcoCategoryRealmProxyInterface {
    String realmGet$displayName();
    String realmGet$id();
    boolean realmGet$isChecked();
    void realmSet$displayName(String displayName);
    void realmSet$id(String id);
    void realmSet$isChecked(boolean isChecked);
}
