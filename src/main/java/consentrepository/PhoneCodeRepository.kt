/*
 * Asks GenerateCodeApi to send a verification code to a phone number, either by voice call
 * (callCode) or by SMS (textCode). Both send the same form fields: the area code and country code
 * from CountryData, the number as given, and "by" set to "phone". They differ only in the
 * "service" value. Each returns the action from the response's system field, wrapped in a Result
 * by request.
 */
package consentrepository

import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.feature.webinar.consent.phone.data.response.GenerateCodeResponse
import phoneverification.GenerateCodeApi
import webinar.consent.phone.CountryData

internal class PhoneCodeRepository(
    private val api: GenerateCodeApi
) {
    suspend fun callCode(countryData: CountryData, phone: String): Result<GenerateCodeResponse.Action> =
        request {
            api.generateCode(
                mapOf(
                    "phone_area" to countryData.phoneCode,
                    "by" to "phone",
                    "phone" to phone,
                    "country_code" to countryData.code,
                    "service" to "voice"
                )
            ).system.action
        }

    /**
     * Same payload as callCode, except "service" is "sms" instead of "voice".
     */
    suspend fun textCode(countryData: CountryData, phone: String): Result<GenerateCodeResponse.Action> =
        request {
            api.generateCode(
                mapOf(
                    "phone_area" to countryData.phoneCode,
                    "by" to "phone",
                    "phone" to phone,
                    "country_code" to countryData.code,
                    "service" to "sms"
                )
            ).system.action
        }
}
