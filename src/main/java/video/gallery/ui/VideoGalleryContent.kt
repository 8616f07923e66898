/*
 * Draws a notifications banner card with an icon and a one-line title, a subheader of up to two
 * lines beside a switch, and a close button over the top-end corner. The composable keeps no state
 * of its own: the switch position comes from uiState.isSwitchChecked, and each user action goes up
 * through onAction as ToggleNotifications with the new value or as DismissBanner. Texts come from
 * a TermResolver that Koin injects by default, and all colors come from resolveTheme applied to
 * the current MaterialTheme colors.
 */
package video.gallery.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.ui.compose3.AppTypography as TextStyles
import app.theme.resolveTheme
import com.quaterex.investing.R
import app.watchlist5.ValreTraStrings
import valretra.NotificationsAction
import valretra.ValreTraNotificationsUiState
import org.koin.compose.koinInject

/**
 * modifier applies only to the outer Surface. Passing a termResolver explicitly skips the Koin
 * lookup.
 */
@Composable
fun VideoGalleryContent(
    modifier: Modifier,
    uiState: ValreTraNotificationsUiState,
    onAction: (NotificationsAction) -> Unit,
    termResolver: TermResolver = koinInject(),
) {
    // A flat card with 4dp rounded corners on the theme surface color. With elevation 0 it draws
    // no shadow.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        color = resolveTheme(MaterialTheme.colors).backgroundColor.surface,
        elevation = 0.dp,
    ) {
        // The Box stacks the close button on top of the Column. The end padding is only 8dp, so
        // the 32dp end gaps left by the title and the switch row keep the text clear of the
        // button.
        Box(
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 8.dp, bottom = 16.dp),
        ) {
            Column {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon is decorative, so its contentDescription is null.
                    Image(
                        painter = painterResource(R.drawable.ic_notifications),
                        contentDescription = null,
                    )
                    // fillMaxWidth plus 32dp of end padding stops a long title short of the close
                    // icon. Beyond that it is cut to one line with an ellipsis.
                    Text(
                        text = termResolver.resolve(ValreTraStrings.title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp, end = 32.dp),
                        color = resolveTheme(MaterialTheme.colors).textColor.primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.B16Reg.style,
                    )
                }

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the subheader only the width left after the 32dp spacer and
                    // the switch, so long text wraps or ellipsizes instead of squeezing the
                    // switch.
                    Text(
                        text = termResolver.resolve(ValreTraStrings.subheader),
                        modifier = Modifier.weight(1f),
                        color = resolveTheme(MaterialTheme.colors).textColor.secondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = TextStyles.B14Reg.style,
                    )

                    Spacer(modifier = Modifier.width(32.dp))

                    // The switch is controlled: it shows uiState.isSwitchChecked and only reports
                    // the new value through onAction, so it moves only after the caller updates
                    // uiState. The checked track uses the active thumb color at half alpha.
                    Switch(
                        checked = uiState.isSwitchChecked,
                        onCheckedChange = { isChecked ->
                            onAction(NotificationsAction.ToggleNotifications(isChecked))
                        },
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = resolveTheme(MaterialTheme.colors).controlColor.active,
                            checkedTrackAlpha = 0.5f,
                            uncheckedThumbColor = resolveTheme(MaterialTheme.colors).controlColor.inactive,
                            uncheckedTrackColor = resolveTheme(MaterialTheme.colors).trackColor.inactive,
                        ),
                    )
                }
            }

            // Dismiss button pinned to the top-end corner of the card
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            bounded = false,
                            radius = 14.dp,
                        ),
                        role = Role.Button,
                    ) {
                        // The whole icon box is the tap target, with an unbounded 14dp ripple and
                        // the Button role for accessibility.
                        onAction(NotificationsAction.DismissBanner)
                    },
            ) {
                // The close icon is drawn at 16dp. Its contentDescription is null, so screen
                // readers get only the Button role from the clickable box around it.
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = resolveTheme(MaterialTheme.colors).controlColor.icon,
                )
            }
        }
    }
}
