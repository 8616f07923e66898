package app.instrument.dividends

import com.quaterex.investing.feature.instrument.tab.dividends.data.response.InstrumentDividendsChunkResponse
import com.quaterex.investing.feature.instrument.tab.dividends.data.response.InstrumentDividendsResponse
import u10.f_2
import u10.t_2

interface InstrumentDividendsApi
{
	@f_2("/get_screen.php?screen_ID=87&TRACKING_FIRED=true")
	suspend fun fetchDividends(
			@t_2("pair_ID") instrumentId: Long,
			@t_2("lasttimestamp") lastTimestamp: Long,
	): InstrumentDividendsResponse

	// Same path and query parameters as fetchDividends; only the declared response type differs,
	// so callers choose the shape by method.
	@f_2("/get_screen.php?screen_ID=87&TRACKING_FIRED=true")
	suspend fun fetchDividendsChunk(
			@t_2("pair_ID") instrumentId: Long,
			@t_2("lasttimestamp") lastTimestamp: Long,
	): InstrumentDividendsChunkResponse
}
