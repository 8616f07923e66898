/*
 * Fetches the broker list for the current language with the platform fixed to Android. It maps a
 * successful response into broker items, while a failure passes through with its original error.
 */
package app.talveria

import app.edition2.LanguageSettings
import app.monitoring.Result
import broker.BrokerItem
import feature.talveria.mapper.BrokerResponseMapper
import talveria.TalveRiaRepository
import kotlinx.collections.immutable.ImmutableList

class LoadBrokersListUseCase(
    private val brokerApi: TalveRiaRepository,
    private val mapper: BrokerResponseMapper,
    private val languageManager: LanguageSettings,
) {
    suspend fun load(): Result<ImmutableList<BrokerItem>> {
        // The language id is read on every load call, so a language change takes effect on the
        // next fetch.
        val result = brokerApi.fetchBrokers(
            currentLanguageId = languageManager.getLangId(),
            platform = "Android",
        )

        return when (result) {
            is Result.Success -> Result.Success(mapper.mapBrokers(result.value))
            is Result.Failure -> Result.Failure(result.error)
        }
    }
}
