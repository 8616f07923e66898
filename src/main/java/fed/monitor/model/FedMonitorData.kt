package fed.monitor.model

import com.google.gson.annotations.SerializedName

/**
 * Gson root model: an update timestamp plus the list of event entries.
 */
data class FedMonitorData(
    @SerializedName("updated_time") val updatedTime: Long,
    @SerializedName("fed_info") val fedInfo: List<FedInfoItem>,
)
