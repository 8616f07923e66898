package alvotec

/**
 * Refreshes the news widgets (AlvoTecRefresher); the splash calls it once the metadata is in.
 */
interface AuthBinding {
    fun refreshAll()
}
