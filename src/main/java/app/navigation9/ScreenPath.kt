/*
 * Builds slash-wrapped screen names for analytics from a route, a raw screen name or instrument
 * details; screenName just returns path.
 */
package app.navigation9

import app.analytics15.AssetType
import app.analytics15.ScreenSection

sealed class ScreenPath(val path: String) {
    class ClassScreenPath(screenClass: Route2) : ScreenPath("/${screenClass.path}/")
    class RawScreenPath(screen: String) : ScreenPath("/$screen/")
    /**
     * Null parts print as the text "null": null assetType and section with name "Apple" give
     * "/null/Apple/null". A "/x" segment is appended only when drillThrough is non-null.
     */
    class InstrumentScreenPath(
        assetType: AssetType?,
        screenSection: ScreenSection?,
        instrumentName: String?,
        drillThrough: String? = null
    ) : ScreenPath("/${assetType?.code}/$instrumentName/${screenSection?.value}" + (drillThrough?.let { "/$it" } ?: ""))

    val screenName: String get() = path
}
