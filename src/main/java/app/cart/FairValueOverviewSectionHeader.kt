/*
 * Renders the fair value section header row and tracks whether its help tooltip is open. A
 * remembered boolean is flipped by the anchor action button, cleared when the tooltip is
 * dismissed, and read to decide whether the tooltip is expanded. A coroutine observes that same
 * boolean and passes each change to the caller through onHelpIconStateChanged. Within the
 * composable, the boolean is read and written only through the helper functions below it.
 */
package app.cart

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.flowWithLifecycle
import app.content.TermResolver
import app.indicator.QuestionIcon
import app.indicator.drawTitleBody
import app.theme.appColors
import app.tooltip.TooltipBox
import app.ui.compose3.AppTypography
import app.ui4.ActionButton
import fairvalue.strings.FairValueIcons
import fairvalue.strings.FairValueStrings
import fairvalue.ui.FinColorSource
import kotlinx.coroutines.flow.drop
import org.koin.compose.koinInject

/**
 * showHelpIcon gates both the tooltip and the trailing question icon, and finColorSource defaults
 * to the instance injected by Koin.
 */
@Composable
fun FairValueOverviewSectionHeader(
    showHelpIcon: Boolean,
    termProvider: TermResolver,
    onHelpIconStateChanged: (Boolean) -> Unit,
    onOpenLanding: () -> Unit,
    finColorSource: FinColorSource = koinInject(),
) {
    // Starts false, so the tooltip is closed on first composition; remember keeps the value across
    // recompositions but not after the header leaves composition.
    val helpIconState = remember { mutableStateOf(value = false) }
    // Read here because a composition local can only be read in composable scope, not inside the
    // effect's coroutine.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so the collector starts once when the header enters composition and is
    // cancelled when it leaves. Collection pauses while the lifecycle is below STARTED, and
    // drop(1) applies once to the whole stream. For example, toggling false to true to false gives
    // the callbacks true, then false.
    LaunchedEffect(Unit) {
        // Skip the initial value so only real changes are reported.
        snapshotFlow { isHelpIconActive(helpIconState) }
            .flowWithLifecycle(lifecycleOwner.lifecycle)
            .drop(1)
            .collect { active ->
                onHelpIconStateChanged(active)
            }
    }
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Spacer(Modifier.width(width = 12.dp))
        // The tooltip opens only while both showHelpIcon and the toggle are true. With
        // showHelpIcon false, the anchor still flips the toggle and the changes are still
        // reported, but nothing opens. A dismissal writes false rather than negating, so
        // dismissing always closes.
        TooltipBox(expanded =
            showHelpIcon && getHelpIconActive(helpIconState),
            anchor = {
                ActionButton.showActionButton(
                    isHelpIconActive(helpIconState),
                    onClick = { updateHelpIconActive(helpIconState, active = !isHelpIconActive(helpIconState)) },
                    padding = 16.dp)
            },
            modifier = Modifier.width(width = 250.dp),
            tooltipContent = {
                drawTitleBody(
                    title = termProvider.resolve(term = FairValueStrings.inveproFairValue),
                    body = termProvider.resolve(term = FairValueStrings.tooltipHeader)
                )
            },
            onDismissRequest = {
                resetHelpIconActive(helpIconState)
            })
        Spacer(Modifier.width(width = 4.dp))
        Text(
            text = termProvider.resolve(term = FairValueStrings.inveproFairValue),
            color = MaterialTheme.colors.appColors.textColor.primary,
            style = AppTypography.B16Med.style,
        )
        // Aligned to the row's top with a small offset, unlike the vertically centred title;
        // Color.Unspecified draws the resource in its own colours without a tint.
        Icon(
            painter = painterResource(id = FairValueIcons.infoIcon),
            contentDescription = null,
            modifier = Modifier
                .align(alignment = Alignment.Top)
                .padding(start = 3.dp, top = 2.dp),
            tint = Color.Unspecified,
        )
        // Weight 1f takes all remaining width and pushes the question icon to the row's end, or
        // leaves empty space when the icon is hidden.
        Spacer(Modifier.weight(weight = 1f))
        if (showHelpIcon) {
            // clickable comes before padding, so the tap area includes the padding around the 90
            // by 16 dp icon.
            QuestionIcon(
                modifier = Modifier
                    .clickable(onClick = {
                        invokeOpenLanding(onOpenLanding)
                    })
                    .padding(horizontal = 8.dp, vertical = 4.dp)
                    .size(width = 90.dp, height = 16.dp),
                finColorSource.observeFinColors(),
            )
            Spacer(Modifier.width(width = 8.dp))
        }
    }
}

private fun invokeOpenLanding(onOpenLanding: () -> Unit) {
    onOpenLanding()
}

private fun getHelpIconActive(
    helpIconState: MutableState<Boolean>,
): Boolean =
    helpIconState.value

private fun setHelpIconActive(
    helpIconState: MutableState<Boolean>,
    active: Boolean,
) {
    helpIconState.value = active
}

/**
 * Reading value inside the snapshotFlow block registers this state, which is why changes to it
 * produce emissions.
 */
fun isHelpIconActive(helpIconState: MutableState<Boolean>): Boolean =
    getHelpIconActive(helpIconState = helpIconState)

/**
 * Always writes false; it is used only on tooltip dismissal.
 */
private fun resetHelpIconActive(helpIconState: MutableState<Boolean>) =
    setHelpIconActive(helpIconState = helpIconState, active = false)

/**
 * The anchor's click passes the negation of the current value, so each tap toggles.
 */
fun updateHelpIconActive(helpIconState: MutableState<Boolean>, active: Boolean) =
    setHelpIconActive(helpIconState = helpIconState, active = active)
