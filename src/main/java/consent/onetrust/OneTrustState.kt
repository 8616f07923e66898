/*
 * Initialisation states of OneTrustManager; only Ready carries a value, which is the manager
 * itself.
 */
package consent.onetrust

internal sealed class OneTrustState {

    object Loading : OneTrustState()

    data class Ready(
        val sdk: OneTrustManager
    ) : OneTrustState()

    object Failed : OneTrustState()

    object Idle : OneTrustState()
}
