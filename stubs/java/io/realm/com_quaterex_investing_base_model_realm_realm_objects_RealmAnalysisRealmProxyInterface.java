/*
 * Stand-in for the accessor interface that Realm's annotation processor generates for RealmAnalysis.
 * It declares the realmGet$/realmSet$ accessors that the model implements; the in-memory Realm
 * stand-in (io.realm.Realm) reads and writes the model's fields directly.
 */
package io.realm;

public interface com_quaterex_investing_base_model_realm_realm_objects_RealmAnalysisRealmProxyInterface {
    String realmGet$article_author();
    String realmGet$article_author_ID();
    String realmGet$article_data();
    String realmGet$article_href();
    String realmGet$article_is_video();
    long realmGet$article_time();
    String realmGet$article_title();
    int realmGet$author_num_articles();
    String realmGet$comments_cnt();
    long realmGet$id();
    long realmGet$instrumentId();
    String realmGet$related_image();
    int realmGet$screenId();
    String realmGet$third_party_url();
    void realmSet$article_author(String article_author);
    void realmSet$article_author_ID(String article_author_ID);
    void realmSet$article_data(String article_data);
    void realmSet$article_href(String article_href);
    void realmSet$article_is_video(String article_is_video);
    void realmSet$article_time(long article_time);
    void realmSet$article_title(String article_title);
    void realmSet$author_num_articles(int author_num_articles);
    void realmSet$comments_cnt(String comments_cnt);
    void realmSet$id(long id);
    void realmSet$instrumentId(long instrumentId);
    void realmSet$related_image(String related_image);
    void realmSet$screenId(int screenId);
    void realmSet$third_party_url(String third_party_url);
}
