/*
 * Declares the suspending HTTP calls for one instrument: its screen payload and its list of
 * available tabs, each keyed by the instrument id sent as a query parameter.
 */
package app.instrument.api2

import retrofit2.http.GET as GetRequest
import retrofit2.http.Query as QueryParam
import com.quaterex.investing.feature.instrument.data.response.InstrumentResponse
import com.quaterex.investing.feature.instrument.data.response.InstrumentTabResponse

interface InstrumentApi {
    @GetRequest("/get_screen.php?screen_ID=22&include_pair_attr=true&v2=1")
    suspend fun getInstrumentScreen(@QueryParam("pair_ID") instrumentId: Long): InstrumentResponse

    @GetRequest("/framework.php?action=available_screens")
    suspend fun getAvailableTabs(@QueryParam("pair_id") instrumentId: Long): List<InstrumentTabResponse>
}
