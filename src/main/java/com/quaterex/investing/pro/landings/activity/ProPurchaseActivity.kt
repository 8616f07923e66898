/*
 * Hosts a ProPurchaseFragment in the main frame and hands it the launching intent's extras as
 * arguments; back press finishes the activity, and each resume asks the injected
 * ScreenAwakeManager to keep the screen on.
 */
package com.quaterex.investing.pro.landings.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.display.ScreenAwakeManager
import org.koin.android.ext.android.inject
import pro.purchase.ProPurchaseFragment
import proui.ProPurchaseLayoutIds
import proui.ProPurchaseViewIds

class ProPurchaseActivity : AppCompatActivity() {

    private val purchaseTracker: ScreenAwakeManager by inject()

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ProPurchaseLayoutIds.activityProPurchase)
        val fragment = ProPurchaseFragment().also { it.arguments = intent.extras }

        supportFragmentManager
            .beginTransaction()
            .replace(ProPurchaseViewIds.mainFrameLayout, fragment)
            .commit()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the keep-screen-on request is reapplied whenever the
        // activity returns to the foreground.
        purchaseTracker.applyKeepScreenOn()
    }
}
