package auth

/**
 * Where a sign-in or sign-up flow was started from; its value is sent with the authentication
 * request as ENTRY_POINT.
 */
enum class EntryPoint(val value: String) {
    NONE("none"),
    SIGNUP_ONBOARDING("signup_onboarding"),
}
