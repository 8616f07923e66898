/*
 * Wraps the JSON "data" array of per-screen Data entries.
 */
package alerts

import com.google.gson.annotations.SerializedName

class AlertCounterDataList(@SerializedName("data") val data: ArrayList<Data>)
