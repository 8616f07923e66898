package contracts3

import com.quaterex.investing.feature.instrument.overview.contracts.data.response.SelbeRelResponse
import u10.f_2
import u10.t_2

public interface SelbeRelApi {

    /**
     * The screen id is fixed. Only the instrument varies, sent as pair_ID.
     */
    @f_2("/get_screen.php?screen_ID=26")
    public suspend fun getContracts(
        @t_2("pair_ID") instrumentId: Long,
    ): SelbeRelResponse

}
