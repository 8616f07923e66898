/*
 * Declares the login entry screens, each opened with one shared LoginNavigationData.
 */
package app.login4

interface LoginDialogs {
    /**
     * All three callbacks are optional and default to null.
     */
    fun showSignInDialog(
        data: LoginNavigationData,
        onDismiss: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        onSignIn: (() -> Unit)? = null,
    )

    fun showFacebookLogin(data: LoginNavigationData)
    fun showSignUp(data: LoginNavigationData)
    fun showGoogleLogin(data: LoginNavigationData)
    fun showSignIn(data: LoginNavigationData)
}
