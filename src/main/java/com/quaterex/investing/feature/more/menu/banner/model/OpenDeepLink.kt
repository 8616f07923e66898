/*
 * The only banner action here with a payload; equality compares the deeplink string.
 */
package com.quaterex.investing.feature.more.menu.banner.model

internal data class OpenDeepLink(val deeplink: String) : BannerAction
