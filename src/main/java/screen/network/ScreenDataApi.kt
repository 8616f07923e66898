package screen.network

import com.quaterex.investing.data.responses.ScreenDataResponse
import u10.f_2
import u10.t_2

interface ScreenDataApi {
    /**
     * Same path as ScreenApi, but with three named arguments and a ScreenDataResponse result.
     */
    @f_2("/get_screen.php")
    suspend fun fetchScreenData(
        @t_2("pair_ID") instrumentId: Long,
        @t_2("screen_ID") screenId: Int,
        @t_2("include_pair_attr") includePairAttr: Boolean,
    ): ScreenDataResponse
}
