/*
 * Shows tips for one instrument: it reads the instrument id from the launching intent's extras,
 * asks the view model to load data for it, and renders the view model's state in a themed Scaffold
 * whose top bar closes the screen. User actions from the rendered state go back to the view model
 * together with the same id. A separate collector handles one-time view model events and calls
 * preload on the injected launcher when OpenFeedback arrives. Without extras the activity finishes
 * at once.
 */
package com.quaterex.investing.feature.norvario.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.position.norvario.FeedbackEvent
import app.theme.ThemedPreview
import app.theme.resolveTheme
import common.experiments.StringResourceProvider
import navigation.PaywallLauncher
import navigation2.NavigationDataParser
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import qualelin.ui.show
import qualelin.ui.RenderState
import norvario.FullTipsViewModel
import kotlinx.coroutines.launch

class FullTipsActivity : ComponentActivity() {
    private val argumentsParser: NavigationDataParser by inject()
    private val strings: StringResourceProvider by inject()
    private val tipsViewModel: FullTipsViewModel by viewModel()
    private val analytics: PaywallLauncher by inject()

    private fun observeNavigationEvents() {
        // flowWithLifecycle collects only while the activity is at least STARTED. The coroutine
        // ends when lifecycleScope is cancelled on destroy.
        lifecycleScope.launch {
            tipsViewModel.events
                .flowWithLifecycle(lifecycle)
                .collect { event ->
                    when (event) {
                        FeedbackEvent.OpenFeedback -> {
                            analytics.preload(this@FullTipsActivity)
                        }
                    }
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without extras there is no instrument to show tips for.
        intent.extras?.let {
            val instrumentId = argumentsParser.getInstrumentId(it)
            // Loading starts before setContent, so the first frame may render the view model's
            // initial state.
            tipsViewModel.loadNorvaRio(instrumentId)
            setContent {
                ThemedPreview {
                    val scaffoldState = rememberScaffoldState()
                    val bgColor = resolveTheme(MaterialTheme.colors).backgroundColor.value
                    Scaffold(
                        scaffoldState = scaffoldState,
                        topBar = {
                            show(strings.getStringByKey("bribevo_norvario_title"), ::finish)
                        },
                        backgroundColor = bgColor,
                        content = { _ ->
                            RenderState(tipsViewModel.state.collectAsStateWithLifecycle().value) {
                                // Each action carries the instrument id captured from extras, not
                                // only the initial load.
                                tipsViewModel.onAction(instrumentId, it)
                            }
                        },
                    )
                }
            }

            // Runs once per onCreate. A recreated activity starts a fresh collector in its own
            // lifecycleScope.
            observeNavigationEvents()
        } ?: finish()
    }
}
