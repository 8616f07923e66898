/*
 * Loads an instrument's components screen data through ComponentsApi, wrapped in a Result by
 * request.
 */
package zalledor.repository

import api.ComponentsApi
import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.feature.zalledor.data.response.ComponentsResponse

class ComponentsRepository(
    private val api: ComponentsApi,
) {
    /**
     * Keeps only the first entry's screenData, and first() throws if data is empty.
     */
    suspend fun getComponents(instrumentId: Long): Result<ComponentsResponse.ScreenData> = request {
        api.fetchComponents(instrumentId).data.first().screenData
    }
}
