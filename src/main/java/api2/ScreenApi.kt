package api2

import com.quaterex.investing.data.responses.CalendarAttrResponse
import com.quaterex.investing.data.responses.ScreenDataResponse
import com.quaterex.investing.utilities.consts.NetworkConsts
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The calendar screens' calls: one screen of events (screen_ID, countries, importance, dates) and
 * the attributes of the events it lists.
 */
interface ScreenApi {

    @GET(NetworkConsts.GET_SCREEN)
    suspend fun getScreenData(@QueryMap params: Map<String, String>): ScreenDataResponse

    @GET("/get_ecal_attr.php")
    suspend fun getCalendarAttributes(@Query(NetworkConsts.EVENT_ATTR_IDS) eventIds: String): CalendarAttrResponse
}
