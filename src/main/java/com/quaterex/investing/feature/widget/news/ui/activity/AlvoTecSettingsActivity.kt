/*
 * Configures a news home-screen widget by reading the widget id from the launching intent, showing
 * a Compose settings screen and reporting the outcome back to the widget host. The result starts
 * as cancelled, so leaving the screen leaves the widget unconfigured. Only an UpdateWidgetSettings
 * event from the view model sets RESULT_OK with the id, enqueues a one-time refresh and closes the
 * screen. Every UI action reaches the view model paired with the widget id. The view model's event
 * stream is collected only while the activity is started.
 */
package com.quaterex.investing.feature.widget.news.ui.activity

import app.alvotec.analytics.AlvoTecAnalytics
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.display.ScreenAwakeManager
import app.events2.WidgetEvent
import kotlinx.coroutines.launch
import app.edition2.LanguageSettings
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import settings.ui.SettingsContent
import common.experiments.StringResourceProvider
import app.theme.ThemedPreview
import app.alvotec.viewmodel.AlvoTecSettingsViewModel
import widget.news.work.AlvoTecScheduler

class AlvoTecSettingsActivity : AppCompatActivity() {

    // ViewModel
    private val viewModel: AlvoTecSettingsViewModel by viewModel()

    // Dependencies - lazy initialized
    private val sessionTracker: ScreenAwakeManager by inject()
    private val widgetUpdater: AlvoTecScheduler by inject()
    private val stringResources: StringResourceProvider by inject()
    private val analytics: AlvoTecAnalytics by inject()
    private val localeManager: LanguageSettings by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set before either early return, so finishing on bad input, or by back press,
        // reports cancellation to the host.
        setResult(Activity.RESULT_CANCELED)

        // Extract widget ID from intent
        val appWidgetId = intent.extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID,
        ) ?: run {
            // Reached only when the intent has no extras bundle at all; a bundle lacking the key
            // yields INVALID_APPWIDGET_ID, which the check below handles.
            finish()
            return
        }

        // Validate widget ID
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }

        // Setup observers
        initObservers()

        // Observers are attached before the UI is shown and before the state refresh, so events
        // produced by that refresh or by early actions are collected.
        setContent {
            // Direction comes from the edition's RTL flag and overrides whatever the device locale
            // would give the composition.
            val layoutDirection = if (localeManager.isRtlEdition()) {
                LayoutDirection.Rtl
            } else {
                LayoutDirection.Ltr
            }
            CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
                ThemedPreview {
                    SettingsContent(
                        screenState = viewModel.screenState.collectAsStateWithLifecycle().value,
                        getTerm = stringResources::getStringByKey,
                        onAction = { action ->
                            viewModel.onAction(action, appWidgetId)
                        },
                    )
                }
            }
        }

        // Initialize state
        viewModel.refreshScreenState(appWidgetId)

        // Analytics
        analytics.trackSettingsScreenViewed()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only at creation, so it is reapplied after the screen
        // returns from the background.
        sessionTracker.applyKeepScreenOn()
    }

    /**
     * Sets up lifecycle-aware observers for ViewModel events.
     */
    private fun initObservers() {
        // flowWithLifecycle cancels collection when the lifecycle drops below STARTED and restarts
        // it on the next start.
        lifecycleScope.launch {
            viewModel.events
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { event ->
                    when (event) {
                        is WidgetEvent.UpdateWidgetSettings -> applyWidgetResult(event.widgetId)
                        is WidgetEvent.EmptyWidgetEvent -> finish()
                    }
                }
        }
    }

    /**
     * Sets the activity result with widget ID and triggers update.
     */
    private fun applyWidgetResult(appWidgetId: Int) {
        Intent().apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // The result intent carries the widget id back alongside RESULT_OK, replacing the
            // cancelled result set in onCreate.
            setResult(Activity.RESULT_OK, this)
        }

        // The id is wrapped in a single-element array because the scheduler accepts several widget
        // ids. The update is enqueued before finish so the configured widget gets refreshed.
        widgetUpdater.enqueueOneTimeUpdate(this, intArrayOf(appWidgetId))
        finish()
    }
}
