/*
 * Posts a new position to the API as a JSON array with one element, serialized with Moshi, and
 * reports the outcome as a Result<Unit>.
 */
package position.repository

import app.monitoring.Result
import api.network.request.request
import com.quaterex.investing.feature.position.add.data.request.AddPositionRequest
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import positionapi.AddPositionApi

internal class PositionRepository(
    private val api: AddPositionApi,
    private val moshi: Moshi,
) {
    suspend fun addPosition(request: AddPositionRequest): Result<Unit> =
        request {
            // The single request is wrapped in listOf and written through a parameterized List
            // adapter, because the body is a JSON array.
            val onJson = moshi
                .adapter<List<AddPositionRequest>>(
                    Types.newParameterizedType(
                        MutableList::class.java,
                        AddPositionRequest::class.java,
                    ),
                )
                .toJson(listOf(request))

            with(api.addPosition(onJson)) {
                // Any status other than exactly "ok" throws an IllegalArgumentException inside the
                // request block.
                require(system.status == "ok")
            }
        }
}
