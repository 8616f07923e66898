/*
 * Supplies OkHttp with a bearer token after an authentication challenge and rebuilds the request
 * with it. Under one lock, it takes the user's token or a cached guest token, compares it with the
 * token the rejected request carried, and either retries with the newer token or refreshes. If the
 * refresh fails and there is no user token, it fetches a new guest token instead. Suspending
 * manager calls run on a coroutine scope, and the calling thread blocks until they finish.
 */
package app.auth3

import kotlinx.coroutines.async
import kotlinx.coroutines.future.asCompletableFuture
import app.auth.permissions.ProAuthenticationManagerImpl
import app.monitoring.Result
import app.util3.CoroutineDispatchers
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import user.UserState
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class ProAuthenticator(
    private val proAuthenticationManager: ProAuthenticationManagerImpl,
    private val userState: UserState,
    coroutineContextProvider: CoroutineDispatchers,
) : Authenticator {
    /**
     * Serializes concurrent challenges, so a thread that waited here sees the token another thread
     * just refreshed.
     */
    private val tokenLock = ReentrantLock()
    /**
     * Guest token reused across calls until it is cleared.
     */
    private var cachedToken: String? = null
    private val coroutineScope = coroutineContextProvider.newScope(coroutineContextProvider.mainDispatcher)

    override fun authenticate(
        route: Route?,
        response: Response,
    ): Request? {
        val request = response.request

        // Counts include this response: a first 401 gives 1 and proceeds, while a 401 on the retry
        // gives 2 and stops.
        if (response.previousResponseCount() > 1) return null

        tokenLock.withLock {
            val currentToken =
                (userState.user.value?.proToken ?: fetchGuestToken()) ?: return null

            // Strips the prefix so the raw token can be compared.
            val requestToken = request.header("Authorization")?.replace("Bearer ", "")
            val isTokenSame = requestToken == currentToken
            // A different token means another thread already refreshed, so retry with it. The same
            // token was rejected, so refresh; without a user token, a new guest token is fetched.
            val tokenToUse = when {
                !isTokenSame -> currentToken
                else -> refreshToken() ?: if (userState.user.value?.proToken == null) {
                    // Cleared so the guest fetch below makes a network call instead of returning
                    // the rejected token.
                    cachedToken = null
                    fetchGuestToken()
                } else null
            }

            // A null result tells OkHttp not to retry.
            return tokenToUse?.let { request.updateAuthToken(it) }
        }
    }

    private fun Response.previousResponse(): Response? = priorResponse

    private fun Response.previousResponseCount(): Int = generateSequence(this) { it.previousResponse() }.count()

    private fun fetchGuestToken(): String? {
        // A cached guest token skips the network call.
        cachedToken?.let { return it }

        // get() blocks the calling thread until the suspending call returns.
        val guestToken = coroutineScope.async { proAuthenticationManager.getGuestToken() }.asCompletableFuture().get()

        // A null result leaves the cache unchanged, so the return may still be null.
        if (guestToken != null) cachedToken = guestToken
        return cachedToken
    }

    private fun refreshToken(): String? {
        // On success, the token is read back from userState, not taken from the result.
        return coroutineScope.async { proAuthenticationManager.getProProperties() }.asCompletableFuture().get().let { result ->
            when (result) {
                is Result.Failure -> null
                is Result.Success -> userState.user.value?.proToken
            }
        }
    }

    /**
     * header() replaces any existing Authorization value.
     */
    private fun Request.updateAuthToken(token: String): Request =
        this.newBuilder()
            .header("Authorization", "Bearer $token")
            .build()
}
