/*
 * Lays out one webinar card from WebinarData: the title, then a 63dp-high row with the expert
 * image beside the time and an action strip. The calendar icon sends InsertToCalendar through
 * onAction, and the same callback is passed to StateContent together with statusButtonState.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.resources.IconResources
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import coil3.compose.AsyncImage
import web.promo.mvi.WebPromoAction
import web.promo.mvi.WebinarData

@Composable
fun ItemCard(
    data: WebinarData,
    onAction: (WebPromoAction) -> Unit,
) {
    val theme = AppPalettes.resolveTheme(MaterialTheme.colorScheme)
    Column(
        modifier = Modifier.background(theme.backgroundColor.background).padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
    ) {
        Text(
            text = data.title,
            color = theme.textColor.primary,
            style = AppTypography.H19Med.textStyle,
        )

        Spacer(Modifier.height(8.dp))

        // The fixed height equals the image size, so the text column beside the image is limited
        // to 63dp. Its weighted row can then fill whatever height remains.
        Row(
            modifier = Modifier.height(63.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            AsyncImage(
                model = data.expertImageUrl,
                contentDescription = null,
                modifier = Modifier.size(63.dp),
            )

            Spacer(Modifier.width(8.dp))

            Column(
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = data.time,
                    color = theme.textColor.primary,
                    style = AppTypography.B14Reg.textStyle,
                )

                // weight(1f) gives this row all the vertical space left under the time text.
                // Bottom alignment then pins the calendar icon and the status content to the
                // bottom edge of the 63dp row.
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.Bottom
                ) {
                    // When this is false, only the icon is left out. The weighted spacer still
                    // separates the start of the row from StateContent.
                    if (data.showCalendarButton) {
                        Icon(
                            imageVector = ImageVector.vectorResource(IconResources.Calendar),
                            contentDescription = null,
                            modifier = Modifier.clickable(onClick = { onAction.invoke(WebPromoAction.InsertToCalendar) }),
                            tint = theme.iconColor.primary,
                        )
                    }

                    Spacer(Modifier.weight(1f))

                    // Receives both statusButtonState and onAction, so what it draws for each
                    // state is decided there and not in this card.
                    StateContent(data.statusButtonState, onAction)
                }
            }
        }
    }
}
