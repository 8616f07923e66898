/*
 * Builds a button from an inflated layout that holds a label and a progress spinner. Styled
 * attributes supply the label and five colors, and each color falls back to an app color resource.
 * The button starts disabled. handleState switches the label color, the background color and
 * isEnabled together. setLoading swaps the label for the spinner and later puts back the text
 * stored in btnText.
 */
package com.quaterex.investing.ui.components

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quaterex.investing.R
import com.quaterex.investing.textview.TextViewExtended

class InvestingCustomButton @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null) : ConstraintLayout(context, attributeSet) {

    /**
     * These colors are read once in init but stay public, so a changed value takes effect on the
     * next handleState call. progressBarColor is the exception: it is applied only in initColor.
     */
    var textColorEnabled: Int = 0
    var textColorDisabled: Int = 0
    var backgroundColorEnabled: Int = 0
    var backgroundColorDisabled: Int = 0
    var progressBarColor: Int = 0
    /**
     * Assigned in initColor, which init calls, so it is set before any public method can run.
     */
    private lateinit var buttonSpinner: ProgressBar
    private var buttonTextView: TextViewExtended
    /**
     * Text that setLoading(false) puts back. It is captured after the dictionary lookup, so it
     * holds the resolved label. Changing the label later means updating this too, or the end of
     * loading brings back the old text.
     */
    var btnText : String

    init {
        val attr = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.InvestingCustomButton,
                0, 0)

        val dictionaryText = attr.getString(R.styleable.InvestingCustomButton_dictionary_text)

        val text = attr.getString(R.styleable.InvestingCustomButton_button_text)

        textColorEnabled = attr.getColor(R.styleable.InvestingCustomButton_text_color_enabled, ContextCompat.getColor(context, R.color.txt_and_bg_color_btn_normal))
        textColorDisabled = attr.getColor(R.styleable.InvestingCustomButton_text_color_disabled, ContextCompat.getColor(context, R.color.text_disabled_color))
        backgroundColorEnabled = attr.getColor(R.styleable.InvestingCustomButton_background_color_enabled, ContextCompat.getColor(context, R.color.btn_enabled_background_color))
        backgroundColorDisabled = attr.getColor(R.styleable.InvestingCustomButton_background_color_disabled, ContextCompat.getColor(context, R.color.background_darker_color))
        progressBarColor = attr.getColor(R.styleable.InvestingCustomButton_progress_bar_color, ContextCompat.getColor(context, R.color.txt_and_bg_color_btn_normal))

        // Inflation must come before every findViewById here, or the lookups find nothing and the
        // !! throws.
        inflate(context, R.layout.custom_button_content_layout, this)
        buttonTextView = findViewById<TextViewExtended>(R.id.textButton)!!
        // This check is for use case where are dictionary text and normal text
        if (!TextUtils.isEmpty(dictionaryText))
            buttonTextView.setDictionaryText(dictionaryText)
        else
            buttonTextView.text = text
        btnText=buttonTextView.text.toString()
        // initColor leaves the button disabled, so callers must call handleState(true) before it
        // reacts to taps.
        initColor()
    }

    private fun initColor() {
        buttonTextView.setTextColor(textColorDisabled)
        setBackgroundColor(backgroundColorDisabled)
        isEnabled = false
        buttonSpinner = findViewById<ProgressBar>(R.id.loading_button_progress_bar)!!

        buttonSpinner.indeterminateTintList = ColorStateList.valueOf(progressBarColor)
    }

    fun handleState(enable: Boolean) {
        if (enable) {
            buttonTextView.setTextColor(textColorEnabled)
            setBackgroundColor(backgroundColorEnabled)
            isEnabled = true
        } else {
            buttonTextView.setTextColor(textColorDisabled)
            setBackgroundColor(backgroundColorDisabled)
            isEnabled = false
        }
    }

    fun setLoading(isLoading: Boolean) {
        // When loading ends, isEnabled becomes true before handleState(isEnabled), so the button
        // comes back enabled with enabled colors whatever its state was before loading.
        isEnabled = !isLoading
        if (isLoading) {
            buttonSpinner.setVisibility(View.VISIBLE)
            // The label is emptied so only the spinner shows. The colors stay as they were while
            // loading.
            buttonTextView.text = ""
        } else {
            buttonSpinner.setVisibility(View.GONE)
            handleState(isEnabled)
            buttonTextView.text = btnText
        }
    }
}
