/*
 * Stand-in for the accessor interface that Realm's annotation processor generates for EconomicAlerts.
 * It declares the realmGet$/realmSet$ accessors that the model implements; the in-memory Realm
 * stand-in (io.realm.Realm) reads and writes the model's fields directly.
 */
package io.realm;

public interface com_quaterex_investing_base_model_realm_realm_objects_data_objects_EconomicAlertsRealmProxyInterface {
    String realmGet$active();
    String realmGet$event_ID();
    String realmGet$frequency();
    String realmGet$pre_reminder_time();
    String realmGet$preference();
    String realmGet$row_ID();
    void realmSet$active(String active);
    void realmSet$event_ID(String event_ID);
    void realmSet$frequency(String frequency);
    void realmSet$pre_reminder_time(String pre_reminder_time);
    void realmSet$preference(String preference);
    void realmSet$row_ID(String row_ID);
}
