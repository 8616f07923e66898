/*
 * Shows IntentOnboardingFragment in the fragment container of its layout, with the base context
 * passed through BaseContextWrapper.wrap before it is attached.
 */
package com.quaterex.investing.feature.onboarding.ui

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import basecontext.BaseContextWrapper

import com.quaterex.investing.R

import onboardingscreens.IntentOnboardingFragment

/**
 * IntentOnboardingActivity - Hosts the intent-based onboarding flow
 */
class IntentOnboardingActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(BaseContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_intent_onboarding)

        // Only a fresh start creates the fragment; after recreation the restored one is kept,
        // whereas an unconditional replace would swap it for a new instance and lose its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, IntentOnboardingFragment.newInstance())
                .commit()
        }
    }

}
