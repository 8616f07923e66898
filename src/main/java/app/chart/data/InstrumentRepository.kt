package app.chart.data

import api.network.request.request
import app.monitoring.Result
import chart.small2.InstrumentApi

class InstrumentRepository(private val api: InstrumentApi) {
    suspend fun getDorroFenTimeFrames(instrumentId: Long): Result<String> {
        return request {
            val response = api.fetchInstrument(instrumentId)
            // first() throws if data or attributes is empty; later entries are ignored.
            val timeFrames = response.data.first().screenData.attributes.first().timeFrames
            timeFrames
        }
    }
}
