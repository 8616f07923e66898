/*
 * Wraps one BannerData value, with data-class equality and copy.
 */
package com.quaterex.investing.feature.bannersaffiliation.model

import unnamed.BannerData

data class OnBannerClick(val bannerData: BannerData)
