/*
 * Fetches the user's permission list from the subscription API inside `request`, passing the
 * access token with a "Bearer " prefix.
 */
package auth.repository

import api.network.request.request
import app.monitoring.Result
import app.refresh.RefreshTokenPlaceholder
import network.api.SubscriptionApiProvider
import user.response.UserPermissionResponse

class UserPermissionsRepository(
    private val apiProvider: SubscriptionApiProvider
) {
    suspend fun getUserPermissions(accessToken: String): Result<List<UserPermissionResponse>> {
        return request {
            // A new RefreshTokenPlaceholder is built on every call, and only the response's
            // `permissions` list is returned.
            apiProvider.subscriptionApi.listPermissions("Bearer $accessToken", RefreshTokenPlaceholder()).permissions
        }
    }
}
