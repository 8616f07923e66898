/*
 * Builds empty-state web promo models for the watchlist card and list views from one remote config
 * string; the promo is shown only when that string is non-empty, and each state also carries the
 * config key.
 */
package app.watchlist.news

import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import app.watchlist.state.GuestWatchlistState
import app.watchlist.state.WebPromoState

internal class PromoStateFactory(private val remoteConfigRepository: SettingValueReader) {
    fun promoStateForCard(): WebPromoState.Empty {
        val promoLink = remoteConfigRepository.getString(RemoteConfigKey.WEB_PROMO_EMPTY_WL)
        return WebPromoState.Empty(
            RemoteConfigKey.WEB_PROMO_EMPTY_WL,
            shouldShowWebPromo = promoLink.isNotEmpty()
        )
    }

    fun promoStateForList(): GuestWatchlistState.Empty {
        // The setting is read again on every call, and nothing is cached.
        val promoLink = remoteConfigRepository.getString(RemoteConfigKey.WEB_PROMO_EMPTY_WL)
        return GuestWatchlistState.Empty(
            RemoteConfigKey.WEB_PROMO_EMPTY_WL,
            shouldShowWebPromo = promoLink.isNotEmpty()
        )
    }
}
