/*
 * Draws a 56dp top bar with a back arrow, a localized title and a filter icon, and turns taps into
 * watchlist filter events sent through onAction. The back tap sends Back and every filter tap
 * sends OpenFilterDialog. No state is held; the bar is redrawn from the language settings, string
 * provider and selected count passed in. When selectedCount is not zero, the filter icon is shown
 * with a small accent circle holding the count.
 */
package app.ideas

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.badge.Badge as AlignedBadgeBox
import app.edition2.LanguageSettings
import watchlist5.WatchlistFilterEvent
import app.resources.strings.ResourceKeys
import common.experiments.StringResourceProvider
import app.ui.compose3.AppTypography
import app.theme.QuaviRoPalettes

object WatchlistHeader {
    /**
     * Used by the back arrow's click lambda to send Back through the given callback.
     */
    private fun emitPrimaryAction(send: (WatchlistFilterEvent) -> Unit) {
        send(WatchlistFilterEvent.Back)
    }

    /**
     * Only the zero-count filter icon calls this; the badged icon sends the same event inline.
     */
    private fun emitSecondaryAction(send: (WatchlistFilterEvent) -> Unit) {
        send(WatchlistFilterEvent.OpenFilterDialog)
    }

    @Composable
    fun Header(
        languageManager: LanguageSettings,
        meta: StringResourceProvider,
        selectedCount: Int,
        onAction: (WatchlistFilterEvent) -> Unit
    ) {
        // Colors are resolved once per composition from the current MaterialTheme colors, and
        // every background, text color and tint below reads from this palette.
        val resolvedTheme = QuaviRoPalettes.resolveTheme(MaterialTheme.colors)
        Row(
            modifier = Modifier
                .background(resolvedTheme.getBackgroundColor().primary())
                .fillMaxWidth()
                .padding(start = 21.dp, end = 21.dp)
                .height(56.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // In right-to-left layouts the back arrow is turned 180 degrees so it points toward
            // the layout's start edge.
            Image(
                modifier = Modifier
                    .rotate(if (languageManager.isRtlLayout()) 180f else 0f)
                    .clickable { emitPrimaryAction(onAction) },
                painter = painterResource(id = ResourceKeys.ic_back),
                contentDescription = null,
            )

            // weight(1f) gives the title all width left after the arrow and the filter icon,
            // pushing the icon to the end edge.
            Text(
                modifier = Modifier
                    .padding(start = 21.dp)
                    .weight(1f),
                text = meta.getStringByKey("bribevo_wl_idea_watchlist_ideas"),
                style = AppTypography.H17Bold.style,
                color = resolvedTheme.getTextColor().primary()
            )

            // Zero selected shows a plain filter icon; any other count, including a negative one,
            // takes the badged branch.
            if (selectedCount == 0) {
                Icon(
                    modifier =
                    Modifier.clickable
                    {
                        emitSecondaryAction(onAction)
                    },
                    painter = painterResource(id = ResourceKeys.ic_filter),
                    contentDescription = null,
                    tint = resolvedTheme.getIconColor().primary()
                )
            } else {
                // The count circle goes in the content slot and the filter icon in the badge slot;
                // this icon is tinted with the text color, not the icon color used above.
                AlignedBadgeBox(
                    content = {
                        Box(
                            modifier = Modifier
                                .background(resolvedTheme.getBackgroundColor().primary(), CircleShape)
                                .padding(2.dp)
                        ) {
                            // The count is centered in white on a 15dp accent circle, framed by a
                            // 2dp ring of the bar background color that the Box paints.
                            Text(
                                modifier = Modifier
                                    .size(15.dp, 15.dp)
                                    .background(resolvedTheme.getAccentColor().badge(), CircleShape),
                                text = selectedCount.toString(),
                                style = AppTypography.C10BoldL10.style,
                                color = Color.White,
                                textAlign = TextAlign.Center,
                            )
                        }
                    },
                    badge = {
                        Icon(
                            modifier =
                            Modifier.clickable
                            {
                                onAction.invoke(WatchlistFilterEvent.OpenFilterDialog)
                            },
                            painter = painterResource(id = ResourceKeys.ic_filter),
                            contentDescription = null,
                            tint = resolvedTheme.getTextColor().primary()
                        )
                    }
                )
            }

        }

    }
}
