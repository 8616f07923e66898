/*
 * Fetches countries from the repository and maps them with the navigation data into a
 * CountriesModel, passing any failure through unchanged.
 */
package dorsadex.usecase

import app.countries.repository.CountriesRepository
import app.countries3.CountriesModel
import app.monitoring.Result
import countries.mapping.CountryListMapper
import navigation5.NavigationDataModel

class LoadCountriesUseCase(
    private val repository: CountriesRepository,
    private val mapper: CountryListMapper,
) {

    suspend fun load(
        navigationData: NavigationDataModel,
    ): Result<CountriesModel> {
        return when (val result = repository.getCountries()) {
            is Result.Failure -> {
                // The error is wrapped in a new Failure because the result's value type changes to
                // CountriesModel.
                Result.Failure(result.error)
            }
            is Result.Success -> {
                Result.Success(
                    mapper.buildCountryState(
                        result.value,
                        navigationData,
                    )
                )
            }
        }
    }
}
