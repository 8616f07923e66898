/*
 * Retrofit suspend endpoints that load an instrument's dividends by pair id and last timestamp;
 * both call the same screen URL and differ only in the response type decoded.
 */
package app.instrument.dividends

import com.quaterex.investing.feature.instrument.tab.dividends.data.response.InstrumentDividendsChunkResponse
import com.quaterex.investing.feature.instrument.tab.dividends.data.response.InstrumentDividendsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface InstrumentDividendsApi
{
	// Fixed query parts stay in the path, and Retrofit appends pair_ID and lasttimestamp after
	// them.
	@GET("/get_screen.php?screen_ID=87&TRACKING_FIRED=true")
	suspend fun fetchDividends(
			@Query("pair_ID") instrumentId: Long,
			@Query("lasttimestamp") lastTimestamp: Long,
	): InstrumentDividendsResponse

	@GET("/get_screen.php?screen_ID=87&TRACKING_FIRED=true")
	suspend fun fetchDividendsChunk(
			@Query("pair_ID") instrumentId: Long,
			@Query("lasttimestamp") lastTimestamp: Long,
	): InstrumentDividendsChunkResponse
}
