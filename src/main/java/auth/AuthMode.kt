package auth

/**
 * The step of the sign-up flow that an analytics event is sent from.
 */
enum class AuthMode {
    SIGN_UP,
    EMAIL_CONFIRMATION,
    RESEND_EMAIL,
}
