/*
 * Fetches instrument data from NorriLorApi and reduces the response to a pair made of the first
 * pairs-data and first pairs-attributes entries.
 */
package app.norrilor

import api.network.request.request
import com.quaterex.investing.feature.comments.data.response.NorriLorPairsAttr
import com.quaterex.investing.feature.comments.data.response.NorriLorPairsData
import comments3.NorriLorApi

class InstrumentRepository(
    private val api: NorriLorApi,
) {

    /**
     * If any list along this path is empty, first() throws inside the request block.
     */
    suspend fun getNorriLor(id: Long) = request {
        api.fetchNorriLor(id).data.first().screenData.let {
            Pair<NorriLorPairsData, NorriLorPairsAttr>(it.pairsData.first(), it.pairsAttrs.first())
        }
    }
}
