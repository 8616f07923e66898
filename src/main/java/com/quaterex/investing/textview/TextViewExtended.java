/*
 * Text view that, except in the layout-editor preview, takes its string, language and
 * string-source helpers from Koin and then applies custom XML attributes. Text comes from a
 * dictionary key, with the bullet form winding over plain, and a text key can override it. A font
 * is then set and the show-RTL flag is recorded. The flag is read after the text is set, so text
 * from attributes is never RTL-prefixed; only later setText calls are. Font setters get their
 * Typeface from FontManager, using the app assets and the current language locale. onTextChanged
 * and isTextManuallyChanged together stop its own setText from prefixing twice.
 */
package com.quaterex.investing.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BulletSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import app.edition2.LanguageSettings;

import common.experiments.StringResourceProvider;
import common.experiments.StringResourceSource;

import com.quaterex.investing.FontManager;

import java.util.Locale;

import org.koin.java.KoinJavaComponent;

import styles.TextViewStyleable;

import app.styles.StringUtilsKt;

/**
 * TextView that takes text from dictionary keys, applies custom fonts, and in RTL editions can
 * prefix each line with a right-to-left mark.
 */
public class TextViewExtended extends AppCompatTextView {

	/**
	 * U+200F, the Unicode right-to-left mark.
	 */
	private static final Character RTL_CHAR = '\u200F';

	/**
	 * The three Koin-provided helpers stay null in edit mode. metaDataApi serves textKey lookups,
	 * and metaData serves dictionary keys.
	 */
	protected StringResourceSource metaDataApi;
	protected LanguageSettings languageManager;
	protected StringResourceProvider metaData;
	/**
	 * Passed to BulletSpan as the gap width, in pixels.
	 */
	private final int BULLET_POINT_SIZE = 16;
	private boolean mIsShowingRtl;
    /**
     * Set just before the internal setText so that the reentrant onTextChanged call returns early
     * instead of adding the marks again.
     */
    boolean isTextManuallyChanged = false;

	private boolean mIsQuotes;

	public TextViewExtended(Context context, AttributeSet attrs) {
		super(context, attrs);


		// The preview skips all lookups and attribute handling. It keeps only the plain
		// AppCompatTextView behaviour.
		if (!isInEditMode()) {
			metaDataApi = KoinJavaComponent.get(StringResourceSource.class);
			languageManager = KoinJavaComponent.get(LanguageSettings.class);
			metaData = KoinJavaComponent.get(StringResourceProvider.class);
			setGravityIfNeed(context);

			TypedArray a = context.obtainStyledAttributes(attrs, TextViewStyleable.attrs, 0, 0);
			String stringKey = a.getString(TextViewStyleable.dictionaryTextAttr);
			String stringKeyBullet = a.getString(TextViewStyleable.dictionaryBulletAttr);
			// A bullet key takes priority, and the plain dictionary key is then ignored.
			if (stringKeyBullet != null) {
				setDictionaryTextBulletPoint(stringKeyBullet);
			} else {
				setDictionaryText(stringKey);
			}
			String textKey = a.getString(TextViewStyleable.textKeyAttr);
			// Applied after the dictionary text, so a text key replaces it.
			if (textKey != null) {
				setText(metaDataApi.findStringByKey(textKey));
			}
			setCustomFont(context, a);
			// Until this point the flag is false. That is why setText calls during construction,
			// including those from the superclass before languageManager is set, skip the RTL
			// branch.
			mIsShowingRtl = a.getBoolean(TextViewStyleable.showRtlAttr, false);
			a.recycle();
		}
	}

	private void setCustomFont(Context context, TypedArray a){
		if (a.hasValue(TextViewStyleable.fontAttr)) {
			// The quotes attribute is only read when a font attribute exists. When it is true, no
			// typeface is set.
			mIsQuotes = a.getBoolean(TextViewStyleable.quotesAttr, false);
			if (mIsQuotes) return;
			// A font attribute with no integer value falls back to index 0.
			FontManager.FontType customFont = FontManager.FontType.fromIndex(a.getInteger(TextViewStyleable.fontAttr, 0));
			Typeface font = FontManager.getInstance(getContext().getApplicationContext().getResources().getAssets(), languageManager.getLanguage().getLanguageLocale()).getTypeface(customFont);
			setTypeface(font);
		}
	}

	/**
	 * Outside RTL editions, any horizontal gravity other than centre or right is forced to LEFT
	 * while vertical gravity is kept. START is first resolved against the layout direction.
	 */
	private void setGravityIfNeed(Context context){

		if (!languageManager.isRtlEdition()) {
			int direction = getLayoutDirection();
			// START is resolved against layout direction, so in LTR it becomes LEFT. For example,
			// CENTER_VERTICAL|START becomes CENTER_VERTICAL|LEFT, and a gravity with no horizontal
			// bits also gets LEFT.
			int gravity = Gravity.getAbsoluteGravity(getGravity(), direction);
			// Vertical bits are taken from the raw gravity and kept as they are.
			int verticalGravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
			int horizontalGravity = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;

			if (horizontalGravity != Gravity.CENTER_HORIZONTAL
					&& horizontalGravity != Gravity.RIGHT) {

				setGravity(verticalGravity | Gravity.LEFT);
			}
		}
	}


	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		// The flag is consumed by the reentrant call, so the next external change is handled
		// normally.
		if (isTextManuallyChanged) {
			isTextManuallyChanged = false;
			return;
		}
		// Prefixes every line with a right-to-left mark
		if (mIsShowingRtl && languageManager.isRtlEdition()) {
			// A mark follows every newline and one leads the text, so "a\nb" becomes RTL a,
			// newline, RTL b.
			String add = text.toString().replaceAll(String.valueOf('\n'), "" + '\n' + RTL_CHAR);

			text = RTL_CHAR + add;
			isTextManuallyChanged = true;
			// This setText re-enters onTextChanged, which returns at the guard. The superclass
			// then gets the prefixed text.
			setText(text);
		}
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
	}

	@Override
	public void setCompoundDrawablePadding(int pad) {
		super.setCompoundDrawablePadding(pad);
	}

	public void setDictionaryHtmlText(String stringKey) {
		if (stringKey != null) {
			// A null key leaves the text unchanged. The looked-up string is parsed as HTML before
			// display.
			setText(Html.fromHtml(this.metaData.getStringByKey(stringKey)));
		}
	}

	public void setDictionaryText(String stringKey) {
		if (stringKey != null) {
			setText(this.metaData.getStringByKey(stringKey));
		}
	}

	public void setDictionaryTextBulletPoint(String stringKey) {
		String text = this.metaData.getStringByKey(stringKey);
		SpannableString ss1 = new SpannableString(text);
		BulletSpan bs1 = new BulletSpan(BULLET_POINT_SIZE);
		// The span covers the whole string from 0 to its length. Inclusive-exclusive means text
		// inserted at the start is covered too.
		ss1.setSpan(bs1, 0, ss1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		setText(ss1);
	}

	/**
	 * The typeface depends on the current language locale as well as the font type.
	 */
	public void setFont(Context context, FontManager.FontType font) {
		Typeface face = FontManager.getInstance(getContext().getApplicationContext().getResources().getAssets(), languageManager.getLanguage().getLanguageLocale()).getTypeface(font);
		setTypeface(face);
	}

	public void setMultiLineText(String textNoDelimiters, int numCharsInLine) {
		// Line wrapping is left to wrapText with the given characters per line.
		setText(StringUtilsKt.wrapText(textNoDelimiters, numCharsInLine));
	}

	public void setTextAndScaleOnCharLength(CharSequence text, int numChars, int smallerSizeResourceId) {
		if (text == null) {
			return;
		}
		// The threshold is inclusive. With numChars 20, a 20-character text shrinks and a
		// 19-character one does not. A later shorter text does not restore the size.
		if (text.length() >= numChars) {
			// getDimension already returns pixels, so the unit is PX.
			setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(smallerSizeResourceId));
		}
		setText(text);
	}

	public void setTextSizeByResourceAsPx(int textSizeResourceId) {
		setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(textSizeResourceId));
	}

	public void toUpperCase(String languageCode) {
		CharSequence text = getText();
		// Casing follows the given language. For example, "tr" maps i to dotted capital İ.
		setText(text.toString().toUpperCase(Locale.forLanguageTag(languageCode)));
	}

	public void setCustomFont(int font_idx) {
		FontManager.FontType customFont = FontManager.FontType.fromIndex(font_idx);
		Typeface font = FontManager.getInstance(getContext().getApplicationContext().getResources().getAssets(), languageManager.getLanguage().getLanguageLocale()).getTypeface(customFont);
		setTypeface(font);
	}

	public void setCustomFont(String code) {
		Context context = getContext();
		// Without a context the font is left unchanged.
		if (context == null) return;
		FontManager.FontType customFont = FontManager.FontType.fromCode(code);
		Typeface font = FontManager.getInstance(context.getResources().getAssets(), languageManager.getLanguage().getLanguageLocale()).getTypeface(customFont);
		setTypeface(font);
	}
}
