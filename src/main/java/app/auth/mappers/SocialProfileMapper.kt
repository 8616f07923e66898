/*
 * Builds a SocialLoginResult from a profile JSON response and token, deriving the photo URL from
 * the profile id and tagging the result with network id 1.
 */
package app.auth.mappers

import app.social.auth.SocialLoginResult
import org.json.JSONObject

class SocialProfileMapper{
    fun map(responseJson: JSONObject, token: String): SocialLoginResult {
        // getString throws JSONException when name or id is absent; splitting on single spaces
        // turns "first middle last" into first and middle, dropping any third word, and a one-word
        // name leaves lastName empty.
        val nameParts = responseJson.getString("name").split(" ")
        val id = responseJson.getString("id")
        // opt returns null for a missing key, and the safe cast turns a non-string value into
        // null, so both cases end up as an empty email.
        val email = responseJson.opt("email") as? String
        val photoUrl = "https://graph.facebook.com/$id/picture?type=normal"
        return SocialLoginResult(
            token = token,
            photoUrl = photoUrl,
            id = id,
            firstName = nameParts.getOrNull(0) ?: "",
            lastName = nameParts.getOrNull(1) ?: "",
            email = email ?: "",
            networkId = 1
        )
    }
}
