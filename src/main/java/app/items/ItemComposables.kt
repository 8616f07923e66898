/*
 * Renders a key-statistic entry as a card: a title with an optional pro tag on the left and, on
 * the right, the item's value or an unlock prompt, followed by a divider. ItemCard chooses the
 * right-hand content from the item's action type. ItemStatusRow draws the value and, for WebView
 * actions, an icon whose resource and tint come from iconRes and iconTint, keyed on the item's
 * icon variant. Every click reports the item's own action back through onItemActionClick.
 */
package app.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import app.keystatistics.KeyStatisticIcons
import app.keystatistics.model.KeyStatisticAction
import app.keystatistics.model.KeyStatisticItemModel
import app.theme.appPalette
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag

@Composable
private fun ItemStatusRow(item: KeyStatisticItemModel, onClick: () -> Unit) {
    // Only Deeplink and WebView rows take clicks. A None row gets a plain Modifier, so its
    // onClick never fires.
    val modifier = when (item.actionType) {
        is KeyStatisticAction.Deeplink,
        is KeyStatisticAction.WebView,
        -> Modifier.clickable { onClick() }

        else -> Modifier
    }
    // Padding is chained after clickable, so the 4dp padding counts as part of the touch area.
    Row(
        modifier = modifier.padding(4.dp),
    ) {
        // A Deeplink value is drawn in the accent colour as its only link cue. WebView keeps the
        // primary colour and shows an icon instead.
        val color = if (item.actionType is KeyStatisticAction.Deeplink) {
            MaterialTheme.colors.appPalette().accent.highlight
        } else {
            MaterialTheme.colors.appPalette().textColor.primary
        }
        // Forcing left-to-right text direction lays the value out the same way whatever the
        // surrounding locale's direction.
        Text(
            modifier = Modifier.testTag("ksValue"),
            text = item.value,
            style = AppTypography.B13Reg.style.copy(textDirection = TextDirection.Ltr),
            color = color,
        )
        // Only WebView rows get a trailing icon. It sits 4dp after the value.
        if (item.actionType is KeyStatisticAction.WebView) {
            Spacer(modifier = Modifier.width(4.dp))
            // With no content description, accessibility services skip the icon and read only the
            // value text.
            Icon(
                painter = painterResource(iconRes(item.iconVariant)),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = iconTint(item.iconVariant),
            )
        }
    }
}

/**
 * Builds one card. It calls onItemActionClick with the item's action, so the caller can tell an
 * unlock tap from a link tap.
 */
@Composable
internal fun ItemCard(
    item: KeyStatisticItemModel,
    textProvider: (String) -> String,
    onItemActionClick: (KeyStatisticAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 12.dp),
    ) {
        // The header row has a fixed 30dp height. SpaceBetween pushes the title group to the start
        // and the value or prompt to the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(30.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier.fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = item.title,
                    modifier = Modifier.testTag("ksTitle"),
                    style = AppTypography.B14Med.style,
                    color = MaterialTheme.colors.appPalette().textColor.primary,
                )
                if (item.isPro) {
                    // The 7dp top padding moves the tag down within the 30dp row, beside the
                    // title.
                    KeyStatisticProTag(modifier = Modifier.padding(start = 3.dp, top = 7.dp))
                }
            }
            // None, Deeplink and WebView share the value row, and that row decides itself whether
            // clicks are taken. UnlockPro replaces the value with a prompt, so the value is not
            // shown.
            when (item.actionType) {
                is KeyStatisticAction.None,
                is KeyStatisticAction.Deeplink,
                is KeyStatisticAction.WebView,
                -> ItemStatusRow(item) {
                    onItemActionClick(item.actionType)
                }

                KeyStatisticAction.UnlockPro -> UnlockPrompt(textProvider) {
                    onItemActionClick(item.actionType)
                }
            }
        }
        Divider(
            color = MaterialTheme.colors.appPalette().border.primary,
        )
    }
}

/**
 * Maps the icon variant to a resource. For example, 1 gives firstVariantIcon, while 0 or 3 fall
 * back to defaultIcon.
 */
private fun iconRes(variant: Int): Int = when (variant) {
    1 -> KeyStatisticIcons.firstVariantIcon
    2 -> KeyStatisticIcons.secondVariantIcon
    else -> KeyStatisticIcons.defaultIcon
}

/**
 * This is composable because it reads MaterialTheme. Variants 1 and 2 share the highlight tint,
 * and any other variant, such as 5, gets the subdued tint with the default icon.
 */
@Composable
private fun iconTint(variant: Int): Color = when (variant) {
    1, 2 -> MaterialTheme.colors.appPalette().accent.highlight
    else -> MaterialTheme.colors.appPalette().accent.subdued
}
