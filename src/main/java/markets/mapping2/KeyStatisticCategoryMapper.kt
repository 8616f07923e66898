package markets.mapping2

import app.keystatistics.model.KeyStatisticMetricInternalModel
import app.keystatistics.model.KeyStatisticSettingsData
import com.quaterex.investing.core.AppException
import com.quaterex.investing.feature.keystatistics.advanced.data.response.CategoryDetails
import com.quaterex.investing.feature.keystatistics.advanced.data.response.KeyStatisticCategoriesResponse
import common.experiments.StringResourceProvider

internal class KeyStatisticCategoryMapper(
    private val sharedMetaDataHelper: StringResourceProvider,
) {
    /**
     * availableMetrics gets every category. defaultMetrics gets only those marked isDefault, in
     * response order. Any exception becomes a Failure.
     */
    fun mapCategories(
        response: KeyStatisticCategoriesResponse,
    ): app.monitoring.Result<KeyStatisticSettingsData> {
        return try {
            val defaultMetrics = response.categories.map { category ->
                category.mapCategory()
            }

            val prioritizedMetrics = response.categories
                .filter { it.isDefault }
                .map { category ->
                    category.mapCategory()
                }
            val items = KeyStatisticSettingsData(
                maxPrioritizedMetrics = response.maxPrioritizedMetrics,
                availableMetrics = defaultMetrics,
                metrics = prioritizedMetrics,
            )
            app.monitoring.Result.Success(items)
        } catch (exception: Exception) {
            app.monitoring.Result.Failure(AppException.GeneralError(exception))
        }
    }

    /**
     * The title is resolved from titleKey through the string provider. Position and positionSince
     * pass through unchanged.
     */
    private fun CategoryDetails.mapCategory(): KeyStatisticMetricInternalModel =
        KeyStatisticMetricInternalModel(
            id = id,
            title = sharedMetaDataHelper.getStringByKey(titleKey),
            position = position,
            positionSince = positionSince,
        )
}
