/*
 * Stores the article zoom level in AppPreferences under a single key, so get returns 108 until
 * setZoom has saved some other value.
 */
package app.article

import app.preferences.storage.AppPreferences
import app.zoom.ZoomControl

private const val ARTICLE_ZOOM_PREF = "ARTICLE_ZOOM_PREF"

private const val DEFAULT_ARTICLE_ZOOM = 108

class ArticleZoomPreference(private val prefsManager: AppPreferences) : ZoomControl {

    override fun setZoom(zoom: Int) {
        prefsManager.putInt(ARTICLE_ZOOM_PREF, zoom)
    }

    override fun get(): Int {
        return prefsManager.getInt(ARTICLE_ZOOM_PREF, DEFAULT_ARTICLE_ZOOM)
    }
}
