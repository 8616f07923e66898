/*
 * Keeps the sign-in source in memory only, so a new instance starts unset; the empty string means
 * no source.
 */
package app.prefs2

import user.SignInSourceRepository

class SignInSourceStore : SignInSourceRepository {

    private var signInSource: String = ""
    /**
     * Keeps the latest non-empty source; clearSignInSource leaves it unchanged.
     */
    private var lastNonEmptySource: String = ""

    override fun setSignInSource(signInSource: String) {
        this.signInSource = signInSource
        if (signInSource.isNotEmpty()) {
            lastNonEmptySource = signInSource
        }
    }

    override fun getSignInSource(): String =
        this.signInSource

    override fun hasSignInSource(): Boolean =
        signInSource.isNotEmpty()

    override fun clearSignInSource() {
        signInSource = ""
    }
}
