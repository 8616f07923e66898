/*
 * Builds one tutorial balloon per tour step with the skydoves Balloon library. createBalloon first
 * asks buildBalloonStyle for the step's width and arrow placement, then builds the balloon from
 * the shared tooltip layout. It then hands the balloon to bindStepViews, which fills in the step
 * counter, message and button label and wires the two buttons. Both button handlers dismiss the
 * balloon before notifying the navigation listener. The class keeps no state beyond the language
 * settings it reads for RTL placement.
 */
package app.tour.tooltip

import com.quaterex.investing.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.edition2.LanguageSettings
import app.eltano.balloon.BalloonAttributesReport
import app.eltano.balloon.EltaNoNavigationListener
import com.quaterex.investing.textview.TextViewExtended

/**
 * Creates and configures balloon windows for Pro tutorial
 */
class TooltipBalloonCreator(
    private val languageManager: LanguageSettings
) {

    /**
     * Maps each step to a width and arrow placement. In RTL editions the horizontal positions are
     * mirrored, so p becomes 1 - p (0.9 → 0.1, 0.75 → 0.25, 0.2 → 0.8). Any other step, including
     * PRO_TOOLTIP_UNDEFINED, gets width 0.
     */
    private fun buildBalloonStyle(context: Context, tooltipStep: TooltipStep): BalloonAttributesReport {
        // Read on every call, so a change of edition affects the next balloon built.
        val isRtl = languageManager.isRtlEdition()
        // Every defined step shares this width from resources; only arrow position and orientation
        // vary between steps.
        val balloonWidth = context.resources.getInteger(R.integer.instrument_intro_balloon_width)

        // TOP puts the arrow on the balloon's top edge, used by RTQ and STEP1; the later steps put
        // it on the bottom edge.
        return when (tooltipStep) {
            TooltipStep.PRO_TOOLTIP_RTQ -> {
                val horizontalPosition = when {
                    isRtl -> 0.1F
                    else -> 0.9F
                }
                BalloonAttributesReport(width = balloonWidth, arrowPosition = horizontalPosition, arrowOrientation = ArrowOrientation.TOP)
            }
            TooltipStep.PRO_TOOLTIP_STEP1 -> {
                val horizontalPosition = when {
                    isRtl -> 0.25F
                    else -> 0.75F
                }
                BalloonAttributesReport(width = balloonWidth, arrowPosition = horizontalPosition, arrowOrientation = ArrowOrientation.TOP)
            }
            TooltipStep.PRO_TOOLTIP_STEP2 -> {
                // The arrow is centred, so no RTL branch is needed: 1 - 0.5 is still 0.5.
                BalloonAttributesReport(width = balloonWidth, arrowPosition = 0.5F, arrowOrientation = ArrowOrientation.BOTTOM)
            }
            TooltipStep.PRO_TOOLTIP_STEP3 -> {
                val horizontalPosition = when {
                    isRtl -> 0.8F
                    else -> 0.2F
                }
                BalloonAttributesReport(width = balloonWidth, arrowPosition = horizontalPosition, arrowOrientation = ArrowOrientation.BOTTOM)
            }
            TooltipStep.PRO_TOOLTIP_STEP4 -> {
                val horizontalPosition = when {
                    isRtl -> 0.8F
                    else -> 0.2F
                }
                BalloonAttributesReport(width = balloonWidth, arrowPosition = horizontalPosition, arrowOrientation = ArrowOrientation.BOTTOM)
            }
            TooltipStep.PRO_TOOLTIP_STEP5 -> {
                val horizontalPosition = when {
                    isRtl -> 0.8F
                    else -> 0.2F
                }
                BalloonAttributesReport(width = balloonWidth, arrowPosition = horizontalPosition, arrowOrientation = ArrowOrientation.BOTTOM)
            }
            TooltipStep.PRO_TOOLTIP_STEP6 -> {
                BalloonAttributesReport(width = balloonWidth, arrowPosition = 0.5F, arrowOrientation = ArrowOrientation.BOTTOM)
            }

            else -> BalloonAttributesReport(width = 0, arrowPosition = 0F, arrowOrientation = ArrowOrientation.BOTTOM)
        }
    }

    /**
     * Fills the balloon's content view for one step and wires its buttons. If any of the four
     * views is missing from the layout, it returns before setting any text or click listener.
     */
    private fun bindStepViews(context: Context, balloon: Balloon, tooltipStep: TooltipStep, stepsManager: TooltipStepsConfig, navigationListener: EltaNoNavigationListener) {

        val contentView = balloon.getContentView()
        val indicatorTextView = contentView.findViewById<TextViewExtended>(R.id.proTooltipIndicatorTextView) ?: return
        val actionTextView = contentView.findViewById<TextViewExtended>(R.id.proTooltipOkButtonTextView) ?: return
        val textTextView = contentView.findViewById<TextViewExtended>(R.id.proTooltipTextTextView) ?: return
        val closeFrameLayout = contentView.findViewById<FrameLayout>(R.id.proTooltipCloseButtonTextView) ?: return
        // The counter shows the step's 1-based position in the config over the config's size.
        // STEP1 shows 1/6 under ProStepsConfig and 2/7 under FullStepsConfig, and a step absent
        // from the config gets indexOf -1 and shows 0/size.
        indicatorTextView.text = (stepsManager.getSteps().indexOf(tooltipStep) + 1).toString() + "/" + stepsManager.getSteps().size

        when (tooltipStep) {
            TooltipStep.PRO_TOOLTIP_RTQ -> {
                // RTQ text is set as HTML from a dictionary key, while the other steps pass a
                // resolved string resource.
                textTextView.setDictionaryHtmlText("bribevo_rtq_indicator")
                actionTextView.setDictionaryText(context.getString(R.string.app_tour_next_step_button_text))
            }
            TooltipStep.PRO_TOOLTIP_STEP1 -> {
                textTextView.setDictionaryText(context.getString(R.string.pro_showcase_step1_tooltip_text))
                actionTextView.setDictionaryText(context.getString(R.string.app_tour_next_step_button_text))
            }
            TooltipStep.PRO_TOOLTIP_STEP2 -> {
                textTextView.setDictionaryText(context.getString(R.string.pro_showcase_step2_tooltip_text))
                actionTextView.setDictionaryText(context.getString(R.string.app_tour_next_step_button_text))
            }
            TooltipStep.PRO_TOOLTIP_STEP3 -> {
                textTextView.setDictionaryText(context.getString(R.string.pro_showcase_step3_tooltip_text))
                actionTextView.setDictionaryText(context.getString(R.string.app_tour_next_step_button_text))
            }
            TooltipStep.PRO_TOOLTIP_STEP4 -> {
                textTextView.setDictionaryText(context.getString(R.string.pro_showcase_step4_tooltip_text))
                actionTextView.setDictionaryText(context.getString(R.string.app_tour_next_step_button_text))
            }
            TooltipStep.PRO_TOOLTIP_STEP5 -> {
                textTextView.setDictionaryText(context.getString(R.string.pro_showcase_step5_tooltip_text))
                actionTextView.setDictionaryText(context.getString(R.string.app_tour_next_step_button_text))
            }
            TooltipStep.PRO_TOOLTIP_STEP6 -> {
                textTextView.setDictionaryText(context.getString(R.string.pro_showcase_step6_tooltip_text))
                // The last step labels its button with the close text, but the click still goes to
                // onNextClicked, so onNextClick decides what follows the final step.
                actionTextView.setDictionaryText(context.getString(R.string.app_tour_close_step_button_text))
            }
            else -> Unit
        }

        actionTextView.setOnClickListener { view -> onNextClicked(balloon = balloon, navigationListener = navigationListener, view = view) }

        closeFrameLayout.setOnClickListener { view -> onCloseClicked(balloon = balloon, navigationListener = navigationListener, view = view) }
    }

    /**
     * Dismisses before notifying, so this balloon has already been asked to go away when the
     * listener runs.
     */
    private fun onNextClicked(balloon: Balloon, navigationListener: EltaNoNavigationListener, view: View) {
        balloon.dismiss()
        navigationListener.onNextClick()
    }

    /**
     * Same order as onNextClicked, but reports onCloseClick instead.
     */
    private fun onCloseClicked(balloon: Balloon, navigationListener: EltaNoNavigationListener, view: View) {
        balloon.dismiss()
        navigationListener.onCloseClick()
    }

    /**
     * Creates a configured balloon for a specific tooltipsStep
     */
    fun createBalloon(context: Context, lifecycleOwner: LifecycleOwner, tooltipStep: TooltipStep, config: TooltipStepsConfig, balloonsActionsListener: EltaNoNavigationListener): Balloon {
        val balloonStyle = buildBalloonStyle(context , tooltipStep)
        // Builds the balloon from the step's style and the tooltip layout
        val builder = Balloon.Builder(context).apply {
            setLayout(R.layout.dialog_instrument_tooltip)
                setWidth(balloonStyle.width)
                setArrowOrientation(balloonStyle.arrowOrientation)
                setArrowPosition(balloonStyle.arrowPosition)
                // Int.MIN_VALUE is the Balloon library's wrap-content value, so height follows the
                // text.
                setHeight(Int.MIN_VALUE)
                // A transparent colour leaves the look to the background drawable set below.
                setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
                setArrowSize(20)
                setMarginHorizontal(10)
                setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.instrument_intro_balloon_background))
                setCornerRadius(2f)
                setAlpha(1f)
                setBalloonAnimation(BalloonAnimation.FADE)
                // Tying the balloon to the lifecycle owner lets the library dismiss it when that
                // owner is destroyed.
                setLifecycleOwner(lifecycleOwner)
                setIsVisibleOverlay(true)
                setOverlayColorResource(R.color.secondary_white)
                // With click and outside-touch dismissal off, the user closes the balloon through
                // the action or close button, and those are the paths that notify the listener.
                setDismissWhenClicked(false)
                setDismissWhenTouchOutside(false)
        }

        val builtBalloon = builder.build()
        // Binding happens after build because the views come from the built balloon's content
        // view. The balloon is returned unshown, and the caller chooses the anchor.
        bindStepViews(context, builtBalloon, tooltipStep, config, balloonsActionsListener)
        return builtBalloon
    }
}
