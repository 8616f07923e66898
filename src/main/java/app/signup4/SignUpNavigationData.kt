/*
 * Holds the sign-up entry point with a nullable broker deal id and next deeplink.
 */
package app.signup4

data class SignUpNavigationData(
    val brokerDealId: String?,
    val entryPoint: String,
    val nextDeeplink: String?,
)
