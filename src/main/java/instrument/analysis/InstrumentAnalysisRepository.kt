/*
 * Loads analysis data for one instrument through the API and returns it wrapped in a Result.
 */
package instrument.analysis

import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.feature.instrument.tab.analysis.data.response.InstrumentAnalysisData
import instrument.analysis.api.InstrumentAnalysisApi

internal class InstrumentAnalysisRepository(
    private val api: InstrumentAnalysisApi,
) {

    suspend fun getAnalysis(
        instrumentId: Long,
        months: Int,
        showPic: Boolean
    ): Result<InstrumentAnalysisData> {

        return request {
            // Only the first entry of the response data is used, and first() throws inside the
            // request block if that data is empty.
            api.fetchAnalysis(instrumentId, months, showPic).data.first()
        }
    }
}
