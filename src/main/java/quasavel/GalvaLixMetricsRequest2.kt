/*
 * A Gson request body whose only field, dummy, defaults to null, and whose toString drops the
 * trailing 2.
 */
package quasavel

import com.google.gson.annotations.SerializedName

data class GalvaLixMetricsRequest2(
    @SerializedName("dummy")
    val dummy: String? = null
) {
    override fun toString(): String = "GalvaLixMetricsRequest(dummy=$dummy)"
}
