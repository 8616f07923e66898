/*
 * Produces one metadata response, taking a preloaded copy when there is one and otherwise making a
 * blocking server request. parseResponse turns a non-2xx status or an empty body into
 * MetadataException. load returns every exception from these steps as a failed Result instead of
 * throwing it.
 */
package app.metadata2

import app.edition2.Language
import app.edition2.LanguageSettings
import com.quaterex.investing.metadata.data.MetadataException
import retrofit2.Response
import java.util.Locale

class MetadataLoader(private val apiProvider: MetadataApiProvider,
                     private val languageManager: LanguageSettings,
                     private val preloadedMetadataProvider: MetadataLoader2) {

    fun load(): Result<MetadataResponse> {
        return try {
            // Because of the elvis operator, a null from loadPreloaded is enough to trigger the
            // network call. execute() runs the call on the current thread.
            val data = loadPreloaded() ?: parseResponse(fetchFromApi())
            Result.success(data)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * A preloaded source that throws is treated the same as one that returns null, so the API
     * fetch still runs.
     */
    private fun loadPreloaded() = try {
        preloadedMetadataProvider.load()
    } catch (e: Exception) {
        null
    }

    // The DEFINES language asks the server for definitions only.
    private fun fetchFromApi(): Response<MetadataResponse> {
        return apiProvider.getApi()
            .getMetadata(
                Locale.getDefault().toString(),
                if (languageManager.getLangId() == Language.DEFINES.langId) 1
                else 0
            )
            .execute()
    }

    private fun parseResponse(response: Response<MetadataResponse>): MetadataResponse {
        if (!response.isSuccessful)
            throw MetadataException("Response unsuccessful. code: ${response.code()}. message: ${response.message()}. body: ${response.body()}")
        return response.body() ?: throw MetadataException("Metadata was null in the API response")
    }
}
