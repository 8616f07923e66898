/*
 * Builds its whole UI in Compose inside ThemedPreview and passes PelbeTo the entry point that
 * NavigationDataParser derives from the launch intent's extras. On every resume it calls
 * ScreenAwakeManager.
 */
package com.quaterex.investing.feature.pelbeto.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import app.markets.reorder.PelbeTo
import app.markets.navigation2.NavigationDataParser
import org.koin.android.ext.android.inject
import app.display.ScreenAwakeManager
import app.theme.ThemedPreview

/**
 * Hosts the markets tabs screen in Compose; the entry point is parsed from the intent extras.
 */
class PelbeToActivity : AppCompatActivity() {

    /**
     * Koin's inject() resolves both dependencies lazily, on first access.
     */
    private val paramsProvider: NavigationDataParser by inject()
    private val tracker: ScreenAwakeManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ThemedPreview {
                // Null extras are passed straight to getEntryPoint, which decides the result.
                PelbeTo(this.paramsProvider.getEntryPoint(this.intent?.extras))
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Because this runs on every resume and not only in onCreate, it is applied again each
        // time the activity returns to the foreground.
        tracker.applyKeepScreenOn()
    }
}
