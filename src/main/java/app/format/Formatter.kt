package app.format

import app.login.model.SocialLoginData
import app.social.auth.SocialLoginResult

/**
 * Builds the social sign-in request from the provider's profile and the broker deal the sign-up
 * came from.
 */
class Formatter {

    fun map(result: SocialLoginResult, brokerDealId: String?): SocialLoginData = SocialLoginData(
        brokerDealId = brokerDealId,
        token = result.token,
        photoUrl = result.photoUrl,
        id = result.id,
        firstName = result.firstName,
        lastName = result.lastName,
        email = result.email,
        networkId = result.networkId,
    )
}
