/*
 * Per-screen payload holding a status string and its AlertCounterData entries.
 */
package alerts

import com.google.gson.annotations.SerializedName

data class AlertCounterEntity(@SerializedName("status") var status: String,
                              @SerializedName("data") var data: List<AlertCounterData>)
