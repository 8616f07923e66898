package app.login4

interface LoginDialogs {
    /**
     * Every callback defaults to null, so callers pass only the ones they need.
     */
    fun showSignInDialog(
        data: LoginNavigationData,
        onDismiss: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        onSignIn: (() -> Unit)? = null,
    )

    fun showConfirmation(data: LoginNavigationData)
    fun showTermsDialog(data: LoginNavigationData)
    fun showPasswordReset(data: LoginNavigationData)
    fun showAccountLocked(data: LoginNavigationData)
}
