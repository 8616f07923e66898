/*
 * Gson model of one permission, read from the JSON name key.
 */
package user.response

import com.google.gson.annotations.SerializedName

data class UserPermissionResponse(
    @SerializedName("name")
    var name: String
)
