package screen.network

import instrument.holdings2.HoldingsListType
import u10.f_2
import u10.u_2

interface ScreenApi {
    @f_2("/get_screen.php")
    suspend fun fetchScreenWithParams(@u_2 params: Map<String, Any>): HoldingsListType
}
