/*
 * Stand-in for the accessor interface that Realm's annotation processor generates for CountryInfo.
 * It declares the realmGet$/realmSet$ accessors that the model implements; the in-memory Realm
 * stand-in (io.realm.Realm) reads and writes the model's fields directly.
 */
package io.realm;

public interface com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryInfoRealmProxyInterface {
    String realmGet$cc();
    String realmGet$cname();
    String realmGet$country_international_phone_code();
    String realmGet$country_name_translated();
    String realmGet$flag_image();
    String realmGet$id();
    void realmSet$cc(String cc);
    void realmSet$cname(String cname);
    void realmSet$country_international_phone_code(String country_international_phone_code);
    void realmSet$country_name_translated(String country_name_translated);
    void realmSet$flag_image(String flag_image);
    void realmSet$id(String id);
}
