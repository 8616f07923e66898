package instrument.repository

import app.edition2.LanguageSettings
import instrument.api.InstrumentApiProvider

/**
 * Repository для получения имени инструмента.
 */
class InstrumentInfoRepository(
    private val apiProvider: InstrumentApiProvider,
    private val languageManager: LanguageSettings
) {

    /**
     * Делает запрос на получение инструмента по ID, возвращает его имя (symbol)
     * или null, если инструмент не найден либо запрос завершился ошибкой.
     */
    suspend fun getInstrumentNameOrEmpty(instrumentId: Long): String? {
        // Any exception from the provider, the language lookup or the request yields null, so
        // callers cannot tell a failure from an unknown id.
        return try {
            val instrumentApi = apiProvider.getInstrumentApi()
            val langId = languageManager.getLangId()
            // Only one id is sent, so only the first result is read.
            val response = instrumentApi.fetchInstruments(
                langId = langId,
                ids = listOf(instrumentId)
            )
            // Если в ответе есть хотя бы один инструмент
            response?.instruments?.firstOrNull()?.symbol
        } catch (e: Exception) {
            // В случае любой ошибки — возвращаем null
            null
        }
    }
}
