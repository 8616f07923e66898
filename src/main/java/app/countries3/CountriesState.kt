/*
 * Three load states: Loading, an Error carrying its type, or Success carrying the model.
 */
package app.countries3

import app.errorstate.ErrorType

sealed interface CountriesState {
    data object Loading : CountriesState
    data class Error(val errorType: ErrorType) : CountriesState
    data class Success(val model: CountriesModel) : CountriesState
}
