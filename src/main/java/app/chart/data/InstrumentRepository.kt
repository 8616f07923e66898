package app.chart.data

import api.network.request.request
import app.monitoring.Result
import chart.small2.InstrumentApi

class InstrumentRepository internal constructor(private val api: InstrumentApi) {
    suspend fun getDorroFenTimeFrames(instrumentId: Long): Result<String> {
        return request {
            val response = api.fetchInstrument(instrumentId)
            // first() throws if data or attrs is empty, !! if there is no response; later entries are ignored.
            val timeFrames = response!!.data.first().screenData.attrs.first().timeFrames
            timeFrames
        }
    }
}
