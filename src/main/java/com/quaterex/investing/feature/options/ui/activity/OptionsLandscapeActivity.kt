/*
 * Builds a full-screen options view in landscape. It picks a system-bar controller by platform
 * version and lets hidden bars reappear on a swipe. It then turns the intent extras into an init
 * event for the view model and renders Compose content from that view model. If the extras don't
 * parse, the activity closes before any UI is set. Screen tracking runs on every resume.
 */
package com.quaterex.investing.feature.options.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import java.util.Date
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.Api26Controller
import unnamed.Api30Controller
import unnamed.Api35Controller
import unnamed.ArgsParser
import com.quaterex.investing.ui.activities.base.BaseActivity
import unnamed.BaseController
import unnamed.OptionsHelper
import unnamed.OptionsInit
import unnamed.OptionsLandscapeContent
import unnamed.OptionsViewModel
import unnamed.ScreenTracker
import unnamed.WindowInsetsHelper

class OptionsLandscapeActivity : BaseActivity() {

    /**
     * Koin resolves these lazily on first access. The view model is scoped to this activity, so it
     * survives configuration changes.
     */
    private val screenTracker by inject<ScreenTracker>()
    private val viewModel by viewModel<OptionsViewModel>()
    private val helper by inject<OptionsHelper>()
    private val argsParser by inject<ArgsParser>()

    companion object {
        const val INITIAL_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = this.window
        val rootView = findViewById<View>(android.R.id.content).rootView
        val insetsHelper = WindowInsetsHelper(rootView)

        // The branches are checked from the newest version down, and the first match wins: an API
        // 33 device gets Api30Controller, and anything below O falls back to BaseController.
        val controller = insetsHelper.run {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> Api35Controller(window, this)
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> Api30Controller(window, this)
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> Api26Controller(window, this)
                else -> BaseController(window, this)
            }
        }

        controller.run {
            setBehavior(androidx.core.view.WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
            apply()
        }

        // A null result means the extras were missing or unusable. Finishing and returning here
        // skips setContent, so no screen is drawn. A timestamp, when present, becomes a Date read
        // as epoch milliseconds.
        val pair = argsParser.parse(intent.extras)
        if (pair != null) {
            viewModel.process(OptionsInit(pair.id, pair.timestamp?.let { Date(it) }))
        } else {
            finish()
            return
        }

        setContent {
            OptionsLandscapeContent(viewModel)
        }
    }

    override fun onResume() {
        // This runs on each resume, so coming back from another screen is tracked again.
        super.onResume()
        screenTracker.track()
    }
}
