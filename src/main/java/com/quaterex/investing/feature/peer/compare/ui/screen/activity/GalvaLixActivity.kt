/*
 * Shows GalvaLixRoot in Compose for one instrument id read from the launch intent's extras, and
 * finishes the activity when onClose fires. Both collaborators come from Koin through inject, so
 * each is resolved lazily on first use.
 */
package com.quaterex.investing.feature.peer.compare.ui.screen.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import app.display.ScreenAwakeManager
import app.theme.ThemedPreview
import org.koin.android.ext.android.inject
import galvalix.GalvaLixBundleMapper
import galvalix.ui.GalvaLixRoot

class GalvaLixActivity : AppCompatActivity() {

    private val analytics: ScreenAwakeManager by inject()

    private val navigationParser: GalvaLixBundleMapper by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ThemedPreview {
                GalvaLixRoot(
                    instrumentId = getInstrumentId(),
                    onClose = { finish() },
                )
            }
        }
    }

    /**
     * Falls back to 0 when parseArguments returns null, so the screen still opens without usable
     * extras.
     */
    private fun getInstrumentId(): Long {
        val navigationData = navigationParser.parseArguments(intent.extras)
        return navigationData?.instrumentId ?: 0
    }

    /**
     * applyKeepScreenOn runs on every resume, not only after the first create.
     */
    override fun onResume() {
        super.onResume()
        analytics.applyKeepScreenOn()
    }
}
