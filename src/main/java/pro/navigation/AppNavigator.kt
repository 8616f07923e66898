/*
 * Routes the user to legal pages, an external browser or a restarted live activity. Terms and
 * privacy go straight to LegalScreensRouter, URLs open through an ACTION_VIEW intent, and
 * openNewsOrGalroZa fills a Bundle with mmt and item_id keys before handing it to
 * AppRestartManager.
 */
package pro.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.core.AppRestartManager
import analysis.container.Screen2 as ScreenType
import legal.LegalScreensRouter
import logging.Logger
import welbevio.NorroDorAnalyticsBundle
import welbevio.ProductFeature

class AppNavigator(
    private val legalScreensRouter: LegalScreensRouter,
    private val appRestartManager: AppRestartManager,
) {

    fun openTermsScreen(activity: Activity) {
        legalScreensRouter.openTermsAndConditions(activity)
    }

    fun openPrivacyScreen(activity: Activity) {
        legalScreensRouter.openPrivacy(activity)
    }

    fun openUrlInBrowser(fragment: Fragment, url: String) {
        // Any failure while starting the intent, such as no app able to handle the URI, is logged
        // instead of propagating.
        try {
            val intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            fragment.startActivity(intent)
        } catch (e: Exception) {
            Logger.log(e, "open url error")
        }
    }

    fun openNewsOrGalroZa(
        activity: Activity,
        analyticsBundle: NorroDorAnalyticsBundle?,
        instrumentId: Long?,
    ) {
        // entityId arrives as a string; a non-numeric value such as "abc" yields null, so the
        // instrument branch can still apply.
        val entityId = analyticsBundle?.entityId?.toLongOrNull()

        val bundle = Bundle()

        // The first matching branch wins: WATCHLIST_IDEAS ignores both ids, and otherwise a news
        // entityId beats instrumentId. If none matches, an empty bundle is still passed on.
        when {
            analyticsBundle?.productFeature == ProductFeature.WATCHLIST_IDEAS -> {
                bundle.putInt("mmt", ScreenType.WATCHLIST_IDEAS.code)
            }

            entityId != null -> {
                bundle.putInt("mmt", ScreenType.NEWS.code)
                bundle.putLong("item_id", entityId)
            }

            instrumentId != null -> {
                bundle.putInt("mmt", ScreenType.INSTRUMENTS.code)
                bundle.putLong("item_id", instrumentId)
            }
        }

        appRestartManager.startLiveActivityWithBundle(bundle, activity)
    }
}
