package app.screens

import app.quaviro.AssetCategory
import app.quaviro.banner.BannerScreen
import feature.banner.BannerTextProvider
import feature.banner.ExploreButtonBannerTextProvider
import feature.banner.InstrumentsBannerTextProvider
import feature.banner.ScreenBannerTextProvider

class ScreenMapper {
    /**
     * The when has no else branch, so adding a BannerScreen subtype breaks compilation until a
     * branch is added here.
     */
    fun mapScreen(screen: BannerScreen): BannerTextProvider? {
        return when (screen) {
            is BannerScreen.QuotesList -> {
                // Map quote list page to category
                val category =
                    AssetCategory.entries.firstOrNull { it.screenId == screen.screenId }
                // Returns null when no AssetCategory has this screenId; if several share it, the
                // first declared wins.
                category?.let { ScreenBannerTextProvider(it) }
            }

            is BannerScreen.Instrument -> {
                // Map all instrument pages to instrument provider
                InstrumentsBannerTextProvider()
            }

            is BannerScreen.MinoNix -> {
                // Map search/explore page to explore button provider
                ExploreButtonBannerTextProvider()
            }
        }
    }
}
