/*
 * Routes the user to one of three exits, each finishing the activity. A failed in-app review falls
 * back to rateApp, which opens the store through openStore, preferring the Play Store app and
 * otherwise a browser page.
 */
package ratereview

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.rating.InAppReview
import navigation.PaywallLauncher

/**
 * Starts the in-app review, the feedback screen or the store page and closes the activity.
 */
class ReviewFlow(
    private val feedBackRouter: PaywallLauncher,
    private val inAppReviewManager: InAppReview,
) {

    private fun openStore(ctx: Context) {
        val pkg = ctx.packageName

        // Attempt to open the Play Store app with the correct package name
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkg")).apply {
            addStoreFlags(this)
        }

        // Only an activity from the com.android.vending package is used, and pinning its component
        // keeps other market handlers from taking the link.
        val activities = ctx.packageManager.queryIntentActivities(intent, 0)
        for (info in activities) {
            if (info.activityInfo.applicationInfo.packageName == "com.android.vending") {
                intent.component = ComponentName(
                    info.activityInfo.applicationInfo.packageName,
                    info.activityInfo.name
                )
                ctx.startActivity(intent)
                return
            }
        }

        // If PlayStore app not found, open with web browser
        val playStoreUrl = Uri.parse("https://play.google.com/store/apps/details?id=$pkg")
        // Reached when no Play Store activity resolves, including when the query returns nothing.
        val fallbackIntent = Intent(Intent.ACTION_VIEW, playStoreUrl).apply {
            addStoreFlags(this)
        }
        ctx.startActivity(fallbackIntent)
    }

    private fun addStoreFlags(intent: Intent) {
        // NEW_TASK lets the store start even when ctx is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    fun requestReview(activity: Activity) {
        // The activity is finished only inside the callback, so a failed review still has a live
        // activity to open the store from.
        inAppReviewManager.requestReview(activity) { success ->
            if (success) activity.finish() else rateApp(activity)
        }
    }

    fun sendFeedback(activity: Activity) {
        feedBackRouter.preload(activity)
        activity.finish()
    }

    fun rateApp(activity: Activity) {
        openStore(activity)
        activity.finish()
    }
}
