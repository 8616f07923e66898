/*
 * Loads the key-statistic categories for an instrument and lets the category mapper turn them into
 * settings data, wrapped in a Result the mapper builds.
 */
package keystatistics.usecase

import app.keystatistics.model.KeyStatisticSettingsData
import app.monitoring.Result
import keystatistics.advanced.data.KeyStatisticRepository
import markets.mapping2.KeyStatisticCategoryMapper

internal class LoadSettingsUseCase(private val repository: KeyStatisticRepository,
                          private val mapper: KeyStatisticCategoryMapper) {

    suspend fun execute(instrumentId: Long): Result<KeyStatisticSettingsData> {
        // On failure the repository's error is carried into a new Failure, and the mapper is
        // skipped.
        return when (val categoriesResponse = repository.getKeyStatisticCategories(instrumentId)) {
            is Result.Success -> mapper.mapCategories(categoriesResponse.value)
            is Result.Failure -> Result.Failure(categoriesResponse.error)
        }
    }

}
