/*
 * Stand-in for the accessor interface that Realm's annotation processor generates for EarningCalendar.
 * It declares the realmGet$/realmSet$ accessors that the model implements; the in-memory Realm
 * stand-in (io.realm.Realm) reads and writes the model's fields directly.
 */
package io.realm;

public interface com_quaterex_investing_base_model_realm_realm_objects_data_objects_EarningCalendarRealmProxyInterface {
    String realmGet$actual();
    String realmGet$color();
    String realmGet$company();
    String realmGet$countryID();
    String realmGet$eventDate();
    String realmGet$flag();
    String realmGet$flag_mobile();
    String realmGet$forecast();
    String realmGet$importance();
    String realmGet$market_phase();
    String realmGet$market_phase_order();
    String realmGet$pair_ID();
    String realmGet$period_end();
    String realmGet$previouse();
    String realmGet$symbol();
    void realmSet$actual(String actual);
    void realmSet$color(String color);
    void realmSet$company(String company);
    void realmSet$countryID(String countryID);
    void realmSet$eventDate(String eventDate);
    void realmSet$flag(String flag);
    void realmSet$flag_mobile(String flag_mobile);
    void realmSet$forecast(String forecast);
    void realmSet$importance(String importance);
    void realmSet$market_phase(String market_phase);
    void realmSet$market_phase_order(String market_phase_order);
    void realmSet$pair_ID(String pair_ID);
    void realmSet$period_end(String period_end);
    void realmSet$previouse(String previouse);
    void realmSet$symbol(String symbol);
}
