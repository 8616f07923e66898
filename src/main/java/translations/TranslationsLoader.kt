package translations

import app.monitoring.Result

/**
 * load replaces the in-memory translations; loadAsync returns nothing, so its result and
 * completion cannot be observed.
 */
interface TranslationsLoader {
    /**
     * runs the translations initialization and keeps the translations of the current language in memory
     *
     * @return the result of the initialization
     */
    suspend fun load(): Result<Unit>

    /**
     * launches [load] in a coroutine without waiting for its result
     */
    fun loadAsync()
}
