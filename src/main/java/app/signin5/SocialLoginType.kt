package app.signin5

/**
 * Lists the two supported social sign-in providers.
 */
enum class SocialLoginType {
    GOOGLE, FACEBOOK
}
