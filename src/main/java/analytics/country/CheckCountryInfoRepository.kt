/*
 * Compares the device's time zone offset and locale country with the server's answer, sending both
 * in one API call that is wrapped by request, and reading the response only when the call returns
 * a Result.Success.
 */
package analytics.country

import android.content.Context
import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.analytics.data.CheckCountryResponse
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

class CheckCountryInfoRepository(
    private val checkCountryApi: CheckCountryApi,
    private val context: Context,
) {


    /*
    * compare between server side and device side country
     */
    suspend fun isServerCountryInfoMatched(): Boolean {
        val currentTimeZone = GregorianCalendar().timeZone
        // rawOffset is in milliseconds and excludes daylight saving, so 7,200,000 ms becomes 7200
        // seconds.
        val timeOffsetUTC = TimeUnit.SECONDS.convert(
            currentTimeZone.rawOffset.toLong(),
            TimeUnit.MILLISECONDS
        )

        val currentCountry = context.resources.configuration.locale.country
        val serverCountryCode = (request {
            checkCountryApi.fetchCountryInfo(timeOffsetUTC, currentCountry)
        } as? Result.Success<CheckCountryResponse>)
            ?.value
        // A failed call or a null value gives false; a successful response gives the negation of
        // its result flag.
        val isServerCountryInfoMatched = serverCountryCode?.let { !it.result } ?: false
        return isServerCountryInfoMatched
    }
}
