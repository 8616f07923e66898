package com.quaterex.investing.services.ads

import java.util.Locale
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap

/**
 * Ad targeting parameters of a screen: the screen's own custom values plus its page path, path
 * levels, instrument and screen key, under the names the footer banner uses (FooterBannerParamsMapper).
 */
abstract class ScreenAnalyticsParams {

    protected open fun getScreenKey(): String = ""

    protected open fun getScreenPath(): String? = ""

    protected open fun getInstrumentPairId(): Long? = null

    protected open fun getFirstNavigationLevel(): String? = null

    protected open fun getSecondNavigationLevel(): String? = null

    protected open fun getCustomParameters(): Map<String, String> = emptyMap()

    val parameters: ImmutableMap<String, String>
        get() {
            val parameters = HashMap(getCustomParameters())
            getScreenPath()?.takeIf { it.isNotEmpty() }?.let { parameters["page_path"] = it }
            getFirstNavigationLevel()?.takeIf { it.isNotEmpty() }?.let { parameters["page_path_level1"] = it.lowercase(Locale.US) }
            getSecondNavigationLevel()?.takeIf { it.isNotEmpty() }?.let { parameters["page_path_level2"] = it.lowercase(Locale.US) }
            getInstrumentPairId()?.let { parameters["pair_id"] = it.toString() }
            parameters["screen_key"] = getScreenKey()
            return parameters.toImmutableMap()
        }
}
