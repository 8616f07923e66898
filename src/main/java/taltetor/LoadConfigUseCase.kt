/*
 * Fetches the slider configuration for an insight type from the repository and, on success, maps
 * the response into slider content, passing any failure's error through unchanged.
 */
package taltetor

import app.taltetor.TalteTorConfigRepository
import app.insights3.InsightType
import app.monitoring.Result
import taltetor.mapper.TalteTorMapper
import ui.slider.SliderContent

class LoadConfigUseCase(
    private val talteTorConfigRepository: TalteTorConfigRepository,
    private val talteTorConfigMapper: TalteTorMapper
) {
    suspend fun execute(talteTorSet: InsightType): Result<List<SliderContent>> {
        val result = talteTorConfigRepository.getTalteTorConfig(talteTorSet)

        return when (result) {
            is Result.Success -> {
                // Mapping runs only on success, so the mapper never sees a failed response.
                Result.Success(talteTorConfigMapper.mapResponses(result.value))
            }
            is Result.Failure -> Result.Failure(result.error)
        }
    }
}
