/*
 * Edit text that, outside the layout editor, translates its XML text and hint through
 * StringResourceProvider by key and applies the app font for the current language when a typeface
 * style is given. It also forces left alignment when the stored direction is left-to-right. When
 * showing-RTL is on, from the attribute or setShowingRTL, and LanguageSettings reports an RTL
 * layout, onTextChanged prefixes each line with AppUtils.RTL_MARK and rewrites the field. It uses
 * suppressTextChange to skip the change event that its own setText raises.
 */
package com.quaterex.investing.view.components;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

import com.crypto.currency.R;
import com.quaterex.investing.FontManager;
import com.quaterex.investing.Styleable;
import app.edition2.LanguageSettings;
import common.experiments.StringResourceProvider;
import org.koin.java.KoinJavaComponent;
import com.quaterex.investing_base.util.AppUtils;

public class EditTextExtended extends AppCompatEditText {
	/**
	 * Set just before the field rewrites itself; the next onTextChanged call only clears it, so
	 * the rewrite is not processed a second time and cannot loop.
	 */
	boolean suppressTextChange = false;
	StringResourceProvider metaDataHelper;
	private boolean showingRTL;

	public EditTextExtended(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Runs before the edit-mode check, so alignment is also applied in the layout preview.
		setGravityIfNeed(context);
		if (!isInEditMode()) {
			metaDataHelper = KoinJavaComponent.get(StringResourceProvider.class);
			TypedArray a = context.obtainStyledAttributes(attrs, Styleable.EditTextExtended, 0, 0);

			// Attribute values are treated as provider keys rather than final text; when an
			// attribute is absent, the text or hint is left untouched.
			String text = a.getString(1);
			String hint = a.getString(0);

			if (text != null) {
				text = metaDataHelper.getStringByKey(text);
				setText(text);
			}

			if (hint != null) {
				hint = metaDataHelper.getStringByKey(hint);
				setHint(hint);
			}

			applyTypefaceAttribute(context, a);

			showingRTL = a.getBoolean(2, false);

			a.recycle();
		}

	}

	private void applyTypefaceAttribute(Context context, TypedArray a) {
		boolean styleDefinedInXML = a.hasValue(3);

		if (styleDefinedInXML) {
			int typefaceStyle = a.getInteger(3, 0);
			setTypefaceStyle(context, typefaceStyle);
		}
	}

	private void setGravityIfNeed(Context context) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		// The direction comes from the pref_is_rtl shared preference and defaults to "ltr" when it
		// was never stored.
		String rtl_string = settings.getString(context.getString((R.string.pref_is_rtl)), "ltr");

		// for ltr languages align left unless already centered or right aligned
		if (rtl_string.equalsIgnoreCase("ltr")) {
			int layoutDirection = getLayoutDirection();
			// Relative START and END gravity are first resolved to LEFT and RIGHT, so END in a
			// left-to-right layout counts as RIGHT and is kept.
			int absoluteGravity = Gravity.getAbsoluteGravity(getGravity(), layoutDirection);
			int heightGravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
			int horizntalGravity = absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
			if (horizntalGravity == Gravity.CENTER_HORIZONTAL || horizntalGravity == Gravity.RIGHT) {
			} else {
				// Example: a gravity of CENTER_VERTICAL with no horizontal bits becomes
				// CENTER_VERTICAL|LEFT; the vertical part is kept and LEFT replaces any other
				// horizontal setting.
				setGravity(heightGravity | Gravity.LEFT);
			}
		}
	}

	public void setTypefaceStyle(Context context, int semanticStyle) {
		FontManager.FontType typefaceEnumStyle = FontManager.FontType.fromIndex(semanticStyle);
		// Fonts come from FontManager, keyed by the app's assets and the current language locale,
		// so the same style index can give a different face for each language.
		Typeface typeface = FontManager.getInstance(getContext().getApplicationContext().getResources().getAssets(), KoinJavaComponent.<LanguageSettings>get(LanguageSettings.class).getLanguage().getLanguageLocale()).getTypeface(typefaceEnumStyle);
		setTypeface(typeface);
	}

	@Override
	protected void onTextChanged(CharSequence text,
			int start,
			int lengthBefore,
			int lengthAfter) {
		if (suppressTextChange) {
			// The nested call caused by the rewrite also skips super.onTextChanged.
			suppressTextChange = false;
		} else {
			if (showingRTL && KoinJavaComponent.<LanguageSettings>get(LanguageSettings.class).isRtlLayout()) {
				// Adds RTL_MARK after every newline and at the start where the text has none yet, so
				// each line begins with one mark. Example: "a\nb" becomes MARK a, newline, MARK b.
				String marks = "(^|\n)(?!" + AppUtils.RTL_MARK + ")";
				String marked = text.toString().replaceAll(marks, "$1" + AppUtils.RTL_MARK);
				if (!marked.contentEquals(text)) {
					// The cursor stays after the change, past the marks added before it.
					int cursor = text.subSequence(0, start + lengthAfter).toString().replaceAll(marks, "$1" + AppUtils.RTL_MARK).length();
					text = marked;
					suppressTextChange = true;
					setText(text);
					setSelection(cursor);
				}
			}
			// Super receives the marked text together with the original start and length values.
			super.onTextChanged(text, start, lengthBefore, lengthAfter);
		}
	}

	public void setShowingRTL(boolean showingRTL) {
		this.showingRTL = showingRTL;
	}

	/** The text the field holds now, empty when it holds none. */
	public String getString() {
		return getText() == null ? "" : getText().toString();
	}
}
