/*
 * Contract for obtaining an OkHttp Authenticator that answers authentication challenges.
 */
package app.pro.auth

import okhttp3.Authenticator

/**
 * Provides [okhttp3.Authenticator] instances
 */
interface ProAuthenticatorProvider {
    val authenticator: Authenticator
}
