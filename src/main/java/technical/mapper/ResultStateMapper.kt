/*
 * Turns a loaded result into the screen state. Success goes to SuccessStateMapper, a
 * NoDataException failure becomes NoData, and any other failure becomes Error carrying the
 * instrument and the classified error type.
 */
package technical.mapper

import app.monitoring.Result
import app.technical.model.TechnicalDataModel
import app.technical3.TechnicalState
import com.quaterex.investing.feature.instrumenttabtechnical.model.NoDataException
import errors.ExceptionClassifier

class ResultStateMapper(
    private val successStateMapper: SuccessStateMapper,
    private val investingErrorMapper: ExceptionClassifier,
) {

    suspend fun map(instrumentId: Long, result: Result<TechnicalDataModel>): TechnicalState {
        return when (result) {
            is Result.Success -> successStateMapper.map(instrumentId, result.value)
            is Result.Failure -> {
                // NoDataException is checked before classification so that an empty response shows
                // the no-data state rather than an error.
                if (result.error is NoDataException) {
                    TechnicalState.NoData
                } else {
                    TechnicalState.Error(
                        instrumentId = instrumentId,
                        errorType = investingErrorMapper.classify(result.error)
                    )
                }
            }
        }
    }
}
