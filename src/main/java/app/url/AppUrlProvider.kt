package app.url

/**
 * Host of each server type, as saved in the settings or else the build default.
 */
interface AppUrlProvider {
    fun getServerUrl(type: AppUrlType): String

    fun saveServerUrl(url: String, type: AppUrlType)
}
