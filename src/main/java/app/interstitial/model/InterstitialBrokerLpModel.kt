/*
 * Bundles four required, non-null strings whose names match the fields of
 * InterstitialState.Loaded.
 */
package app.interstitial.model

data class InterstitialBrokerLpModel(
    val dealUrl: String,
    val dataInv: String,
    val kishkush: String,
    val iframeText: String,
)
