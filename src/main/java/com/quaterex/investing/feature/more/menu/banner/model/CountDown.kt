/*
 * A data-free BannerAction singleton; as a data object it prints "CountDown".
 */
package com.quaterex.investing.feature.more.menu.banner.model

internal data object CountDown : BannerAction
