/*
 * Declares Retrofit suspend calls for calendar data. One call fetches event attributes from
 * get_ecal_attr.php. Four calls fetch earnings, dividend, economic and IPO events from the same
 * get_screen.php path and differ only in response type, so the caller's query map is the only
 * per-call request input.
 */
package caltatix

import app.cache.CacheDuration
import com.quaterex.investing.feature.caltatix.data.response.DividendEventsDataResponse
import com.quaterex.investing.feature.caltatix.data.response.EarningsEventsDataResponse
import com.quaterex.investing.feature.caltatix.data.response.EconomicsEventsDataResponse
import com.quaterex.investing.feature.caltatix.data.response.EventAttributesDataResponse
import com.quaterex.investing.feature.caltatix.data.response.IpoEventsDataResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

internal interface CaltaTixApi {

    /**
     * This call has no CacheDuration annotation, unlike the four screen calls below.
     */
    @GET("/get_ecal_attr.php")
    suspend fun getEventAttributes(@QueryMap queryParams: Map<String, String>): EventAttributesDataResponse

    /**
     * Each of the four screen calls repeats this 60-second setting on its own.
     */
    @CacheDuration(onlineCacheSeconds = 60) // 1 minute cache
    @GET("/get_screen.php")
    suspend fun getEarningsEvents(@QueryMap queryParams: Map<String, String>): EarningsEventsDataResponse

    @CacheDuration(onlineCacheSeconds = 60) // 1 minute cache
    @GET("/get_screen.php")
    suspend fun getDividendEvents(@QueryMap queryParams: Map<String, String>): DividendEventsDataResponse

    @CacheDuration(onlineCacheSeconds = 60) // 1 minute cache
    @GET("/get_screen.php")
    suspend fun getEconomicEvents(@QueryMap queryParams: Map<String, String>): EconomicsEventsDataResponse

    @CacheDuration(onlineCacheSeconds = 60) // 1 minute cache
    @GET("/get_screen.php")
    suspend fun getIpoEvents(@QueryMap queryParams: Map<String, String>): IpoEventsDataResponse
}
