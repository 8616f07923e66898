package historical.data.api

import com.quaterex.investing.feature.instrument.tab.historical.data.response.HistoricalDataResponse
import u10.f_2
import u10.t_2

interface HistoricalDataApi {
    /**
     * Screen and tracking parameters are fixed in the path; dates are passed as plain strings, and
     * their format is not checked here.
     */
    @f_2("/get_screen.php?screen_ID=63&TRACKING_FIRED=true")
    suspend fun getHistoricalData(
        @t_2("pair_ID") instrumentId: Long,
        @t_2("interval") interval: String,
        @t_2("date_from") dateFrom: String,
        @t_2("date_to") dateTo: String,
    ): HistoricalDataResponse
}
