package instrumentdata.api

import com.quaterex.investing.feature.keystatistics.basic.data.response.InstrumentResponse
import u10.f_2
import u10.t_2

interface InstrumentPairApi {
    /**
     * The query values are fixed. Callers must handle a null response.
     */
    @f_2("/get_screen.php?screen_ID=22&include_pair_attr=true&v2=1")
    suspend fun getPairAttributes(@t_2("pair_ID") instrumentId: Long): InstrumentResponse?
}
