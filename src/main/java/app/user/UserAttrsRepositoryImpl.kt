/*
 * Fetches the signed-in user's attributes from a remote API, maps them to UserAttrs and caches the
 * result in preferences. Each failure removes that cache entry, so getCachedUserAttrs then returns
 * null rather than stale attributes from an earlier fetch.
 */
package app.user

import app.analytics25.UserAttrs
import app.monitoring.Result
import app.preferences.storage.AppPreferences
import com.quaterex.investing.core.AppException
import user.UserAttributesRepository
import user.UserState
import userattrs.UserAttrsApiProvider
import userattrs.UserAttrsResponse

class UserAttrsRepositoryImpl(
    private val userAttrsApiProvider: UserAttrsApiProvider,
    private val userManager: UserState,
    private val prefsManager: AppPreferences,
) : UserAttributesRepository {

    companion object {
        private const val PREF_USER_ATTRS = "pref_user_attrs"
    }

    private fun UserAttrsResponse.toUserAttrs(): UserAttrs {
        return UserAttrs(bribeVoUserScore, bribeVoFunnel, mainAc, mainSegment, displayRfm)
    }

    /**
     * Removing the cached entry while building the failure ties cache invalidation to every
     * failure path.
     */
    private fun AppException.toErrorResult(): Result.Failure<UserAttrs> {
        prefsManager.remove(PREF_USER_ATTRS)
        return Result.Failure(this)
    }

    override fun getCachedUserAttrs(): UserAttrs? = prefsManager.getObject(PREF_USER_ATTRS, null, UserAttrs::class.java)

    override suspend fun getUserAttrs(): Result<UserAttrs> {
        return try {
            // A null user, a null uApi or an empty uApi each end the call early with a failure,
            // before any request is made.
            val uid = userManager.user.value?.uApi?.takeIf { it.isNotEmpty() } ?: return AppException.GeneralError(Exception("value is missing")).toErrorResult()
            val scanResult = userAttrsApiProvider.get().getUserAttrs(uid)

            val results = scanResult.toUserAttrs()
            prefsManager.putObject(PREF_USER_ATTRS, results)
            Result.Success(results)

        } catch (e: Exception) {
            // Any exception, from the request, the mapping or the cache write, is wrapped as
            // GeneralError and also clears the cache.
            AppException.GeneralError(e).toErrorResult()
        }
    }
}
