/*
 * Builds broker request parameters: a supplied deal ID is sent with a webinar flag, otherwise the
 * repository's stored ID is used, and a failed lookup gives an empty map.
 */
package app.broker

import app.monitoring.Result
import login.broker.BrokerRepository

class BrokerRequestParamsFactory(private val repository: BrokerRepository) {

    suspend fun create(brokerDealId: String?): Map<String, String> {
        if (null != brokerDealId){
            return mapOf("broker_deal_id" to brokerDealId, "webinar_deal" to "yes")
        } else {
            return when (val value = repository.getBrokerDealId()){
                is Result.Failure -> mapOf()
                is Result.Success -> mapOf("broker_deal_id" to  value.value)
            }
        }
    }

}
