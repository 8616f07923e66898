/*
 * Applies overrides from a launch Intent, but only when the app is not on its first launch.
 * handleLaunchIntent runs the remote config, preferences and server URL steps in that order. The
 * first two steps each parse an optional JSON extra (rc_config, sp_config), then pass every intent
 * extra, read as a string, straight to the same handler. The URL step only parses url_config.
 */
package app.launcharguments

import android.content.Intent
import app.monitoring.AppInfo

class LaunchArgumentsProcessor(
    private val appBuildData: AppInfo,
    private val argumentRcHandler: LaunchArgumentRcHandler,
    private val argumentSPHandler: LaunchArgumentSPHandler,
    private val argumentServerUrlHandler: LaunchArgumentServerUrlHandler
) {
    private fun hasRcConfig(intent: Intent?): Boolean {
        return intent != null && intent.hasExtra("rc_config")
    }

    private fun hasSpConfig(intent: Intent?): Boolean {
        return intent != null && intent.hasExtra("sp_config")
    }

    private fun hasUrlConfig(intent: Intent?): Boolean {
        return intent != null && intent.hasExtra("url_config")
    }

    private fun handleRcConfig(intent: Intent?) {
        if (hasRcConfig(intent)) {
            // getStringExtra gives null when the extra holds a non-String value, and then the JSON
            // step is skipped.
            intent?.getStringExtra("rc_config")?.let { rcArgs ->
                argumentRcHandler.parseArguments(rcArgs)
            }
        }

        // Every extra of the intent is also passed on as a single argument.
        (intent?.extras?.keySet()?.map { key ->
            key to intent.getStringExtra(key).orEmpty()
        }?.toMap())?.let { arguments ->
            argumentRcHandler.handleArguments(arguments)
        }
    }

    private fun handleSpConfig(intent: Intent?) {
        if (hasSpConfig(intent)) {
            intent?.getStringExtra("sp_config")?.let { rcArgs ->
                argumentSPHandler.parseArguments(rcArgs)
            }
        }

        (intent?.extras?.keySet()?.map { key ->
            key to intent.getStringExtra(key).orEmpty()
        }?.toMap())?.let { arguments ->
            argumentSPHandler.handleArguments(arguments)
        }
    }

    private fun handleUrlConfig(intent: Intent?) {
        if (hasUrlConfig(intent)) {
            // parseArguments itself skips a null string, so no null check is needed here.
            argumentServerUrlHandler.parseArguments(intent?.getStringExtra("url_config"))
        }
    }

    fun handleLaunchIntent(intent: Intent?) {
        if (appBuildData.isFirstLaunch().not()) {
            handleRcConfig(intent)
            handleSpConfig(intent)
            handleUrlConfig(intent)
        }
    }
}
