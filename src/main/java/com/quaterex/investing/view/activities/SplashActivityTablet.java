/*
 * Tablet-layout splash: supplies LiveActivityTablet as the main activity class for
 * BaseSplashActivity.
 */
package com.quaterex.investing.view.activities;

import com.quaterex.investing_base.ui.activities.BaseSplashActivity;

public class SplashActivityTablet extends BaseSplashActivity {

	@Override
	public Class getMainActivityClass() {

		return LiveActivityTablet.class;
	}
}
