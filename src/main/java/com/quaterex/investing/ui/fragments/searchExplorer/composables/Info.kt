/*
 * Draws an info icon that opens a titled tooltip bubble through the composetooltip library. Info
 * reads text direction and theme from Koin-injected singletons, and asks the injected tooltip
 * manager, keyed by title, whether the tooltip should start open. Visibility lives in one
 * remembered flag: the touch target sets it, while a tap on the bubble, the close icon and
 * onDismissRequest clear it and notify the manager. Sizes travel through a static composition
 * local that ProvideDimens fills and getDimens reads.
 */
package com.quaterex.investing.ui.fragments.searchExplorer.composables

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.crypto.currency.R
import com.github.skgmn.composetooltip.AnchorEdge
import com.github.skgmn.composetooltip.EdgePosition
import com.github.skgmn.composetooltip.Tooltip
import com.github.skgmn.composetooltip.rememberTooltipStyle
import tooltips.TrendingSymbolsTooltipManager
import app.core.AppSettings
import app.edition.LanguageManager
import app.ui.compose3.TextStyles
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

// Dependencies are resolved from Koin as soon as this file's class is initialised.
private val languageManager: LanguageManager = object : KoinComponent {
    val value: LanguageManager by inject()
}.value
private val appSettings: AppSettings = object : KoinComponent {
    val value: AppSettings by inject()
}.value
internal val fennoTecTooltipManager: TrendingSymbolsTooltipManager = object : KoinComponent {
    val value: TrendingSymbolsTooltipManager by inject()
}.value
/**
 * Static local: a new provided value recomposes the whole provided subtree instead of tracking
 * readers, which suits a value that ProvideDimens remembers once per call site.
 */
private val LocalAppDimens = staticCompositionLocalOf {
    InfoDimensions()
}

/**
 * Default tip offsets as fractions along the tooltip edge, 0.985 near one end and 0.015 near the
 * other; each applies only when the caller passes null for the current direction.
 */
private const val EDGE_POSITION_RTL = 0.985f
private const val EDGE_POSITION_LTR = 0.015f

@Composable
fun Info(
    title: String?,
    content: String?,
    edgePositionRtl: Float? = null,
    edgePositionLtr: Float? = null,
) {
    ProvideDimens(
        InfoDimensions()
    ) {
        Box(contentAlignment = Alignment.Center) {
            // Never reassigned, so the tooltip stays anchored on the bottom edge.
            val anchorEdge by remember { mutableStateOf<AnchorEdge>(AnchorEdge.Bottom) }
            // Remembered without keys, so the direction and overrides are read once on first
            // composition; for example RTL with edgePositionRtl null yields EdgePosition(0.985f)
            // and keeps it even if the arguments change later.
            val tipPosition = remember {
                EdgePosition(
                    if (languageManager.isRtl()) edgePositionRtl ?: EDGE_POSITION_RTL
                    else edgePositionLtr ?: EDGE_POSITION_LTR
                )
            }
            // Anchor uses the library's default EdgePosition.
            val anchorPosition = remember { EdgePosition() }
            // Queried on every recomposition, but only the first result seeds tooltipVisible,
            // since remember ignores later values.
            val showTooltip = fennoTecTooltipManager.shouldShowTooltip(title)
            var tooltipVisible by remember { mutableStateOf(showTooltip) }
            // Touch target around the icon that opens the tooltip
            Box(
                modifier = Modifier
                    .size(getDimens().click_size)
                    .clickable {
                        // Only opens; tapping again while the tooltip is shown does not close it.
                        tooltipVisible = true
                    }
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier
                    .size(getDimens().info_size),
                tint = if (tooltipVisible) {
                    // Open state gets a high-contrast tint, white in dark theme and black in
                    // light; closed state uses the muted secondary color.
                    if (appSettings.isDarkTheme()) Color.White else Color.Black
                } else {
                    colorResource(id = R.color.secondary_2_icon)
                }
            )

            // The bubble's own clickable has indication null, so tapping anywhere on it dismisses
            // without a ripple and reports the dismissal just as the outside-dismiss path does.
            Tooltip(
                visible = tooltipVisible,
                anchorEdge = anchorEdge,
                enterTransition = fadeIn(),
                exitTransition = fadeOut(),
                tooltipStyle = rememberTooltipStyle(
                    colorResource(id = R.color.cards_blue),
                    getDimens().tooltip_radius
                ),
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            tooltipVisible = false
                            fennoTecTooltipManager.onTooltipDismissed()
                        }
                    )
                    .width(dimensionResource(id = R.dimen.tooltip_info_width)),
                tipPosition = tipPosition,
                anchorPosition = anchorPosition,
                onDismissRequest = {
                    tooltipVisible = false
                    fennoTecTooltipManager.onTooltipDismissed()
                },
                content = {
                    Column {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            // A null title or content is shown as an empty string, so the row and
                            // text still take their place.
                            Text(
                                text = title ?: "",
                                color = colorResource(id = R.color.white),
                                style = TextStyles.B14Bold.style,
                            )
                            // This close icon hides the tooltip. Like the tap on the
                            // tooltip and onDismissRequest, it calls onTooltipDismissed.
                            Image(
                                painter = painterResource(id = R.drawable.ic_close4),
                                contentDescription = null,
                                modifier = Modifier
                                    .clickable(
                                        onClick = {
                                            tooltipVisible = false
                                            fennoTecTooltipManager.onTooltipDismissed()
                                        }
                                    ),
                                colorFilter = ColorFilter.tint(Color.White),
                            )
                        }
                        Text(
                            text = content ?: "",
                            color = colorResource(id = R.color.white),
                            style = TextStyles.B14Reg.style,
                        )
                    }
                }
            )
        }
    }
}

/**
 * Remembered without a key, so the first InfoDimensions passed at this call site stays in effect
 * even if a different one is passed on recomposition.
 */
@Composable
private fun ProvideDimens(dimensions: InfoDimensions, content: @Composable () -> Unit) {
    val dimensionSet = remember { dimensions }
    CompositionLocalProvider(LocalAppDimens provides dimensionSet, content = content)
}

/**
 * Resolves the nearest provided InfoDimensions; called outside ProvideDimens it returns a fresh
 * default from the local's factory instead of failing.
 */
@Composable
private fun getDimens(): InfoDimensions {
    return LocalAppDimens.current
}
