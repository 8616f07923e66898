/*
 * Shows an info icon that, when tapped, opens a balloon tooltip above itself holding the term text
 * drawn by renderTermLabel. The balloon builder is remembered across recompositions. A tap on the
 * balloon dismisses it, and the dismiss listener then clears the shown flag.
 */
package app.instrument.ui4

import com.skydoves.balloon.ArrowPositionRules
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.setBackgroundColor
import com.skydoves.balloon.compose.rememberBalloonBuilder
import app.content.TermResolver
import drawing.IconComposables
import app.theme.AppPalettes

@Composable
fun RowScope.RtqButton(termProvider: TermResolver) {
    // Set to true when the icon opens the balloon and back to false by the dismiss listener, so it
    // mirrors whether the balloon is open.
    var isTooltipShawn by remember {
        mutableStateOf(false)
    }
    val tooltipBackground = AppPalettes.resolveTheme(MaterialTheme.colors).general.tooltipBackground
    val builder = rememberBalloonBuilder {
        setArrowSize(7)
        // The arrow is placed relative to the anchored icon rather than the balloon body.
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        setWidth(260)
        setPadding(10)
        setElevation(0)
        setCornerRadius(4f)
        setBackgroundColor(tooltipBackground)
        setDismissWhenClicked(true)
        setOnBalloonDismissListener {
            isTooltipShawn = false
        }
    }

    Balloon(modifier = Modifier.align(Alignment.CenterVertically), builder = builder, balloonContent = {
        renderTermLabel(termProvider)
    }, content = {
        val onClick = remember(it) {
            {
                // it is the balloon window, and the click lambda is remembered per window;
                // showAlignTop places the balloon above the icon.
                it.showAlignTop()
                isTooltipShawn = true
            }
        }
        Image(painter = painterResource(IconComposables.info),
            contentDescription = null,
            modifier = Modifier
                .clickable(
                    onClick = onClick
                )
        )
    })
}
