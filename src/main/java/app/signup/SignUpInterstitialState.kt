/*
 * Pairs a web promo remote config key with a show flag.
 */
package app.signup

import common.settings.RemoteConfigKey

data class SignUpInterstitialState(
    val webPromoRc: RemoteConfigKey,
    val shouldShowWebPromo: Boolean
)
