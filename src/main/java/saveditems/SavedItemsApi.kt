package savedItems

import com.quaterex.investing.feature.saveditems.data.api.model.SavedItemsResponse
import u10.f_2
import u10.t_2

interface SavedItemsApi {

    /**
     * All three calls share one endpoint and differ only in the data string and the return type.
     */
    @f_2("saveditems_api.php")
    suspend fun getSavedItems(@t_2("data") data: String): SavedItemsResponse

    @f_2("saveditems_api.php")
    suspend fun updateSavedItems(@t_2("data") data: String)

    @f_2("saveditems_api.php")
    suspend fun addSavedItems(@t_2("data") data: String): SavedItemsResponse
}
