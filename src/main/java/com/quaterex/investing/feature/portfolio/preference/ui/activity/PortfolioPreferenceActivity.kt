/*
 * Shows the portfolio preference screen as Compose content inside a themed Scaffold, with a top
 * bar whose back action closes the activity. A TermResolver from Koin is passed to both the top
 * bar and the screen body. On every resume, the injected ScreenAwakeManager is asked to apply its
 * keep-screen-on setting.
 */
package com.quaterex.investing.feature.portfolio.preference.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import app.content.TermResolver
import app.display.ScreenAwakeManager
import org.koin.android.ext.android.inject
import org.koin.compose.koinInject
import app.investing.screen.PortfolioPreferenceRoot
import app.investing.screen.PreferenceTopBar
import app.theme.ThemedPreview
import app.theme.resolveTheme

/**
 * Hosts the Portfolio Preference screen.
 */
internal class PortfolioPreferenceActivity : AppCompatActivity() {

    /**
     * Koin resolves this lazily on first access, which happens in onResume.
     */
    private val viewModel by inject<ScreenAwakeManager>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val termResolver = koinInject<TermResolver>()
            ThemedPreview {
                Scaffold(
                    scaffoldState = rememberScaffoldState(),
                    topBar = { PreferenceTopBar(termProvider = termResolver, onBack = { finish() }) },
                    backgroundColor = resolveTheme(MaterialTheme.colors).backgroundColor.color,
                ) { _ -> PortfolioPreferenceRoot(termProvider = termResolver) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Called here rather than in onCreate so it is reapplied each time the activity returns to
        // the foreground.
        viewModel.applyKeepScreenOn()
    }
}
