/*
 * Image view that stores a corner radius in pixels, read from attribute 0 as a dimension or set
 * later. Nothing here draws with the radius; other code reads it through getRoundedCorners.
 */
package com.quaterex.investing.view.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.quaterex.investing.Styleable;

public class ExtendedImageView extends AppCompatImageView {
	private int roundedCorners = 0;

	public ExtendedImageView(Context context) {
		super(context);
	}

	public ExtendedImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (!isInEditMode()) {
			TypedArray a = context.obtainStyledAttributes(attrs, Styleable.ExtendedImageView, 0, 0);
			roundedCorners = a.getDimensionPixelSize(0, 0);
			a.recycle();
		}
	}

	/**
	 * Prefers the background's intrinsic height and falls back to the image's, so an image must be
	 * set when there is no background. Drawables without an intrinsic size, such as plain colors,
	 * report -1.
	 */
	public int getBackgroundHeight() {

		if (getBackground() != null) {
			return getBackground().getIntrinsicHeight();
		} else {
			return getDrawable().getIntrinsicHeight();
		}

	}

	/**
	 * Uses the same fallback as getBackgroundHeight, for width.
	 */
	public int getBackgroundWidth() {
		if (getBackground() != null) {
			return getBackground().getIntrinsicWidth();

		} else {
			return getDrawable().getIntrinsicWidth();
		}

	}

	public int getRoundedCorners() {
		return roundedCorners;
	}

	public void setRoundedCorners(int roundedCorners) {
		this.roundedCorners = roundedCorners;
	}
}
