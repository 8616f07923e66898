/*
 * A result is either a loaded TechnicalDataModel or a Loading state with no data.
 */
package app.technical.model

sealed interface TechnicalDataResult {
    data class Success(val technicalDataModel: TechnicalDataModel) : TechnicalDataResult
    object Loading : TechnicalDataResult
}
