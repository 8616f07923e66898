package com.quaterex.investing.feature.options.activity

import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.ui.action.TableAction
import com.quaterex.investing.feature.options.router.OptionsLandscapeActivityNavigationData
import app.display.ScreenAwakeManager
import app.options.OptionFilter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.options.navigation.OptionsLandscapeDataParser
import common.experiments.StringResourceProvider
import feature.options.screen.optionsScaffold
import options.OptionsTableViewModel
import java.util.Date

/**
 * Full-screen options table, which finishes at once when the launch extras yield no navigation
 * data.
 */
internal class OptionsLandscapeActivity : AppCompatActivity() {
    private val tracker: Lazy<ScreenAwakeManager> = inject()
    private val viewModel: OptionsTableViewModel by viewModel()
    private val termProvider: Lazy<StringResourceProvider> = inject()
    private val dataParser: Lazy<OptionsLandscapeDataParser> = inject()

    /**
     * Recomputed on each read from the view model's current filter. FULL joins both terms, giving
     * the puts term, then " & ", then the calls term.
     */
    private val screenTitle: String
        get() =
            when (viewModel.settingsFlow) {
                OptionFilter.FULL -> "${termProvider.value.getStringByKey("options_puts")} & ${termProvider.value.getStringByKey("options_calls")}"
                OptionFilter.CALLS -> termProvider.value.getStringByKey("options_calls")
                OptionFilter.PUTS -> termProvider.value.getStringByKey("options_puts")
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val windowInsetsController =
            WindowInsetsControllerCompat(
                window,
                findViewById<View>(android.R.id.content).rootView,
            )
        // Configure the behavior of the hidden system bars.
        windowInsetsController.apply {
            // Hide both the status bar and the navigation bar.
            hide(WindowInsetsCompat.Type.systemBars())

            // When sticky mode is used, the system bars become transparent and overlay the app content.
            // Your app content may also display behind the system bars when they are showed.
            // If this is desired, remember to add padding to the content, as otherwise the
            // content could be partially obstructed by system bars.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }

        val data = dataParser.value.fromBundle(intent.extras)

        if (data != null) {
            // Both actions are sent before setContent, so the instrument and date are already
            // dispatched when the table first collects state.
            handleNavigationData(data)
            setContent {
                optionsScaffold(
                    title = screenTitle,
                    screenState = viewModel.state.collectAsState().value,
                    onAction = viewModel::onAction,
                    onClose = ::finish,
                    getTerm = termProvider.value::getStringByKey,
                )
            }
        } else {
            // Closes with no content ever set, so nothing is shown for an unparseable launch.
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on creation, so returning to the screen applies
        // keep-screen-on again.
        tracker.value.applyKeepScreenOn()
    }

    private fun handleNavigationData(data: OptionsLandscapeActivityNavigationData) {
        viewModel.onAction(TableAction.InitScreenAction(data.getInstrumentId()))
        // Data is loaded only when a date is given, and Date(long) reads it as milliseconds since
        // the epoch.
        data.getDate()?.let {
            viewModel.onAction(TableAction.LoadDataAction(Date(it)))
        }
    }
}
