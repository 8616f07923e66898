/*
 * Supplies a ProAuthenticator wired with the authentication manager, user state and coroutine
 * dispatchers.
 */
package app.pro.auth

import app.auth.permissions.ProAuthenticationManagerImpl
import app.auth3.ProAuthenticator
import app.util3.CoroutineDispatchers
import okhttp3.Authenticator
import user.UserState

class ProAuthenticatorProviderImpl(private val proAuthenticationManagerImpl: ProAuthenticationManagerImpl,
                                   private val userState: UserState,
                                   private val coroutineContextProvider: CoroutineDispatchers) : ProAuthenticatorProvider {
    /**
     * The getter builds a new ProAuthenticator on every access, so two reads return distinct
     * instances.
     */
    override val authenticator: Authenticator
        get() = ProAuthenticator(proAuthenticationManagerImpl, userState, coroutineContextProvider)
}
