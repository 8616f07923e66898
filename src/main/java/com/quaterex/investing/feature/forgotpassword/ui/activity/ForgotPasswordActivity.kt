/*
 * Hosts the forgot-password flow as a Compose screen inside a themed wrapper, and finishes the
 * activity when the navigation graph calls its onFinish callback. Koin supplies the screen-awake
 * manager lazily, on its first use in onResume.
 */
package com.quaterex.investing.feature.forgotpassword.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import app.display.ScreenAwakeManager
import app.forgotpassword2.ForgotPasswordNavGraph
import app.theme.ThemedPreview
import org.koin.android.ext.android.inject

class ForgotPasswordActivity : AppCompatActivity() {
    private val service by inject<ScreenAwakeManager>()

    private fun finishActivity() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ThemedPreview {
                ForgotPasswordNavGraph(
                    onFinish = ::finishActivity
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs in onResume rather than onCreate, so keep-screen-on is applied again each time
        // the activity returns to the foreground.
        service.applyKeepScreenOn()
    }
}
