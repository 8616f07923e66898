package instrument.contracts3

import com.quaterex.investing.feature.instrument.tab.contracts.data.response.SelbeRelResponse
import u10.f_2
import u10.t_2

internal interface ContractsService {

    /**
     * Only pair_ID varies per call; the screen ID in the path is fixed.
     */
    @f_2("/get_screen.php?screen_ID=26")
    suspend fun fetchContracts(
        @t_2("pair_ID") instrumentId: Long,
    ): SelbeRelResponse

}
