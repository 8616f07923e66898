package com.quaterex.investing.widget;

import androidx.appcompat.app.AppCompatActivity;

import com.quaterex.investing.utilities.misc.JavaDI;

import app.widget.WidgetPinner;

/**
 * Opened from the old widget's update strip: asks the launcher to pin the watchlist widget once
 * the screen is resumed, as WidgetPinner requires, and closes.
 */
public class PinWidgetActivity extends AppCompatActivity {

	@Override
	protected void onResume() {
		super.onResume();
		JavaDI.get(WidgetPinner.class).requestPinWidget(getLifecycle());
		finish();
	}
}
