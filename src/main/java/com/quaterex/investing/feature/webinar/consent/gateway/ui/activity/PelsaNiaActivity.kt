/*
 * Hosts a Compose screen that, inside ThemedPreview, turns the intent extras into arguments
 * through PelsaNiaArgs.fromBundle and shows PelsaNiaGateway with them, or finishes the activity
 * when that returns null. Both dependencies are resolved lazily from the activity's Koin scope,
 * and ScreenAwakeManager.applyKeepScreenOn runs on every resume.
 */
package com.quaterex.investing.feature.webinar.consent.gateway.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import app.display.ScreenAwakeManager
import app.auth.ui.PelsaNiaGateway
import consent.navigation.PelsaNiaArgs
import org.koin.android.ext.android.getKoinScope
import app.theme.ThemedPreview

class PelsaNiaActivity : AppCompatActivity() {
    private val tracker : ScreenAwakeManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }
    private val viewModel: PelsaNiaArgs by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
        getKoinScope().get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ThemedPreview {
                val data = viewModel.fromBundle(intent.extras)
               if (data == null) finish()
                else PelsaNiaGateway(data)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on each resume rather than once in onCreate, so it is reapplied every time the
        // activity returns to the foreground.
        tracker.applyKeepScreenOn()
    }
}
