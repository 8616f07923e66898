/*
 * Builds the body of a centered welcome dialog: a close icon, a header image, a title that ends in
 * an inline icon, a subtitle, an illustration and two buttons. All text comes from getTerm lookups
 * by key, and colors come from the palette for the current app theme. User input leaves only
 * through onAction, so the caller decides what each action does.
 */
package app.glossary.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quaterex.investing.R
import app.search.state2.WelcomeAction as WelcomeRtqAction
import app.theme.QuaviRoPalettes
import app.theme.AppTheme
import androidx.compose.material.Text as TextComposable
import app.ui.compose3.AppTypography
import app.glossary.compose.DialogContents
import app.glossary.compose.ActionButton
import app.glossary.compose.TextButton

/**
 * Needs a BoxScope because the column centers itself in the parent box, and dialogWidth is the
 * outer width before the inner padding is taken off.
 */
@Composable
fun BoxScope.WelcomeRtqDialogContent(
    dialogWidth: Dp,
    getTerm: (String) -> String,
    onAction: (WelcomeRtqAction) -> Unit,
) {
    // The title ends with an inline slot whose id must match the key in inlineContentMap for the
    // icon to be drawn there.
    val text = buildAnnotatedString {
        append(getTerm("unlocked_rtq"))
        appendInlineContent("ICON_ID", "[icon]")
    }

    // The slot is sized in sp, so the 32 by 24 area grows with the user's font scale, and its
    // bottom lines up with the bottom of the text line.
    val inlineContentMap = mapOf(
        "ICON_ID" to InlineTextContent(
            Placeholder(
                width = 32.sp,
                height = 24.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.Bottom
            ),
            children = DialogContents.content
        )
    )

    val warrenColors = QuaviRoPalettes.resolveTheme(AppTheme.theme)

    // Padding comes before background, so the surface color is drawn inside the 19 dp margin. With
    // a dialogWidth of 320 dp, the visible card is 282 dp wide.
    Column(
        modifier = Modifier
            .width(dialogWidth)
            .padding(19.dp)
            .background(warrenColors.backgroundColor.surface, RoundedCornerShape(4.dp))
            .align(Alignment.Center),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 19.dp, top = 19.dp, end = 19.dp, bottom = 0.dp),
        ) {
            // The clickable area is only the 10 dp icon, because clickable comes after size in the
            // modifier chain.
            Image(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .size(10.dp)
                    .align(Alignment.CenterEnd)
                    .clickable { onAction(WelcomeRtqAction.CloseClicked) },
                colorFilter = ColorFilter.tint(warrenColors.iconColor.secondary),
            )
        }

        Image(
            painter = painterResource(R.drawable.ic_rtq_header),
            contentDescription = null,
        )

        Spacer(Modifier.height(18.dp))

        TextComposable(
            text = text,
            color = warrenColors.textColor.primary,
            textAlign = TextAlign.Center,
            inlineContent = inlineContentMap,
            style = AppTypography.H20MedL28.style,
        )

        TextComposable(
            text = getTerm("enjoy_faster_decisions"),
            modifier = Modifier.padding(top = 5.dp),
            color = warrenColors.textColor.secondary,
            textAlign = TextAlign.Center,
            style = AppTypography.BodyToastMess.style,
        )

        // The negative offset moves the drawing up 10 dp without changing the layout, so the image
        // overlaps the space above while the buttons still sit below the full 190 dp.
        // ContentScale.Inside only shrinks the image and never enlarges it.
        Image(
            painter = painterResource(R.drawable.img_rtq_welcome),
            contentDescription = null,
            modifier = Modifier
                .offset(y = -10.dp)
                .fillMaxWidth()
                .height(190.dp)
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.Inside,
        )

        // Sends the same CloseClicked as the close icon, while only the tour button sends
        // ConfirmClicked.
        ActionButton(getTerm("bribevo_got_it_button")) {
            onAction(WelcomeRtqAction.CloseClicked)
        }

        TextButton(getTerm("take_quick_tour")) {
            onAction(WelcomeRtqAction.ConfirmClicked)
        }

        Spacer(Modifier.height(20.dp))
    }
}
