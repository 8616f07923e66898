/*
 * A base class for unlock buttons whose look comes from a config held in a view model. The view
 * model is resolved lazily through Koin against the hosting activity's ViewModelStore, so the
 * view's context must be an AppCompatActivity. Subclasses inflate their layout and call
 * observeState, which passes each config to their update callback and swaps a default view with a
 * placeholder while loading. The helpers turn the config's color strings, dp sizes, icon URLs and
 * style names into view properties.
 */
package com.quaterex.investing.ui.views.unlockPremiumView

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import coil.Coil
import coil.request.ImageRequest
import com.quaterex.investing.textview.TextViewExtended
import app.search.DynamicBribeVoUnlockButtonsData as UnlockButtonsConfig
import app.styles.hide
import app.styles.makeInvisible
import app.styles.show
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import dimens.DensityUtils
import app.viewmodels.DynamicBribeVoUnlockButtonViewModel as DynamicUnlockButtonViewModel

abstract class BaseDynamicUnlockButton(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    /**
     * The view model is not resolved until first use, which is the call to observeState.
     */
    private val viewModelDelegate = lazy { ViewModelResolver(context).invoke() }

    protected val viewModel: DynamicUnlockButtonViewModel by viewModelDelegate

    open fun observeState(
        defaultView: View?,
        placeholderView: View?,
        updateView: (UnlockButtonsConfig?) -> Unit,
    ) {
        // The activity cast throws ClassCastException for any other context. Because the activity
        // is the lifecycle owner, these observers are tied to its lifecycle rather than the
        // view's. The callback may receive a null config.
        viewModel.config.observe(context as AppCompatActivity) { updateView(it) }
        val visibilityFunction = VisibilityFunction(defaultView, placeholderView)
        viewModel.isLoading.observe(context as AppCompatActivity) { visibilityFunction(it) }
    }

    fun applyBackground(
        backgroundShape: View,
        style: UnlockButtonsConfig.DynamicBribeVoUnlockButton.Background,
    ) {
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // The eight entries are x/y radius pairs for the four corners. They all use the same
            // converted value, so every corner is rounded equally.
            val spRadius = DensityUtils.dpToPx(style.border.radius.toFloat())
            cornerRadii = floatArrayOf(
                spRadius, spRadius,
                spRadius, spRadius,
                spRadius, spRadius,
                spRadius, spRadius,
            )
            // Color.parseColor throws IllegalArgumentException for a malformed string. It accepts
            // forms such as #RRGGBB and #AARRGGBB.
            setColor(Color.parseColor(style.color))
            // The stroke width is truncated to an int after the dp conversion, so a result of 1.9
            // px becomes 1.
            setStroke(
                DensityUtils.dpToPx(style.border.width.toFloat()).toInt(),
                Color.parseColor(style.border.color)
            )
        }
        backgroundShape.background = drawable
    }

    fun loadIcon(
        icon: ImageView,
        iconStyle: UnlockButtonsConfig.DynamicBribeVoUnlockButton.Icon?,
    ) {
        // A missing icon hides the view and returns before any image request is made.
        if (iconStyle == null) {
            icon.hide()
            return
        }

        icon.show()
        icon.scaleType = ImageView.ScaleType.FIT_CENTER
        val imageUrl = iconStyle.url
        val contextIcon = icon.context
        val imageLoader = Coil.imageLoader(contextIcon)

        ImageRequest.Builder(contextIcon)
            .data(imageUrl)
            .target(icon)
            .apply {
                val width = DensityUtils.dpToPx(iconStyle.width.toFloat()).toInt()
                val height = DensityUtils.dpToPx(iconStyle.height.toFloat()).toInt()
                // The image request is sized to the config's width and height, each converted from
                // dp to pixels.
                size(width, height)
            }
            .let { request -> imageLoader.enqueue(request.build()) }
    }

    fun applyTextStyle(
        labelView: TextViewExtended,
        textStyle: UnlockButtonsConfig.DynamicBribeVoUnlockButton.Text,
    ) {
        // The style is looked up by name at runtime. Resources.getIdentifier returns 0 when no
        // style has that name.
        val textStyleResIdentifier = labelView.resources.getIdentifier(
            textStyle.style,
            "style",
            labelView.context.packageName
        )

        TextViewCompat.setTextAppearance(labelView, textStyleResIdentifier)
        // The color is set after the text appearance, so the config's color overrides any color
        // the style defines.
        labelView.setTextColor(Color.parseColor(textStyle.color))
        labelView.setDictionaryText(textStyle.define)
    }

    /**
     * Resolves the view model with no qualifier or parameters, using the activity's store,
     * creation extras and Koin scope.
     */
    @OptIn(KoinInternalApi::class)
    private class ViewModelResolver(private val context: Context) : Function0<DynamicUnlockButtonViewModel> {
        override fun invoke(): DynamicUnlockButtonViewModel {
            val activity = context as AppCompatActivity
            return resolveViewModel(
                vmClass = DynamicUnlockButtonViewModel::class,
                viewModelStore = activity.viewModelStore,
                extras = activity.defaultViewModelCreationExtras,
                qualifier = null,
                scope = activity.getKoinScope(),
                parameters = null,
            )
        }
    }

    private class VisibilityFunction(
        private val defaultView: View?,
        private val placeholderView: View?,
    ) : Function1<Boolean, Unit> {
        /**
         * While loading, the default view is made invisible and the placeholder shown. When
         * loading ends, both are reversed. Either view may be null and is then skipped.
         */
        override fun invoke(isLoading: Boolean) {
            if (isLoading) {
                defaultView?.makeInvisible()
                placeholderView?.show()
            } else {
                defaultView?.show()
                placeholderView?.hide()
            }
        }
    }
}
