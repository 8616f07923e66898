/*
 * Compound form field built from an inflated layout that holds an EditTextExtended, an optional
 * icon and an underline, configured from CustomEditText XML attributes. setState shows one of
 * three states through text and hint colour, underline colour and thickness, and icon visibility.
 * The inner focus listener picks the state when focus changes, running an empty check and the
 * ValidationHandler when focus is lost. Preset text and hints are looked up as terms through
 * MetaDataHelper. Only the constructor taking a Context and AttributeSet inflates and wires the
 * children; with the other two, and in the layout editor, text, icon and the underline stay null.
 */
package com.quaterex.investing.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaterex.investing.R;
import com.quaterex.investing.view.components.EditTextExtended;
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper;

import app.core2.DateFormatter;

import kotlin.Lazy;

import app.resources3.SystemServiceProvider;

import org.koin.java.KoinJavaComponent;

public class CustomEditText extends RelativeLayout {
    private static final int INVALID_COLOR = R.color.text_invalid;
    private static final int FOCUSED_COLOR_TEXT_DEFAULT = R.color.c106;
    private static final int FOCUSED_COLOR_LINE_DEFAULT = R.color.c103;
    private static final int HINT_COLOR = R.color.c105;
    /**
     * Resolved through Koin on the first getValue(), which happens in the keyboard helpers.
     */
    private final Lazy<SystemServiceProvider> androidSystemServiceProvider = KoinJavaComponent.inject(SystemServiceProvider.class);
    public EditTextExtended text;
    /**
     * State codes for setState; any other value is treated like STATE_NOT_FOCUSED.
     */
    public static final int STATE_FOCUSED = 1;
    public static final int STATE_NOT_FOCUSED = 2;
    public static final int STATE_NOT_VALID = 3;
    private int invalidColor;
    private int notFocusedColor;
    private int colorTextDefault;
    private int focusedColorLineDefault;
    private View lineBelow;
    private MyFocusChangeListener myFocusChangedListener;
    private boolean hideIcon;
    /**
     * Resource id from the validation_message attribute, or -1 when the attribute is absent;
     * showNotValid forwards it only when it is positive.
     */
    private int validationMessage;
    private OnStateChangeEventListener mListener;
    private ImageView icon;
    private boolean hasIcon;
    private ValidationHandler validationHandler;

    public CustomEditText(Context context) {
        super(context);
    }

    /**
     * custom_style 0 picks the layout with focus styling; any other value, or no attribute, picks
     * the no-focus layout.
     */
    private int getLayout(Context context, TypedArray a) {
        if (a.hasValue(R.styleable.CustomEditText_custom_style)) {

            int attr = a.getInteger(R.styleable.CustomEditText_custom_style,
                    0);
            if (attr == 0) {
                return R.layout.responsive_signup_edittext;
            } else {
                return R.layout.responsive_signup_edittext_no_focus;
            }
        }
        return R.layout.responsive_signup_edittext_no_focus;
    }

    private void setCustomFont(TypedArray a) {
        // Custom font
        if (a.hasValue(R.styleable.CustomEditText_font_text)) {

            int style = a.getInteger(R.styleable.CustomEditText_font_text, 0);
            // The raw font_text integer is passed on as the typeface style.
            text.setTypefaceStyle(getContext(), style);

        }
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // In the layout editor nothing is inflated, so the preview shows an empty container.
        if (!this.isInEditMode()) {

            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText, 0, 0);

            int layout = getLayout(context, a);
            // Inflating with this as root must come before the findViewById calls below.
            View.inflate(getContext(), layout, this);

            lineBelow = findViewById(R.id.line_below);
            text = (EditTextExtended) findViewById(R.id.edit_text);
            icon = (ImageView) findViewById(R.id.main_icon);

            MetaDataHelper metaData = MetaDataHelper.getInstance(context.getApplicationContext());

            // defaults colors
            focusedColorLineDefault = context.getResources().getColor(R.color.c103);
            colorTextDefault = context.getResources().getColor(R.color.c106);
            notFocusedColor = context.getResources().getColor(HINT_COLOR);
            invalidColor = context.getResources().getColor(INVALID_COLOR);

            // text
            String str = a.getString(R.styleable.CustomEditText_text);
            if (str != null) {
                // The text attribute is a term key; the field displays the resolved term, not the
                // raw attribute.
                String text1 = metaData.getTerm(str);
                text.setText(text1);
            }

            // font
            setCustomFont(a);


            // rtl
            text.setShowingRTL(a.getBoolean(R.styleable.CustomEditText_show_icon_if_rtl_active, false));

            validationMessage = a.getResourceId(R.styleable.CustomEditText_validation_message, -1);

            // icon
            int iconId = a.getResourceId(R.styleable.CustomEditText_icon, -1);
            // getResourceId returns the -1 default when the attribute is missing, so any real
            // resource id counts as an icon.
            hasIcon = iconId > 0;

            // Defaults to true, in which case the focused and invalid states hide the icon.
            hideIcon = a.getBoolean(R.styleable.CustomEditText_hide_icon, true);
            if (iconId > 0) {
                icon.setImageResource(iconId);
            } else {
                icon.setVisibility(GONE);

                // Without an icon, the field is pinned to the parent's left with an 8.5 dp margin
                // and takes the icon's space.
                RelativeLayout.LayoutParams editTextLayoutParams = (RelativeLayout.LayoutParams) text.getLayoutParams();
                editTextLayoutParams.addRule(ALIGN_PARENT_LEFT);
                editTextLayoutParams.leftMargin = DateFormatter.dpToPx(context, 8.5f);
                text.setLayoutParams(editTextLayoutParams);
            }

            // input type
            int n = a.getIndexCount();
            // Walks only the attributes actually set; inputType is the only one acted on.
            for (int i = 0; i < n; i++) {
                int attr = a.getIndex(i);

                switch (attr) {
                    case R.styleable.CustomEditText_android_inputType:
                        text.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                        // When the validation_message string equals the authentication_password
                        // string, the text is masked and the inputType value is not applied;
                        // otherwise that value is used, with TYPE_NULL as the default.
                        if (getResources().getString(R.string.authentication_password).equals(a.getString(R.styleable.CustomEditText_validation_message))) {
                            text.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        } else {
                            final int index = a.getInt(attr, InputType.TYPE_NULL);
                            text.setInputType(index);
                        }
                        break;
                }
            }

            // hint
            int hint = a.getResourceId(R.styleable.CustomEditText_android_hint, 0);
            // The hint is a string resource id resolved as a term; 0 means none was given.
            if (hint != 0) {
                String hintText = metaData.getTerm(hint);
                text.setHint(hintText);
            }
            text.setHintTextColor(notFocusedColor);

            // listener
            myFocusChangedListener = new MyFocusChangeListener();
            ((RelativeLayout) findViewById(R.id.main_layout)).setOnFocusChangeListener(myFocusChangedListener);
            text.setOnFocusChangeListener(myFocusChangedListener);

            // default state
            setState(STATE_NOT_FOCUSED);

            // Recycled only after every attribute read above.
            a.recycle();
        }

    }

    /**
     * SHOW_IMPLICIT requests the keyboard as if the user had not explicitly asked for it.
     */
    protected void showKeyboard(View view) {
        InputMethodManager mgr = androidSystemServiceProvider.getValue().getInputMethodManager();

        mgr.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideKeyboard(View view) {
        // Focus is cleared before the keyboard is hidden; HIDE_IMPLICIT_ONLY leaves a keyboard the
        // user opened explicitly.
        view.clearFocus();
        InputMethodManager inputMethodManager = androidSystemServiceProvider.getValue().getInputMethodManager();
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public void setText(String text) {
        this.text.setText(text);
    }

    /**
     * Returns trimmed text, so "  abc " gives "abc", and an empty string when there is no editable
     * text; validation and the empty check both see this trimmed value.
     */
    public String getText() {
        if (text.getEditableText() != null) {
            return text.getEditableText().toString().trim();
        }

        return "";
    }

    public void addTextChangeListener(TextWatcher textWatcher) {
        this.text.addTextChangedListener(textWatcher);
    }

    public void setTypeFace(Typeface typeFace) {
        this.text.setTypeface(typeFace);
    }

    /**
     * Every call first reports onNormalState to the listener, even for STATE_NOT_VALID, which then
     * also reports onErrorState.
     */
    public void setState(int state) {

        if (mListener != null) {
            mListener.onNormalState();
        }
        int color = focusedColorLineDefault;
        // Underline thickness in pixels: 1 normally, 2 when invalid.
        int height = 1;
        switch (state) {

            case STATE_FOCUSED:
                color = focusedColorLineDefault;
                text.setTextColor(colorTextDefault);
                text.setHintTextColor(notFocusedColor);
                if (this.hideIcon) {
                    icon.setVisibility(GONE);
                }

                break;

            case STATE_NOT_FOCUSED:
            default:
                // Every switch to the idle look hides the keyboard and fixes the edit text's
                // height at 43.5 dp.
                hideKeyboard(text);
                color = notFocusedColor;
                text.setTextColor(colorTextDefault);
                text.setHintTextColor(notFocusedColor);

                // When not focused, a set icon shows only while the field is empty.
                if (text.length() > 0) {
                    icon.setVisibility(GONE);
                } else if (hasIcon) {
                    icon.setVisibility(VISIBLE);
                }
                RelativeLayout.LayoutParams editTextLayoutParams = (RelativeLayout.LayoutParams) text.getLayoutParams();
                editTextLayoutParams.height = DateFormatter.dpToPx(getContext(), 43.5f);
                text.setLayoutParams(editTextLayoutParams);

                break;

            case STATE_NOT_VALID:
                // Text, hint and underline all take the invalid colour.
                color = invalidColor;
                text.setTextColor(color);
                text.setHintTextColor(color);
                height = 2;

                if (this.hideIcon) {
                    icon.setVisibility(GONE);
                }

                if (mListener != null) {
                    mListener.onErrorState();
                }
                break;

        }
        lineBelow.setBackgroundColor(color);

        //change height of below line
        setHeight(height);
    }

    /**
     * height is applied as raw pixels, not dp.
     */
    public void setHeight(int height) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) lineBelow.getLayoutParams();
        params.height = height;

        lineBelow.setLayoutParams(params);
    }

    /**
     * With no handler every value counts as valid; otherwise the handler judges the trimmed text.
     */
    public boolean isValid() {
        if (validationHandler == null) {
            return true;
        }

        return validationHandler != null && validationHandler.isValid(getText());
    }

    public void setValidationHandler(ValidationHandler validationHandler) {
        setValidationHandler(validationHandler, true);
    }

    /**
     * validOnLoseFocus sets the listener's empty check: when true, losing focus with empty text
     * marks the field invalid. Before any handler is set, the check is off.
     */
    public void setValidationHandler(ValidationHandler validationHandler, boolean validOnLoseFocus) {
        this.validationHandler = validationHandler;
        myFocusChangedListener.validEmpty = validOnLoseFocus;
    }

    /**
     * Shows the invalid look and, when a message id was configured, passes it to the validation
     * handler to display.
     */
    public void showNotValid() {
        setState(STATE_NOT_VALID);

        if (validationMessage > 0) {
            validationHandler.showValidationError(validationMessage);
        }
    }

    public int getEditTextId() {
        return text.getId();
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener editorAction) {

        text.setOnEditorActionListener(editorAction);

    }

    public interface ValidationHandler {
        void showValidationError(int message);

        boolean isValid(String text);
    }

    public interface OnStateChangeEventListener {
        void onNormalState();

        void onErrorState();


    }

    /**
     * Listens on both the outer container and the edit text, and tells them apart by view id.
     */
    class MyFocusChangeListener implements OnFocusChangeListener {

        boolean validEmpty;

        public MyFocusChangeListener() {
        }

        public MyFocusChangeListener(boolean validEmpty) {
            this.validEmpty = validEmpty;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Focus on the container is moved to the edit text, and the keyboard is shown.
            if (v.getId() == R.id.main_layout) {
                CustomEditText.this.text.requestFocus();
                showKeyboard(CustomEditText.this.text);
            } else {

                if (!hasFocus) {
                    // The empty check runs first and only sets the invalid look, without the
                    // validation message; a non-empty value that fails the handler goes through
                    // showNotValid, which also shows the message.
                    if (validEmpty && TextUtils.isEmpty(getText())) {
                        setState(CustomEditText.STATE_NOT_VALID);
                    } else if (validationHandler != null && !validationHandler.isValid(getText())) {
                        CustomEditText.this.showNotValid();
                    } else {
                        setState(CustomEditText.STATE_NOT_FOCUSED);
                    }
                } else {
                    // Gaining focus switches to the focused look only for the edit text itself.
                    if (v.getId() == R.id.edit_text) {
                        setState(CustomEditText.STATE_FOCUSED);
                    }
                }
            }
        }

    }
}
