/*
 * Groups optional web settings, each defaulting to a filled-in instance, and reports whether the
 * whole set counts as empty. isEmpty combines the per-section checks and adds the injected HTML
 * element only when isInWebView is set.
 */
package tech.welraria.player.configuration

import tech.welraria.player.webview.models.InjectHtmlElement

data class PrimisWebConfiguration internal constructor(
    val debugLog: DebugLog? = DebugLog(false),
    val imaAds: ImaAds? = ImaAds(""),
    val overlappingDetection: OverlappingDetection? = OverlappingDetection(5, true),
    val injectHtmlElement: InjectHtmlElement? = InjectHtmlElement("", "", ""),
) {
    /**
     * Declared in the body, so the data class leaves it out of equals, hashCode, copy and
     * toString.
     */
    var isInWebView: Boolean = false

    companion object {
        fun getDefaultObject(): PrimisWebConfiguration {
            return PrimisWebConfiguration(
                debugLog = DebugLog(false),
                imaAds = ImaAds(""),
                overlappingDetection = OverlappingDetection(5, true),
                injectHtmlElement = InjectHtmlElement("", "", "")
            )
        }
    }

    private fun isAllNullOrEmpty(): Boolean {
        // DebugLog and OverlappingDetection never report empty, so this is true only when both are
        // null and imaAds is null or empty; the defaults give false.
        return (isDebugLogEmpty() && isImaAdsEmpty() && isOverlappingDetectionEmpty())
    }

    private fun isDebugLogEmpty(): Boolean {
        return debugLog == null || debugLog.isEmpty()
    }

    private fun isImaAdsEmpty(): Boolean {
        return imaAds == null || imaAds.isEmpty()
    }

    private fun isOverlappingDetectionEmpty(): Boolean {
        return overlappingDetection == null || overlappingDetection.isEmpty()
    }

    private fun isHtmlElementEmpty(): Boolean {
        return injectHtmlElement == null || injectHtmlElement.isEmpty()
    }

    fun isEmpty(): Boolean {
        if(isInWebView) {
            return isAllNullOrEmpty() && isHtmlElementEmpty()
        }
        else {
            return isAllNullOrEmpty()
        }
    }
}
