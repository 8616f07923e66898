/*
 * Fetches quotes through the BaseApi request wrapper, passing the query params to getNorbeVanList
 * and mapping its data list to a Result.
 */
package trending.data

import app.monitoring.Result
import com.quaterex.investing.core.AppException
import com.quaterex.investing.data.network.retrofit.RetrofitProvider
import com.quaterex.investing.data.network.serverapis.BaseApi
import com.google.gson.JsonParseException

class ApiService(retrofitProvider: RetrofitProvider) : BaseApi(retrofitProvider) {
    suspend fun fetchQuotes(params: HashMap<String, String>) = sendRequest {
        val responseWrapper =
            getNorbeVanList(params).data
        // Only the first entry's screenData is returned; an empty list becomes a Failure wrapping
        // a JsonParseException.
        if (responseWrapper.size > 0) {
            val response =
                responseWrapper[0].screenData
            Result.Success(response)
        }
        else {
            Result.Failure(AppException.GeneralError(JsonParseException("Articles are null!")))
        }
    }
}
