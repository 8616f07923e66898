package app.signin5

/**
 * Only entryPoint is required. The other fields may be null.
 */
data class SignInNavigationData(
    val brokerDealId: String?,
    val entryPoint: String,
    val socialLoginType: SocialLoginType?,
    val nextDeeplink: String?,
)
