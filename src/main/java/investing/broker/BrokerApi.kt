package investing.broker

import com.quaterex.investing.feature.talveria.data.response.BrokerItemResponse
import u10.f_2
import u10.t_2

/**
 * Suspending call, so invoke it from a coroutine or another suspend function.
 */
interface BrokerApi {

    @f_2("https://endpoints.example/ads/v1/fab_by_domain_id")
    suspend fun fetchBrokers(@t_2("domain_id") domainId: Int, @t_2("platform") platform: String): List<BrokerItemResponse>
}
