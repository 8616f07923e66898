/*
 * Fetches ad key values for a user id inside request and turns the response into a complete
 * ResultDFPLeadKeyValue.
 */
package ads.data

import ads.keyvalues.DfpKeyValuesApi
import api.network.request.request
import app.monitoring.Result

class AdsServerRepository(private val adsApi: DfpKeyValuesApi) {
    suspend fun getDfpKeysAndValues(userId: String): Result<ResultDFPLeadKeyValue> {
        return request {
            val response = adsApi.getDfpKeyValues(userId)
            // A missing data block or incomplete key values throw, each with a message naming the
            // absent field.
            val data = response.data ?: throw Exception("response.data")
            val resultDfpLeadKeyValue = ResultDFPLeadKeyValue.fromDfpKeyValueData(
                data.dfpKeyValue
            )
            resultDfpLeadKeyValue
                ?: throw Exception("response.data.dfpKeyValue")
        }
    }
}
