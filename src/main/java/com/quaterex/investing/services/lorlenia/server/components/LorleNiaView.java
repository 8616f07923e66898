/*
 * Banner view that inflates a fixed layout once in its constructor and caches its child views for
 * later binding. bindData picks one of two outcomes. Either it styles the header pill, an optional
 * sub pill and an optional footer, and returns the content layout, or it hides the whole view and
 * returns null. The visible flag records the hide decision, so callers can ask isVisible instead
 * of checking view visibility. Colours arrive as strings and go through Color.parseColor, so any
 * bad value takes the catch path.
 */
package com.quaterex.investing.services.lorlenia.server.components;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quaterex.investing.services.ads.AdReadinessCheck;
import com.quaterex.investing.textview.TextViewExtended;

import lorlenia.LorleNiaColors;
import lorlenia.LorleNiaIds;
import lorlenia.LorleNiaLayouts;

import app.lorlenia.LorleNiaData;

/**
 * Trade-now banner inflated from a fixed layout. bindData fills it from LorleNiaData, or hides the
 * whole view when ads are not ready or required header fields are missing.
 */
public class LorleNiaView extends LinearLayout {

	/**
	 * Starts true and is only ever set to false. Once bindData hides the view, the view stays GONE
	 * and this flag stays false for the view's life.
	 */
	private boolean visible = true;
	Context context;

	private RelativeLayout container;
	private TextViewExtended firstText;
	private TextViewExtended secondText;
	private LinearLayout contentLayout;
	private TextViewExtended headerText;
	private TextViewExtended subText;
	private TextViewExtended footerText;

	public boolean isVisible() {
		return visible;
	}

	public LorleNiaView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Inflating with a null root drops any layout params on the XML root, so the params passed
		// here decide the size: full width, height wrapping the content.
		addView(LayoutInflater.from(context).inflate(LorleNiaLayouts.lorleNiaLayout, null), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		// The lookups come after addView so that findViewById can reach the inflated children.
		container = findViewById(LorleNiaIds.containerId);
		firstText = findViewById(LorleNiaIds.firstTextId);
		secondText = findViewById(LorleNiaIds.secondTextId);
		contentLayout = findViewById(LorleNiaIds.contentLayoutId);
		headerText = findViewById(LorleNiaIds.headerTextId);
		subText = findViewById(LorleNiaIds.subTextId);
		footerText = findViewById(LorleNiaIds.footerTextId);
		this.context = context;
	}

	private boolean hasMissingFields(LorleNiaData data) {
		// Only the header text and its two colours are required. Sub text and footer text are
		// optional and are checked later in bindData.
		return TextUtils.isEmpty(data.getHeaderText()) || TextUtils.isEmpty(data.getHeaderTextColor()) || TextUtils.isEmpty(data.getHeaderBackgroundColor());
	}

	/**
	 * The view's background must be a LayerDrawable whose layer with LorleNiaIds.layerId is a
	 * GradientDrawable. Any other background throws, and bindData catches it.
	 */
	private void setLayerColor(View view, int color) {
		GradientDrawable drawable = (GradientDrawable) ((LayerDrawable) view.getBackground()).findDrawableByLayerId(LorleNiaIds.layerId);
		drawable.setColor(color);
	}

	public View bindData(LorleNiaData data, AdReadinessCheck adsReadinessCheck) {
		LinearLayout layout = null;
		try {
			// Both conditions must hold to show anything. Either failure goes to the hide branch
			// below.
			if (adsReadinessCheck.isReady() && !hasMissingFields(data)) {
					// When sub text is present, both pills are styled and shown. Otherwise the sub
					// pill is set GONE and only the header is styled.
					if((!TextUtils.isEmpty(data.getSubText()))) {
						container.setVisibility(View.GONE);
						contentLayout.setVisibility(View.VISIBLE);
						subText.setVisibility(View.VISIBLE);
						contentLayout.setBackgroundColor(getResources().getColor(LorleNiaColors.backgroundColor));
						setLayerColor(headerText, Color.parseColor(data.getHeaderBackgroundColor()));
						headerText.setTextColor(Color.parseColor(data.getHeaderTextColor()));
						headerText.setText(data.getHeaderText());
						// Sub colours are not part of hasMissingFields, so a missing or invalid
						// sub colour throws here and lands in the catch below.
						setLayerColor(subText, Color.parseColor(data.getSubBackgroundColor()));
						subText.setTextColor(Color.parseColor(data.getSubTextColor()));
						subText.setText(data.getSubText());
						layout = contentLayout;

					} else{
						container.setVisibility(View.GONE);
						contentLayout.setVisibility(View.VISIBLE);
						subText.setVisibility(View.GONE);
						contentLayout.setBackgroundColor(getResources().getColor(LorleNiaColors.backgroundColor));
						setLayerColor(headerText, Color.parseColor(data.getHeaderBackgroundColor()));
						headerText.setTextColor(Color.parseColor(data.getHeaderTextColor()));
						headerText.setText(data.getHeaderText());
						layout = contentLayout;
					}

					// The footer is handled the same way in both branches. An empty footer hides
					// only the footer view.
					if (!TextUtils.isEmpty(data.getFooterText())) {
						footerText.setText(data.getFooterText());
						footerText.setVisibility(View.VISIBLE);
					} else {
						footerText.setVisibility(View.GONE);
					}

			} else {
				// This hides this view itself, not just its children, and leaves layout null.
				setVisibility(View.GONE);
				visible = false;
			}
		} catch (Exception e) {
			// Malformed data (e.g. invalid colors) hides the whole view
			setVisibility(View.GONE);
			visible = false;
		}

		// The result is the content layout on success, and null when hidden or when an exception
		// was thrown part-way through styling.
		return layout;
	}
}
