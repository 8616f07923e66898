package auth

/**
 * An action taken on a sign-up screen other than choosing a network.
 */
enum class AuthAction {
    SIGN_IN,
    RESTORE,
    CODE_NOT_RECEIVED,
}
