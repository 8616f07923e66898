/*
 * Phone-layout splash: supplies LiveActivity as the main activity class for BaseSplashActivity.
 */
package com.quaterex.investing.view.activities;

import com.quaterex.investing_base.ui.activities.BaseSplashActivity;

public class SplashActivity extends BaseSplashActivity {

    @Override
    public Class getMainActivityClass() {

        return LiveActivity.class;

    }
}
