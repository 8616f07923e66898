/*
 * Wraps the key statistic API for one instrument: fetching its data, fetching its categories, and
 * saving a chosen list of metric ids. Each call converts the instrument id to a string for the
 * request body. Any thrown Exception becomes a Result.Failure holding AppException.GeneralError,
 * so callers receive a Result rather than an exception.
 */
package keystatistics.advanced.data

import app.monitoring.Result
import com.quaterex.investing.core.AppException
import com.quaterex.investing.feature.keystatistics.advanced.data.request.KeyStatisticRequestBody
import com.quaterex.investing.feature.keystatistics.advanced.data.request.KeyStatisticSaveSettingsRequestBody
import com.quaterex.investing.feature.keystatistics.advanced.data.response.KeyStatisticCategoriesResponse
import com.quaterex.investing.feature.keystatistics.advanced.data.response.KeyStatisticResponse
import com.quaterex.investing.feature.keystatistics.advanced.data.response.KeyStatisticSaveResponse
import keystatistics.api.KeyStatisticApi

internal class KeyStatisticRepository(private val api: KeyStatisticApi) {

	suspend fun getKeyStatistic(instrumentId: Long): Result<KeyStatisticResponse> {
		return try {
			val response = api.getData(KeyStatisticRequestBody(instrumentId.toString()))
			Result.Success(response)
		} catch (e: Exception) {
			Result.Failure(AppException.GeneralError(e))
		}
	}

	suspend fun getKeyStatisticCategories(instrumentId: Long): Result<KeyStatisticCategoriesResponse> {
		return try {
			val response = api.getCategories(KeyStatisticRequestBody(instrumentId.toString()))
			Result.Success(response)
		} catch (e: Exception) {
			Result.Failure(AppException.GeneralError(e))
		}
	}

	/**
	 * The metric ids are passed first and the instrument id second, matching the constructor order
	 * of KeyStatisticSaveSettingsRequestBody.
	 */
	suspend fun saveKeyStatistic(instrumentId: Long, metricIds: List<String>): Result<KeyStatisticSaveResponse> {
		return try {
			val requestBody = KeyStatisticSaveSettingsRequestBody(metricIds, instrumentId.toString())
			val response = api.saveSettings(requestBody)
			Result.Success(response)
		} catch (e: Exception) {
			Result.Failure(AppException.GeneralError(e))
		}
	}
}
