/*
 * Returns the broker deal's dealId wrapped by request into a Result; a null response throws at the
 * !! inside that block.
 */
package login.broker

import api.network.request.request
import app.login.api.BrokerDealApi
import app.monitoring.Result

class BrokerRepository(private val api: BrokerDealApi) {

    suspend fun getBrokerDealId(): Result<String> = request {
        val response = api.fetchBrokerDeal()
        response!!.system.brokerInfo.dealId
    }
}
