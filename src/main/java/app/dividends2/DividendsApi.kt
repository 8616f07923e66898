package app.dividends2

import com.quaterex.investing.feature.instrument.overview.dividends.data.response.DividendsResponse
import u10.f_2
import u10.t_2

interface DividendsApi {
    /**
     * The screen ID is fixed in the path; only the instrument ID changes per call.
     */
    @f_2("/get_screen.php?screen_ID=87")
    suspend fun fetchDividends(
        @t_2("pair_ID") instrumentId: Long
    ): DividendsResponse
}
