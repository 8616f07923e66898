/*
 * Renders a titled FAQ list in which tapping a question shows or hides its answer. drawFaqList
 * walks faqList as question/answer pairs, calls drawFaqItem for each one, and adds dividers
 * between entries. Each item keeps its own expanded flag in rememberSaveable, so the flag survives
 * recomposition and configuration changes. Answers go through LinkifyText, which passes link taps
 * to the caller's onUrlClick.
 */
package app.offline

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.icons.IconSet
import app.paywall3.FaqModel
import app.text.span.LinkifyText
import app.theme.themeColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.clickableNoRipple

@Composable
fun drawFaqList(
    texts: FaqModel,
    onUrlClick: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        Text(text = texts.faqTitle,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 26.dp),
            color = MaterialTheme.colors.themeColors().textColor.primary,
            style = AppTypography.H20BoldL28.textStyle)

        texts.faqList.forEachIndexed { index, faqItem ->
            drawFaqItem(faqItem.first, faqItem.second, onUrlClick)
            // A divider goes only between entries. With three entries, indices 0 and 1 get one and
            // index 2 does not, so a single entry gets none.
            if (index < texts.faqList.size-1){
                Divider(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 10.dp),
                    color = MaterialTheme.colors.themeColors().backgroundColor.subtle,
                    thickness = 1.dp
                )
            }
        }
    }
}

@Composable
private fun drawFaqItem(
    question: String,
    answer: String,
    onUrlClick: (String) -> Unit
){
    // Every item starts collapsed, and each item has its own independent flag.
    var isExpanded by rememberSaveable { mutableStateOf(false) }
    val color = MaterialTheme.colors.themeColors()

    Column(
        modifier = Modifier
            .padding(start = 28.dp, end = 34.dp)
    ){
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableNoRipple {
                    // A tap anywhere on the row flips the flag, which updates the question color,
                    // the icon and the answer's visibility together.
                    isExpanded = !isExpanded
                },
            verticalAlignment = Alignment.CenterVertically
        ){
            Text(
                text = question,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 19.dp),
                style = AppTypography.B16Med.textStyle,
                color = if (isExpanded) color.textColor.primary else color.textColor.secondary
            )

            Image(
                imageVector = ImageVector.vectorResource(
                    id = if (isExpanded) IconSet.expanded else IconSet.collapsed
                ),
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    if (isExpanded) color.textColor.primary else color.iconColor.muted
                )
            )
        }

        // The answer is composed only while expanded, so a collapsed item emits nothing below its
        // row.
        if (isExpanded) {
            LinkifyText(
                text = answer,
                style = AppTypography.B14Reg.textStyle.copy(color = color.textColor.primary),
                spanStyle = AppTypography.B14Reg.textStyle.copy(color = color.accentColor.subtle).toSpanStyle(),
                onUrlClick = onUrlClick,
                modifier = Modifier.padding(top = 16.dp)
            )
        }
    }
}
