/*
 * Chooses a set of banner keys for the asset category given at construction. Each category yields
 * four keys that share a category prefix and end in 1 to 4.
 */
package feature.banner

import app.quaviro.AssetCategory

class ScreenBannerTextProvider(private val screen: AssetCategory) : BannerTextProvider {
    /**
     * The getter builds a new list on each read. The when has no else branch, so it must cover
     * every AssetCategory constant.
     */
    override val text: List<String>
        get() = when (screen) {
            AssetCategory.STOCKS -> (1..4).map { "stocks_banner_warren_ai_$it" }
            AssetCategory.COMMODITIES -> (1..4).map { "commodities_banner_warren_ai_$it" }
            AssetCategory.CURRENCIES -> (1..4).map { "currencies_banner_warren_ai_$it" }
            // The prefix here differs from the constant name: CRYPTOCURRENCY yields
            // crypto_currencies_banner_warren_ai_1 through _4.
            AssetCategory.CRYPTOCURRENCY -> (1..4).map { "crypto_currencies_banner_warren_ai_$it" }
            AssetCategory.BONDS -> (1..4).map { "bonds_banner_warren_ai_$it" }
            AssetCategory.ETFS -> (1..4).map { "etf_banner_warren_ai_$it" }
            AssetCategory.FUNDS -> (1..4).map { "funds_banner_warren_ai_$it" }
            AssetCategory.POPULAR -> (1..4).map { "popular_banner_warren_ai_$it" }
            AssetCategory.INDICES -> (1..4).map { "indices_banner_warren_ai_$it" }
            AssetCategory.INDICES_FUTURES -> (1..4).map { "indices_futures_banner_warren_ai_$it" }
        }
}
