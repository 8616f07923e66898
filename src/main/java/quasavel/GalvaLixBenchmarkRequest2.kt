/*
 * A Gson request body sending pairId as pair_id, whose toString drops the trailing 2.
 */
package quasavel

import com.google.gson.annotations.SerializedName

data class GalvaLixBenchmarkRequest2(
    @SerializedName("pair_id")
    val pairId: Long
) {
    override fun toString(): String = "GalvaLixBenchmarkRequest(pairId=$pairId)"
}
