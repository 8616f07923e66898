package user

import app.analytics25.UserAttrs
import app.monitoring.Result

/**
 * The user's analytics attributes, fetched by uApi and cached in the preferences.
 */
interface UserAttributesRepository {
    fun getCachedUserAttrs(): UserAttrs?

    suspend fun getUserAttrs(): Result<UserAttrs>
}
