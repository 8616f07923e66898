/*
 * Reads server URL overrides from launch arguments and saves them through AppUrlProvider.
 * server_url goes to the APP_API slot and new_server_url to the NEW_API slot.
 */
package app.launcharguments

import app.url.AppUrlProvider
import app.url.AppUrlType

class LaunchArgumentServerUrlHandler(
    private val appUrlProvider: AppUrlProvider
) : LaunchArgumentHandler() {

    private fun overrideServerUrl(url: String) {
        appUrlProvider.saveServerUrl(url, AppUrlType.APP_API)
    }

    private fun overrideNewServerUrl(url: String) {
        appUrlProvider.saveServerUrl(url, AppUrlType.NEW_API)
    }

    override fun handleArguments(arguments: Map<String, Any>) {
        // Other keys are ignored. A non-string value for either key makes the cast throw, which
        // parseArguments catches and logs, so the remaining entries are skipped.
        arguments.entries.forEach { entry ->
            when (entry.key) {
                "server_url" -> overrideServerUrl(entry.value as String)
                "new_server_url" -> overrideNewServerUrl(entry.value as String)
            }
        }
    }
}
