/*
 * Stand-in for the accessor interface that Realm's annotation processor generates for Author.
 * It declares the realmGet$/realmSet$ accessors that the model implements; the in-memory Realm
 * stand-in (io.realm.Realm) reads and writes the model's fields directly.
 */
package io.realm;

public interface com_quaterex_investing_base_model_realm_realm_objects_data_objects_AuthorRealmProxyInterface {
    String realmGet$Img();
    String realmGet$Name();
    String realmGet$active();
    String realmGet$author_ID();
    String realmGet$domain_ID();
    String realmGet$order();
    String realmGet$row_ID();
    void realmSet$Img(String Img);
    void realmSet$Name(String name);
    void realmSet$active(String active);
    void realmSet$author_ID(String author_ID);
    void realmSet$domain_ID(String domain_ID);
    void realmSet$order(String order);
    void realmSet$row_ID(String row_ID);
}
