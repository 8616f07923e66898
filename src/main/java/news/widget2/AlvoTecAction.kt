/*
 * Names four actions: refresh, open settings, open the app, open an article.
 */
package news.widget2

enum class AlvoTecAction {
    REFRESH,
    OPEN_SETTINGS,
    OPEN_APP,
    OPEN_ARTICLE,
    ;
}
