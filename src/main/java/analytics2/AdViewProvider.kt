/*
 * Picks the AdViewsFactory creation call that matches an AdSize2 and returns the new view. Only
 * FOOTER_BOX_VIEW uses the container width; both banners ignore it.
 */
package analytics2

import com.quaterex.investing.services.ads.AdView

class AdViewProvider(
    private val adViewsFactory: AdViewsFactory
) {
    fun getAdView(size: AdSize2, containerWidth: Int): AdView {
        return when (size) {
            AdSize2.BANNER_320_100 -> adViewsFactory.createBanner320x100()
            AdSize2.BANNER_320_50 -> adViewsFactory.createBanner320x50()
            AdSize2.FOOTER_BOX_VIEW -> adViewsFactory.createFooterBoxAd(containerWidth)
        }
    }
}
