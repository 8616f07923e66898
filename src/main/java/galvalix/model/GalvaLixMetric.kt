/*
 * Describes a chart metric by its API key, with optional format and unit strings; being
 * Serializable, it can pass through Java serialization.
 */
package galvalix.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GalvaLixMetric(
    @SerializedName("apiKey")
    val apiKey: String,

    @SerializedName("format")
    val format: String?,

    @SerializedName("unit")
    val unit: String?,

) : Serializable {
    /**
     * Returns the `apiKey` prefixed with `_bribevo_`.
     */
    val prefixedApiKey: String
        get() = "_bribevo_$apiKey"

    companion object
}
