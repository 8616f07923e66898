/*
 * Gson model wrapping the permission list under the JSON permissions key.
 */
package user.response

import com.google.gson.annotations.SerializedName

data class UserPermissionsResponse(
    @SerializedName("permissions")
    var permissions: List<UserPermissionResponse>
)
