/*
 * Posts the attribution data through a newly created user API client and wraps the outcome in a
 * Result. A null reply and any exception thrown during the call both become a Failure.
 */
package app.position

import app.edition2.LanguageSettings
import app.monitoring.Result
import app.userapi.UserApiFactory

/**
 * Sends the AppsFlyer attribution details to user_api.php and hands back its return code.
 */
class PositionMapper(
    private val userApiFactory: UserApiFactory,
    private val languageSettings: LanguageSettings,
) {
    class UpdateResponse(val retCode: String)

    suspend fun updateAppsFlyerDetails(afDeviceId: String, organicFlag: String, bodyJson: String): Result<UpdateResponse> = try {
        val response = userApiFactory.createApi().postUserData(
            langIso = languageSettings.getLanguage().langIso,
            appsFlyerId = afDeviceId,
            appsFlyerSource = organicFlag,
            data = bodyJson
        )
        /**
         * A null reply counts as a failure. Otherwise the reply's successCode becomes retCode
         * unchanged.
         */
        if (response != null) Result.Success(UpdateResponse(response.successCode)) else Result.Failure(Exception("empty user_api response"))
    } catch (e: Exception) {
        Result.Failure(e)
    }
}
