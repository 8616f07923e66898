/*
 * Describes what a widget click opens: a recommendation's navigation data or a plain URL.
 */
package app.outbrain.widget

import app.outbrain.OutbrainNavigationDataModel

sealed interface ClickIntent {
    data class OpenRecommendation(val data: OutbrainNavigationDataModel) : ClickIntent

    /**
     * Equality, hash and string form depend only on url, so two OpenUrl values with the same URL
     * compare equal.
     */
    class OpenUrl(val url: String) : ClickIntent {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OpenUrl) return false
            return url == other.url
        }

        override fun hashCode(): Int = url.hashCode()

        override fun toString(): String = "OpenUrl(url=$url)"
    }
}
