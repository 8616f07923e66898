/*
 * Draws a section header: an info button that opens a tooltip, followed by the section title and a
 * badge. Tooltip visibility is not stored here. The caller passes showTooltip and changes it in
 * response to onInfoIconClick and onTooltipDismiss. TooltipBox shows TooltipBody while showTooltip
 * is true. Both the close button inside the tooltip and the box's own dismiss request call the
 * same onTooltipDismiss, so either path can close it. Both texts come from TermResolver, and the
 * title key is resolved twice: once for the header and once for the tooltip heading.
 */
package ui.strategies

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple as rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.ui4.ActionButton
import app.content.TermResolver
import app.ui.modifiers.testTag as testTagId
import app.feature.strategies.CyriVikStrings
import com.quaterex.investing.R
import app.theme.resolveTheme
import app.tooltip.TooltipBox
import app.ui.compose3.AppTypography as AppTextStyle

/**
 * Tooltip card at a fixed 260dp, the same width CyriVikSection gives TooltipBox.
 */
@Composable
private fun TooltipBody(
        termProvider: TermResolver,
        onTooltipDismiss: () -> Unit,
) {
        // The outer Box lets the close button be aligned to TopEnd over the text column. Without
        // it, the button would be laid out after the text instead of on top of it.
        Box(modifier =
                Modifier.width(
                        260.dp,
                ),) {
                // The 16dp padding applies only to the text. The close button sits in its own Box
                // with its own offsets.
                Column(modifier = Modifier.padding(16.dp)) {
                        // The tooltip heading uses the same title key as the header row, so the
                        // two always show the same resolved string. Its color is base.inverse,
                        // which the description and close icon also use.
                        Text(
                                text = termProvider.resolve(CyriVikStrings.title),
                                color = resolveTheme(MaterialTheme.colors).base.inverse,
                                style = AppTextStyle.B14Bold.textStyle,
                        )
                        // Puts a 4dp gap between the heading and the description.
                        Spacer(modifier = Modifier.height(4.dp))
                        // The description uses the same inverse color as the heading but the
                        // smaller regular style.
                        Text(
                                text =
                                        termProvider.resolve(
                                                CyriVikStrings.TooltipLabels
                                                        .description,
                                        ),
                                color = resolveTheme(MaterialTheme.colors).base.inverse,
                                style = AppTextStyle.B13Reg.textStyle,
                        )
                }
                // Close button in the top-right corner of the tooltip
                Box(
                        modifier =
                                Modifier.padding(top = 14.dp, end = 4.dp)
                                        .align(Alignment.TopEnd)
                                        .size(24.dp)
                                        .clickable(
                                                interactionSource = remember { MutableInteractionSource() },
                                                indication = rememberRipple(bounded = false),
                                                role = Role.Button,
                                                onClick = onTooltipDismiss,
                                        ),
                ) {
                        // The 8dp glyph is centered in the 24dp clickable Box, so the tap area is
                        // three times the drawn size in each direction. Its tint is the inverse
                        // color at half alpha.
                        Icon(
                                imageVector = ImageVector.vectorResource(R.drawable.ic_close),
                                contentDescription = null,
                                modifier = Modifier.align(Alignment.Center).size(8.dp),
                                tint = resolveTheme(MaterialTheme.colors).base.inverse.copy(alpha = 0.5f),
                        )
                }
        }
}

/**
 * Stateless header. showTooltip drives both the tooltip's expanded flag and the info button's
 * selected look, so the two cannot disagree. Tapping the button only calls onInfoIconClick, and
 * nothing changes until the caller passes a new showTooltip.
 */
@Composable
fun CyriVikSection(
        termProvider: TermResolver,
        showTooltip: Boolean,
        onInfoIconClick: () -> Unit,
        onTooltipDismiss: () -> Unit,
) {
        // The test tag lets UI tests find this header row. Children are centered vertically so the
        // button, title and badge line up.
        Row(modifier =
                Modifier.testTagId(
                        "cyriVikSectionHeader",
                ), verticalAlignment = Alignment.CenterVertically) {
                // An 18dp leading gap comes before the info button.
                Spacer(modifier = Modifier.width(18.dp))
                // The ActionButton is the tooltip's anchor. The 260dp width here matches
                // TooltipBody's fixed width.
                TooltipBox(
                        expanded = showTooltip,
                        anchor = {
                                ActionButton(
                                        isSelected = showTooltip,
                                        onClick = onInfoIconClick,
                                )
                        },
                        tooltipContent = {
                                TooltipBody(
                                        termProvider = termProvider,
                                        onTooltipDismiss = onTooltipDismiss,
                                )
                        },
                        modifier = Modifier.width(260.dp),
                        onDismissRequest = onTooltipDismiss,
                )
                // Puts a 10dp gap between the info button and the title group.
                Spacer(modifier = Modifier.width(10.dp))
                // The inner Row keeps the title and badge together as one unit.
                Row {
                        // The header title uses the primary text color with the H17Med style.
                        Text(
                                text = termProvider.resolve(CyriVikStrings.title),
                                color = resolveTheme(MaterialTheme.colors).textColor.primary,
                                style = AppTextStyle.H17Med.textStyle,
                        )
                        // Leaves a 4dp gap before the badge.
                        Spacer(modifier = Modifier.width(4.dp))
                        // Color.Unspecified applies no tint, so the badge keeps the colors in its
                        // vector drawable. It is sized 13 by 16dp.
                        Icon(
                                imageVector = ImageVector.vectorResource(R.drawable.ic_title_badge),
                                contentDescription = null,
                                modifier = Modifier.size(13.dp, 16.dp),
                                tint = Color.Unspecified,
                        )
                }
        }
}
