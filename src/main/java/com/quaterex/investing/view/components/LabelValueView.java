/*
 * Horizontal pair of texts, a label and a value, inflated from label_value_view into this layout
 * the first time any text setter runs. The constructor fills both with empty strings and then
 * applies the XML attributes: index 2 is the text size, 0 a color string and 1 a typeface code.
 * The public setters write the texts, optionally with colors or with density-chosen sizes in fixed
 * Roboto regular and bold faces. They then invalidate the view and request layout.
 */
package com.quaterex.investing.view.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.crypto.currency.R;
import com.quaterex.investing.Styleable;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing_base.util.AppUtils;

public class LabelValueView extends LinearLayout {
	/**
	 * Used by setTypeface to load font assets; each setter that takes a context replaces it.
	 */
	private Context context;
	private View container;
	private TextViewExtended label;
	private TextViewExtended value;


	public LabelValueView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, Styleable.LabelValueView, 0, 0);

		// Inflating here first creates the label and value views, which the size, color and
		// typeface setters below need.
		setTexts(context, "", "");
		// A zero or missing size leaves the layout's own text sizes in place.
		int pixelSize = ta.getInteger(2, 0);
		String textColor = ta.getString(0);
		String textTypeface = ta.getString(1);

		if (pixelSize > 0) {
			setTextSize(pixelSize);
		}

		if (textColor != null) {
			// parseColor accepts forms such as "#RRGGBB" and throws on anything it cannot parse.
			setTextColor(Color.parseColor(textColor));

		}
		if (textTypeface != null) {
			setTypeface(textTypeface);
		}

	}

	private void inflateViews(Context context) {
		container = inflate(context, R.layout.label_value_view, this);
		label = (TextViewExtended) container.findViewById(R.id.label);
		value = (TextViewExtended) container.findViewById(R.id.value);
	}

	private void applyValues(Context context, String labelStrng, String valueString, int labelTextColor, int valueTextColor,
			int labelTextSize, int valueTextSize) {
		this.context = context;
		// The null check makes inflation happen only once; later calls reuse the same children.
		if (container == null) {
			inflateViews(context);
		}

		// The label gets the regular face and the value the bold face, and both are loaded from
		// assets on every call.
		Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/en/Roboto-Regular.ttf");
		label.setTypeface(typeface);
		label.setTextSize(labelTextSize);
		label.setTextColor(labelTextColor);
		label.setText(labelStrng);

		Typeface typeface2 = Typeface.createFromAsset(context.getAssets(), "fonts/en/Roboto-Bold.ttf");
		value.setTypeface(typeface2);
		value.setTextSize(valueTextSize);
		value.setTextColor((valueTextColor));
		value.setText(valueString);

	}


	private void setTexts(Context context, String labelStrng, String valueString) {
		this.context = context;
		if (container == null) {
			inflateViews(context);
		}

		label.setText(labelStrng);
		value.setText(valueString);
	}

	private void setTextsWithColor(Context context, String labelStrng, String valueString, String hexTextColor) {
		this.context = context;
		if (container == null) {
			inflateViews(context);
		}

		label.setText(labelStrng);
		value.setText(valueString);
		value.setTextColor((Color.parseColor(hexTextColor)));
	}

	public void setLabelAndValue(Context context, String labelStrng, String valueString) {
		setTexts(context, labelStrng, valueString);

		invalidate();
		requestLayout();
	}

	public void setLabelAndValueColors(Context context, String labelStrng, String valueString, int labelTextColor, int valueTextColor) {
		double densityScreen = getResources().getDisplayMetrics().density;
		// Density is matched exactly, so only 1.5, 3.0, 3.5 and 4.0 get their own sizes. A density
		// of 2.0 or 2.625, for example, falls to the last branch with 7 and 9 dp.
		if (densityScreen == 1.5) {
			applyValues(context, labelStrng, valueString, labelTextColor, valueTextColor, AppUtils.dpToPx(getContext(), 10), AppUtils.dpToPx(getContext(), 12));//hdpi
		} else if (densityScreen == 3.0) {
			applyValues(context, labelStrng, valueString, labelTextColor, valueTextColor, AppUtils.dpToPx(getContext(), 5), AppUtils.dpToPx(getContext(), 6));
		} else if (densityScreen == 3.5 || densityScreen == 4.0) {
			applyValues(context, labelStrng, valueString, labelTextColor, valueTextColor, AppUtils.dpToPx(getContext(), 4), AppUtils.dpToPx(getContext(), 5));
		} else {
			applyValues(context, labelStrng, valueString, labelTextColor, valueTextColor, AppUtils.dpToPx(getContext(), 7), AppUtils.dpToPx(getContext(), 9));
		}
		// A size change alters the measured height, so the view requests layout as well as a
		// redraw.
		invalidate();
		requestLayout();
	}

	public void setLabelAndValueHexColor(Context context, String labelStrng, String valueString, String hexTextColor) {
		setTextsWithColor(context, labelStrng, valueString, hexTextColor);

		invalidate();
		requestLayout();
	}

	public TextViewExtended getLabel() {
		return label;
	}

	public TextViewExtended getValue() {
		return value;
	}

	/**
	 * Applies the color to both texts at once.
	 */
	public void setTextColor(int color) {
		label.setTextColor(color);
		value.setTextColor(color);
		invalidate();
	}

	public void setTextSize(int size) {
		label.setTextSize(size);
		value.setTextSize(size);
		invalidate();
	}

	/**
	 * Short codes select a Roboto weight: "rl" is light, "rr" regular, "rm" medium and "rb" bold.
	 * For example, "rm" loads fonts/en/Roboto-Medium.ttf. Any other code returns without changing
	 * either font.
	 */
	public void setTypeface(String type) {
		Typeface typeface = null;
		String fontName = "";

		switch (type) {
			case "rl":
				fontName = "Roboto-Light";
				break;
			case "rr":
				fontName = "Roboto-Regular";
				break;
			case "rm":
				fontName = "Roboto-Medium";
				break;
			case "rb":
				fontName = "Roboto-Bold";
				break;
			default:
				return;
		}

		typeface = Typeface.createFromAsset(context.getAssets(), "fonts/en/" + fontName + ".ttf");
		label.setTypeface(typeface);
		value.setTypeface(typeface);
		invalidate();
	}
}
