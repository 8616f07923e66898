/*
 * A view with an action button that opens a Balloon tooltip, configured from XML attributes and
 * from setBody and setTitle. A click builds and shows a balloon only when none is open. The
 * balloon's dismiss listener clears the reference and restores the icon, so the next click builds
 * a new one. The injected LanguageSettings decides whether the arrow position is mirrored and
 * which layout direction the balloon uses.
 */
package com.quaterex.investing.ui.views

import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quaterex.investing.R
import com.quaterex.investing.databinding.InvestingInfoBalloonWrapperBinding
import com.quaterex.investing.textview.TextViewExtended
import app.edition2.LanguageSettings
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.styles.AttrIds

/**
 * KoinComponent lets languageManager be resolved lazily with by inject().
 */
class ValdaToTooltipView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context,
    attributeSet
), KoinComponent {

    val binding = InvestingInfoBalloonWrapperBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Non-null while a balloon exists, and the click handler uses it to avoid opening a second
     * one.
     */
    private var balloon: Balloon? = null
    private var bodyText: String? = null
    /**
     * When non-empty, titleText takes priority over titleKey.
     */
    private var titleText: String? = null
    private var titleKey: String? = null
    /**
     * The -1 default lies outside 0..1, so the arrow falls back to ALIGN_ANCHOR unless the
     * attribute sets a ratio.
     */
    private var anchorRatio = -1F
    private var isAboveAnchor = false
    private val languageManager : LanguageSettings by inject()
    /**
     * Applied to the button again after the attribute reads, so it holds whether or not the
     * attribute is present.
     */
    private var clickable = false

    init {
        attributeSet?.run {

            // Styleable indices: 0 anchor ratio, 1 above anchor, 2 clickable, 3 body, 4 title key
            context.obtainStyledAttributes(this, AttrIds.attrIdSet199).apply {
                if (hasValue(4)) {
                    titleKey = getString(4)
                }

                if (hasValue(3)) {
                    bodyText = getString(3)
                }

                if (hasValue(2)) {
                    clickable = getBoolean(2, false)
                    binding.actionButton.isClickable = clickable
                }

                if (hasValue(0)) {
                    anchorRatio = getFloat(0, 0f)
                }

                if (hasValue(1)) {
                    isAboveAnchor = getBoolean(1, false)
                }

                // Recycled only after every index has been read.
                recycle()
            }
        }

        binding.actionButton.apply {
            setOnClickListener {
                if (balloon == null) {
                    showBalloon()
                }
            }
            isClickable = clickable
        }
    }

    private fun showBalloon() {
        val builder = Balloon.Builder(context)
        builder.setLayout(R.layout.balloon_ipro)
        val direction = context.resources.getInteger(R.integer.layout_direction)
        // A width of 0 gives the balloon no width of its own: it takes its layout's.
        builder.setWidth(if (direction > 0) direction else BalloonSizeSpec.WRAP)
        builder.setArrowOrientation(ArrowOrientation.BOTTOM)
        builder.setHeight(Int.MIN_VALUE)
        builder.setArrowColor(ContextCompat.getColor(context, R.color.white))
        builder.setBackgroundColor(Color.TRANSPARENT)
        builder.setArrowSize(20)
        builder.setArrowTopPadding(10)
        builder.setArrowDrawable(
            ContextCompat.getDrawable(
                context,
                com.quaterex.investing.R.drawable.balloon_line_bg
            )
        )
        builder.setCornerRadius(2.0f)
        builder.setAlpha(1f)
        builder.setLifecycleOwner(builder.lifecycleOwner)
        builder.setFocusable(false)
        builder.setDismissWhenTouchOutside(true)

        // On dismiss: forget the balloon and restore the closed-state icon
        builder.setOnBalloonDismissListener {
            balloon = null
            binding.icon.setImageResource(2131233354)
        }

        val ratio = anchorRatio.toDouble()

        // For example, a ratio of -1 or 1.5 fails this check and uses ALIGN_ANCHOR instead of a
        // fixed position.
        if (ratio in 0.0..1.0) {
            // Mirrored when isRtlEdition is true, so 0.2 becomes 0.8.
            val alignedRatio = if(languageManager.isRtlEdition()) 1 - anchorRatio else anchorRatio
            builder.setArrowPosition(alignedRatio)
        } else builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)

        balloon = builder.build()
        val ballView = balloon?.getContentView()
        if (ballView != null) {

            // The same isRtlEdition flag sets the balloon's layout direction, matching the
            // mirrored ratio.
            val layoutDirection = if (languageManager.isRtlEdition())
                    LAYOUT_DIRECTION_RTL
                else
                    LAYOUT_DIRECTION_LTR

            ballView.layoutDirection = layoutDirection

            // If any of these ids is missing from the content view, the method returns before the
            // balloon is shown.
            val tvMessage = ballView.findViewById<TextViewExtended>(R.id.title_text) ?: return
            val tvText = ballView.findViewById<TextViewExtended>(R.id.balloon_text) ?: return
            val btnClose = ballView.findViewById<FrameLayout>(R.id.close_button) ?: return


            if(!titleText.isNullOrEmpty()){
                tvMessage.text = titleText
            } else {
                tvMessage.setDictionaryText(titleKey)
            }

            tvText.setDictionaryText(bodyText)
            btnClose.setOnClickListener { balloon?.dismiss() }

            // The balloon is offset vertically by this dimension, truncated to whole pixels, with
            // no horizontal offset.
            val yOffset = context.resources.getDimension(R.dimen.home_feed_right_side_padding).toInt()
            if (isAboveAnchor) {
                balloon?.showAlignTop(this, 0, yOffset)
            } else {
                balloon?.showAlignBottom(this, 0, yOffset)
            }
            // The icon shows the close image only while a balloon is open.
            binding.icon.setImageResource(com.quaterex.investing.R.drawable.close_ip)
        }
    }

    fun dismissBalloon() {
        // Dismissing runs the listener set in showBalloon, which clears balloon and resets the
        // icon.
        balloon?.dismiss()
    }

    /**
     * Read on the next showBalloon, so an open balloon does not change.
     */
    fun setBody(text: String) {
        this.bodyText = text
    }

    fun setTitle(text: String) {
        this.titleText = text
    }
}
