package com.quaterex.investing.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.TextViewCompat;

/** A {@link TextViewExtended} whose text size shrinks so that its text fits the view. */
public class AutoResizeTextView extends TextViewExtended {

	public AutoResizeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
	}
}
