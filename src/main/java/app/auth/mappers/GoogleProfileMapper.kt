/*
 * Converts a Google sign-in account and its token into a SocialLoginResult, replacing each missing
 * account field with an empty string and tagging the result with network id 3.
 */
package app.auth.mappers

import app.social.auth.SocialLoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

class GoogleProfileMapper {
    fun map(account: GoogleSignInAccount, token: String): SocialLoginResult {
        return SocialLoginResult(
            token = token,
            photoUrl = account.photoUrl?.toString() ?: "",
            id = account.id ?: "",
            firstName = account.givenName ?: "",
            lastName = account.familyName ?: "",
            email = account.email ?: "",
            networkId = 3
        )
    }
}
