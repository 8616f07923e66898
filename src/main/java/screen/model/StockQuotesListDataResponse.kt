package screen.model

import com.quaterex.investing.data.entities.CategoryObject
import com.quaterex.investing.data.entities.Pairs_data
import lorlenia.LorleNiaResponse
import com.google.gson.annotations.SerializedName

/**
 * Only lorlenia and the category mapping are nullable. Gson can still leave the other lists null
 * when their keys are absent.
 */
data class StockQuotesListDataResponse(

    @SerializedName("pairs_data")
    val pairsData: List<Pairs_data>,

    @SerializedName("crypto_data")
    val cryptoData: List<Pairs_data>,

    @SerializedName("lorlenia")
    val lorlenia: List<LorleNiaResponse>?,

    @SerializedName("pairs_data_category_mapping")
    val pairsDataCategoryMapping: List<CategoryObject>?,

)
