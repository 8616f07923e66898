/*
 * Turns launch arguments into remote config overrides. Each entry is logged and matched by key
 * against the RemoteConfigKey values. When a key matches, its value is stored as a string through
 * the repository, with one blocking call per entry.
 */
package app.launcharguments

import logging.Logger
import common.settings.RemoteConfigKey
import common.settings.RemoteConfigRepository
import kotlinx.coroutines.runBlocking

class LaunchArgumentRcHandler(
    private val remoteConfigRepository: RemoteConfigRepository
) : LaunchArgumentHandler() {

    // Blocks until the override has been stored.
    private fun overrideRc(rcSetting: RemoteConfigKey, value: String) {
        runBlocking {
            remoteConfigRepository.overrideSetting(rcSetting, value)
        }
    }

    override fun handleArguments(arguments: Map<String, Any>) {
        arguments.entries.map { entry ->
            Logger.tag("ARGUMENTS").log("${entry.key}:${entry.value}")

            // Unknown keys give null and are skipped. A number such as 1.0 is stored as the text
            // "1.0" through toString.
            val setting = RemoteConfigKey.values().firstOrNull { setting ->
                setting.key() == entry.key
            }

            setting?.let { rcSetting ->
                overrideRc(rcSetting, entry.value.toString())
            }
        }
    }
}
