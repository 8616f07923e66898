/*
 * Either Initial with no data, or Loaded carrying the same four strings as
 * InterstitialBrokerLpModel.
 */
package app.interstitial.model

sealed interface InterstitialState {
    data class Loaded(
        val dealUrl: String,
        val dataInv: String,
        val kishkush: String,
        val iframeText: String,
    ) : InterstitialState
    data object Initial : InterstitialState
}
