/*
 * Settings screen for a single home-screen widget instance, identified by the widget id in the
 * launching intent. The Compose UI renders the view model's state and forwards each user action to
 * the view model together with that id. The view model answers with NavigationAction events, which
 * handleEvent turns into closing the screen, opening sign-in, or returning RESULT_OK with the id.
 * The result starts as RESULT_CANCELED, so any exit other than finishWithWidgetId reports
 * cancellation to the widget host.
 */
package com.quaterex.investing.feature.widget.watchlist.ui.activity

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
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.display.ScreenAwakeManager
import app.edition2.LanguageSettings
import app.login4.LoginDialogs
import app.login4.LoginNavigationData
import app.settings.renderSettingsScreen
import app.settings.actions.NavigationAction
import app.theme.ThemedPreview
import app.widget4.ClockProvider
import common.experiments.StringResourceProvider
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import widget.watchlist.settings.WatchlistWidgetSettingsViewModel

class WatchlistWidgetSettingsActivity : AppCompatActivity() {

    private val widgetUpdater by inject<ClockProvider>()
    private val analyticsTracker by inject<ScreenAwakeManager>()
    private val appSettings by inject<StringResourceProvider>()
    private val languageManager by inject<LanguageSettings>()
    private val loginDialogs by inject<LoginDialogs>()

    private val viewModel by viewModel<WatchlistWidgetSettingsViewModel>()
    /**
     * Computed once on first access. A missing extras bundle or a missing key both fall back to
     * INVALID_APPWIDGET_ID, so the value is never null and onCreate can test it with a plain
     * comparison.
     */
    private val appWidgetId by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        intent?.extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID,
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID
    }

    private fun initObservers() = lifecycleScope.launch {
        // Both collectors are cancelled when the activity drops below STARTED and are launched
        // again when it returns to that state.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch { viewModel.actions.collect { handleEvent(it) } }
            launch {
                viewModel.user.collect {
                    // The emitted user value is ignored; each emission only triggers a refresh of
                    // the screen state for this widget id.
                    viewModel.refreshScreenState(appWidgetId)
                }
            }
        }
    }

    private fun handleEvent(event: NavigationAction) {
        when (event) {
            is NavigationAction.CloseSettingsScreen -> finish()
            is NavigationAction.UpdateWidgetSettings -> { finishWithWidgetId(event.widgetId) }
            is NavigationAction.OpenSignInScreen -> {
                loginDialogs.showSignIn(LoginNavigationData(entryPoint = "widget_settings"))
            }
        }
    }

    private fun finishWithWidgetId(appWidgetId: Int) {
        // The result must be set before finish(), or the host would still see the RESULT_CANCELED
        // set in onCreate.
        Intent()
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            .also { setResult(RESULT_OK, it) }
        // Requests a single update for this widget only, so it redraws with the saved settings.
        widgetUpdater.scheduleOneTimeUpdate(
            context = this,
            appWidgetIds = intArrayOf(appWidgetId),
        )
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first so that the early finish below, and any back press, report cancellation.
        setResult(Activity.RESULT_CANCELED)

        // With no valid id there is nothing to configure, and returning here skips the observers
        // and the UI.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }

        initObservers()

        setContent {
            // The layout direction follows isRtlEdition(): true gives right-to-left, false gives
            // left-to-right.
            CompositionLocalProvider(
                LocalLayoutDirection provides
                    if (languageManager.isRtlEdition()) {
                        LayoutDirection.Rtl
                    } else {
                        LayoutDirection.Ltr
                    }
            ) {
                ThemedPreview {
                    // Collection pauses while the lifecycle is below STARTED.
                    val state = viewModel.state.collectAsStateWithLifecycle()
                    renderSettingsScreen(
                        screenState = state.value,
                        getTerm = { key -> appSettings.getStringByKey(key) },
                        onAction = {
                            viewModel.onAction(
                                action = it,
                                widgetId = appWidgetId,
                            )
                        },
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so applyKeepScreenOn is applied again each time the screen returns
        // to the foreground.
        analyticsTracker.applyKeepScreenOn()
    }
}
