/*
 * Holds where login began, plus an optional broker deal id and next deeplink.
 */
package app.login4

data class LoginNavigationData(
    val entryPoint: String,
    val brokerDealId: String? = null,
    val nextDeeplink: String? = null,
)
