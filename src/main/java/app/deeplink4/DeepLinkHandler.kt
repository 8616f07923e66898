/*
 * Routes incoming intents to two collaborators. New intents go to the launch-argument processor,
 * and live-activity starts go to the deep-link launcher, whose Boolean is returned as is.
 */
package app.deeplink4

import android.app.Activity
import android.content.Intent
import app.constants.DeepLinkLauncher
import app.launcharguments.LaunchArgumentsProcessor

class DeepLinkHandler(
    private val launchArgumentParser: LaunchArgumentsProcessor,
    private val startLiveActivityFromDeepLinkUseCase: DeepLinkLauncher
) {



    fun onNewIntent(intent: Intent?) {
        launchArgumentParser.handleLaunchIntent(intent)
    }

    fun startLiveActivity(intent: Intent?, activity: Activity): Boolean {
        return startLiveActivityFromDeepLinkUseCase.handleDeepLink(intent, activity)
    }

}
