/*
 * Loads an instrument's dividends and maps them to a table model. Repository failures are passed
 * through with their original error.
 */
package dividends3

import app.monitoring.Result
import com.quaterex.investing.feature.instrument.overview.dividends.model.NoDataException
import dividends.DividendsTableMapper
import dividends.ui.DividendsTableDataModel
import dividends2.DividendsRepository

class LoadDividendsUseCase(
    private val repository: DividendsRepository,
    private val mapper: DividendsTableMapper
) {
	suspend fun loadDividends(instrumentId: Long): Result<DividendsTableDataModel> =
		when (val dividendsResult = repository.getDividends(instrumentId)) {
			is Result.Failure -> Result.Failure(dividendsResult.error)
			is Result.Success -> {
				val dividends = dividendsResult.value
				// An empty success becomes a NoDataException failure, so the mapper only ever gets
				// a non-empty list.
				if (dividends.isEmpty()) {
					Result.Failure(NoDataException)
				} else {
					Result.Success(mapper.toTable(dividends))
				}
			}
		}
}
