package auth

/**
 * The way the user chose to authenticate, or the confirmation step they took.
 */
enum class AuthNetwork {
    EMAIL,
    FACEBOOK,
    GOOGLE,
    RESEND_EMAIL,
    VERIFY_CODE,
}
