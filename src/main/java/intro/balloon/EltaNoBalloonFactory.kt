/*
 * Builds a Skydoves Balloon tooltip for one step of the instrument intro, with fixed styling. The
 * step decides whether the arrow sits on the top or bottom edge and a relative arrow position
 * along that edge. The layout direction, read from LanguageSettings each time a balloon is built,
 * picks between an LTR and an RTL position. When a listener is supplied, it is attached to the
 * balloon's initialization and click events.
 */
package intro.balloon

import com.quaterex.investing.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.edition2.LanguageSettings
import app.eltano.balloon.BalloonAttributesReport
import app.eltano.balloon.EltaNoBalloonsActionsListener
import app.eltano.balloon.EltaNoTooltip

internal class EltaNoBalloonFactory(
    private val languageManager: LanguageSettings,
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val tooltipNumber: EltaNoTooltip,
    private val text: String,
    private val eltaNoBalloonsActionsListener: EltaNoBalloonsActionsListener?
) {

    /**
     * Top arrow at 0.68 of the balloon's width in LTR and 0.32 in RTL. The two values sum to 1, so
     * the arrow lands at the same distance from opposite edges.
     */
    private fun topPosition(isRTL: Boolean): BalloonAttributesReport {
        val orientation = when {
            isRTL -> 0.32f
            !isRTL -> 0.68f
            else -> 0f
        }
        return BalloonAttributesReport(
            0,
            orientation,
            ArrowOrientation.TOP
        )
    }

    /**
     * Bottom arrow at 0.89 in LTR and 0.09 in RTL, so unlike the top case the two values do not
     * sum to 1.
     */
    private fun bottomPosition(isRTL: Boolean): BalloonAttributesReport {
        val orientation = when {
            isRTL -> 0.09f
            !isRTL -> 0.89f
            else -> 0f
        }
        return BalloonAttributesReport(
            0,
            orientation,
            ArrowOrientation.BOTTOM
        )
    }

    /**
     * Both directions give 0.5, so the arrow stays centred whatever the layout direction.
     */
    private fun bottomCenterPosition(isRTL: Boolean): BalloonAttributesReport {
        val orientation = when {
            isRTL -> 0.5f
            !isRTL -> 0.5f
            else -> 0f
        }
        return BalloonAttributesReport(
            0,
            orientation,
            ArrowOrientation.BOTTOM
        )
    }

    /**
     * Bottom arrow near the left edge in LTR (0.1) and near the right edge in RTL (0.9).
     */
    private fun bottomEndPosition(isRTL: Boolean): BalloonAttributesReport {
        val orientation = when {
            isRTL -> 0.9f
            !isRTL -> 0.1f
            else -> 0f
        }

        return BalloonAttributesReport(
            0,
            orientation,
            ArrowOrientation.BOTTOM
        )
    }

    /**
     * Top arrow near the right edge in LTR (0.93) and near the left edge in RTL (0.07).
     */
    private fun topEndPosition(isRTL: Boolean): BalloonAttributesReport {
        val orientation = when {
            isRTL -> 0.07f
            !isRTL -> 0.93f
            else -> 0f
        }

        return BalloonAttributesReport(
            0,
            orientation,
            ArrowOrientation.TOP
        )
    }

    /**
     * The when is used as an expression, so the compiler requires every EltaNoTooltip constant to
     * be handled. The UNDEFINED step puts a bottom arrow at position 0.
     */
    private fun positionFor(
        tooltipNumber: EltaNoTooltip
    ): BalloonAttributesReport {
        val isRTL = languageManager.isRtlLayout()

        return when (tooltipNumber) {
            EltaNoTooltip.INSTRUMENT_INTRO_TOOLTIP_STEP1 ->
                topPosition(isRTL)

            EltaNoTooltip.INSTRUMENT_INTRO_TOOLTIP_STEP2 ->
                bottomPosition(isRTL)

            EltaNoTooltip.INSTRUMENT_INTRO_TOOLTIP_STEP3 ->
                bottomCenterPosition(isRTL)

            EltaNoTooltip.INSTRUMENT_INTRO_TOOLTIP_STEP4 ->
                bottomEndPosition(isRTL)

            EltaNoTooltip.INSTRUMENT_INTRO_TOOLTIP_STEP5 ->
                topEndPosition(isRTL)

            EltaNoTooltip.INSTRUMENT_INTRO_TOOLTIP_UNDEFINED ->
                BalloonAttributesReport(0, 0f, ArrowOrientation.BOTTOM)
        }
    }

    /**
     * These parameters shadow the constructor properties of the same names, and createBalloon
     * passes those properties straight through.
     */
    private fun buildBalloon(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        tooltipNumber: EltaNoTooltip,
        text: String,
        eltaNoBalloonsActionsListener: EltaNoBalloonsActionsListener?
    ): Balloon {
        val balloonAttributesReport = positionFor(tooltipNumber)
        val balloon = Balloon.Builder(context)
            .apply {
            // The text is parsed as HTML, so markup in the localized string is rendered rather
            // than shown literally.
            setTextIsHtml(true)
            setWidth(Int.MIN_VALUE)
            setHeight(Int.MIN_VALUE)
            setArrowOrientation(balloonAttributesReport.arrowOrientation)
            setCornerRadius(2f)
            setAlpha(1f)
            setArrowPosition(balloonAttributesReport.arrowPosition)
            setText(text)
            setTextColorResource(R.color.canvas_color_white)
            setPadding(10)
            setBackgroundColorResource(R.color.canvas_color_blue)
            setBalloonAnimation(BalloonAnimation.FADE)
            setLifecycleOwner(lifecycleOwner)
            // Together with the next three settings, the balloon is not dismissed by showing it
            // again, by clicking on it or by touching outside it, so closing it is left to other
            // code. A visible overlay is drawn behind it.
            setDismissWhenShowAgain(false)
            setIsVisibleOverlay(true)
            setDismissWhenClicked(false)
            setDismissWhenTouchOutside(false)
            setOverlayColorResource(2131101054)
        }.build()

        // Without a listener the balloon is returned with no callbacks attached.
        if (eltaNoBalloonsActionsListener == null) return balloon

        // onBalloonCreated is called both here and in the click listener below, so one listener
        // may receive it several times for the same balloon.
        balloon.setOnBalloonInitializedListener {
            eltaNoBalloonsActionsListener.onBalloonCreated(balloon)
        }

        balloon.setOnBalloonClickListener {
            eltaNoBalloonsActionsListener.onBalloonCreated(balloon)
        }

        return balloon
    }

    /**
     * Each call builds a new Balloon from the values fixed at construction.
     */
    fun createBalloon(): Balloon = buildBalloon(
        context = context,
        lifecycleOwner = lifecycleOwner,
        tooltipNumber = tooltipNumber,
        text = text,
        eltaNoBalloonsActionsListener = eltaNoBalloonsActionsListener
    )

}
