/*
 * Converts a key-statistics categories response into settings data wrapped in a Result. Each
 * category detail becomes a metric model through the mapCategory extension, whose title lookup
 * goes through the string provider. The category id list is copied as is.
 */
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
     * metrics gets every metric. selectedMetrics gets only those marked selected, in response
     * order. Any exception becomes a Failure.
     */
    fun mapCategories(
        response: KeyStatisticCategoriesResponse,
    ): app.monitoring.Result<KeyStatisticSettingsData> {
        // The try also covers the string lookups, so an exception from the provider for any
        // category turns the whole call into a Failure rather than a partial list.
        return try {
            val defaultMetrics = response.categoriesDetails.map { category ->
                category.mapCategory()
            }

            // Selected categories are mapped a second time here rather than reused from
            // defaultMetrics, so each one's title is looked up twice.
            val prioritizedMetrics = response.categoriesDetails
                .filter { it.selected }
                .map { category ->
                    category.mapCategory()
                }
            val items = KeyStatisticSettingsData(
                categoryIds = response.categories,
                metrics = defaultMetrics,
                selectedMetrics = prioritizedMetrics,
            )
            app.monitoring.Result.Success(items)
        } catch (exception: Exception) {
            app.monitoring.Result.Failure(AppException.GeneralError(exception))
        }
    }

    /**
     * The title is resolved from define through the string provider. isPro and the category ids
     * pass through unchanged.
     */
    private fun CategoryDetails.mapCategory(): KeyStatisticMetricInternalModel =
        KeyStatisticMetricInternalModel(
            id = id,
            title = sharedMetaDataHelper.getStringByKey(define),
            isPro = isPro,
            categoryIds = mobileCategories,
        )
}
