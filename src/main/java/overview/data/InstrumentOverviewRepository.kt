/*
 * Loads instrument details and overview screen data from two APIs and wraps each outcome in
 * Result. Both methods take the first element of the response list. An empty list, a null hit by
 * !! and any other exception each become Result.Failure with AppException.GeneralError.
 * CancellationException is rethrown so coroutine cancellation still propagates. Only instrument
 * requests carry the language id from LanguageSettings; overview requests send the caller's params
 * unchanged.
 */
package overview.data

import app.api.InstrumentApiProvider
import app.api.ScreenDataApiProvider
import app.edition2.LanguageSettings
import app.instrumentinfo.InstrumentInfoItemResponse
import app.monitoring.Result
import com.quaterex.investing.core.AppException
import com.quaterex.investing.data.entities.Screen
import com.google.gson.JsonParseException
import kotlin.coroutines.cancellation.CancellationException

class InstrumentOverviewRepository(
    private val instrumentOverviewApiProvider: ScreenDataApiProvider,
    private val instrumentInfoApiProvider: InstrumentApiProvider,
    private val languageManager: LanguageSettings
) {

    /**
     * Asks for a single id and returns only the first instrument. An empty list or any thrown
     * exception other than cancellation becomes Result.Failure, so callers see only cancellation thrown.
     */
    suspend fun getInstrumentInfo(instrumentId: Long): Result<InstrumentInfoItemResponse> {
        return try {
            instrumentInfoApiProvider.getApi().fetchInstruments(
                langId = languageManager.getLangId(),
                ids = listOf(instrumentId)
            )!!.instruments.let { instrumentInfo ->
                if (instrumentInfo.isNotEmpty()) {
                    Result.Success(instrumentInfo[0])
                } else {
                    Result.Failure(AppException.GeneralError(JsonParseException("Instrument data is null!")))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.Failure(AppException.GeneralError(e))
        }
    }

    /**
     * Both the response and its data are force-unwrapped, so a null at either level throws and is
     * turned into Failure. Only data[0].screen_data is returned, and any later entries are
     * ignored.
     */
    suspend fun getOverviewData(params: HashMap<String, Any?>): Result<Screen> {
        return try {
            instrumentOverviewApiProvider.getApi().fetchScreenData(params = params)!!.data!!.let { data ->
                if (data.isNotEmpty()) {
                    Result.Success(data[0].screen_data)
                } else {
                    Result.Failure(AppException.GeneralError(JsonParseException("Overview screen data is null!")))
                }
            }
        } catch (e: CancellationException) {
            // This is caught before the general Exception branch, which would otherwise turn
            // cancellation into a Failure.
            throw e
        } catch (e: Exception) {
            return Result.Failure(AppException.GeneralError(e))
        }
    }
}
