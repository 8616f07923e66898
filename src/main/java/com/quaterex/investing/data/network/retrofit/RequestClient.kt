package com.quaterex.investing.data.network.retrofit

import com.quaterex.investing.data.responses.ChartTimeFrameResponse
import com.quaterex.investing.data.responses.DeviceRegistrationResponse
import com.quaterex.investing.data.responses.DividendCalendarResponse
import com.quaterex.investing.data.responses.DividendsResponse
import com.quaterex.investing.data.responses.GetArticlesResponse
import com.quaterex.investing.data.responses.GetInstrumentsResponse
import com.quaterex.investing.data.responses.IpoCalendarResponse
import com.quaterex.investing.data.responses.ScreenDataResponse
import com.quaterex.investing.utilities.consts.NetworkConsts
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The legacy API calls that NetworkUtil enqueues with callbacks.
 */
interface RequestClient {

    @GET(NetworkConsts.ANDROID_REGISTER_APP)
    fun registerDevice(@QueryMap body: Map<String, String>): Call<DeviceRegistrationResponse>

    @GET(NetworkConsts.ANDROID_REGISTER_APP)
    fun updatePushId(@QueryMap body: Map<String, String>): Call<Void>

    @GET(NetworkConsts.GET_PAIR_ATTR)
    fun getPairAttributes(@Query("pairs") pairAttrIds: String): Call<GetInstrumentsResponse>

    @GET(NetworkConsts.GET_SCREEN)
    fun getBottomDrawerData(@QueryMap body: Map<String, String>): Call<ScreenDataResponse>

    /** One page of an instrument's dividends screen (screen_ID, pair_ID, lasttimestamp). */
    @GET(NetworkConsts.GET_SCREEN)
    fun getInstrumentDividendsScreen(@QueryMap body: Map<String, String>): Call<DividendsResponse>

    /** One screen of the get_screen API (screen_ID and the screen's filters). */
    @GET(NetworkConsts.GET_SCREEN)
    fun getScreen(@QueryMap body: Map<String, @JvmSuppressWildcards Any>): Call<ScreenDataResponse>

    /** One page of the dividend calendar screen (screen_ID, countries, date range). */
    @GET(NetworkConsts.GET_SCREEN)
    fun getDividendCalendarScreen(@QueryMap body: Map<String, String>): Call<DividendCalendarResponse>

    /** Articles by id (data: a JSON list of ArticlesRequest, lang_ID). */
    @GET(NetworkConsts.GET_ARTICLE)
    fun getArticleData(@QueryMap body: Map<String, String>): Call<GetArticlesResponse>

    /** One page of the IPO calendar screen (screen_ID, countries). */
    @GET(NetworkConsts.GET_SCREEN)
    fun getIpoCalendarScreen(@QueryMap body: Map<String, String>): Call<IpoCalendarResponse>

    /** The candles of one pair and time frame (pair_ID, pair_interval, candleCount). */
    @GET("/chart_range.php")
    fun getChartData(@QueryMap body: Map<String, String>): Call<ChartTimeFrameResponse>

    @GET(NetworkConsts.HUAWEI_USERS_APP)
    fun sendHuaweiData(
        @Query(NetworkConsts.OPEN_ID) openId: String,
        @Query(NetworkConsts.HUAWEI_LOCATION) location: String,
        @Query("signature") signature: String,
        @Query(NetworkConsts.HUAWEI_SOURCE) source: String,
    ): Call<Void>

    @GET
    fun sendPixel(@Url pixelUrl: String, @QueryMap body: Map<String, String>): Call<Void>
}
