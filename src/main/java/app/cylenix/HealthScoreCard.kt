/*
 * Draws a health score scale: five coloured bar segments in one row, each with its number from 1
 * to 5 centred beneath it, laid out with constraint references that a horizontal chain spreads
 * across the full width. The DataQuality value picks one segment. When hasData is false, a tinted
 * pointer icon and the score's resolved term are stacked above that segment. When isPro is true,
 * HealthScoreActions is placed in a box anchored above the score text, and the connection flag,
 * two resolved terms and both callbacks are passed through to it.
 */
package app.cylenix

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.quaterex.investing.R
import app.Terms
import app.content.TermResolver as TermProvider
import app.finance.health.DataQuality
import app.theme.appColors
import app.ui.compose3.AppTypography

/**
 * Every flag defaults to false and both callbacks default to no-ops. So a caller that gives only
 * termProvider and healthScore gets the scale with the pointer and score name, and no actions box.
 */
@Composable
fun HealthScoreCard(
    termProvider: TermProvider,
    healthScore: DataQuality,
    hasData: Boolean = false,
    isPro: Boolean = false,
    isConnected: Boolean = false,
    onSubscribeClick: () -> Unit = {},
    onConnectBank: () -> Unit = {},
) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        // All thirteen references are created on every composition. The icon, scoreText and
        // actions references are only attached to composables inside the conditional blocks
        // further down.
        val (bar1, label1, bar2, label2, bar3, label3, bar4, label4, bar5, label5, icon, scoreText, actions) =
            createRefs()

        // Five bar segments, one per score level
        Box(
            modifier = Modifier
                .padding(end = 1.dp)
                .constrainAs(bar1) {
                    // The padding comes before constrainAs. Each segment's coloured background is
                    // therefore inset 1dp from the side of its constraint box that faces a
                    // neighbour. This leaves a 2dp gap between adjacent segments, and the outer
                    // edges of the first and last segments stay flush with the parent.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(bar2.start)
                    // fillToConstraints lets the width come from the start and end links rather
                    // than from content. The Box has no content, so without this it would have no
                    // width to show.
                    width = Dimension.fillToConstraints
                }
                .background(
                    MaterialTheme.colorScheme.appColors.negative.strong,
                    RoundedCornerShape(topStart = 100.dp, bottomStart = 100.dp)
                )
                .height(6.dp)
        )
        // The inner segments use plain rectangular backgrounds. Only the outer two have rounded
        // ends, and the 100dp radius on a 6dp-high bar gives fully round caps.
        Box(
            modifier = Modifier
                .padding(horizontal = 1.dp)
                .constrainAs(bar2) {
                    top.linkTo(parent.top)
                    start.linkTo(bar1.end)
                    end.linkTo(bar3.start)
                    width = Dimension.fillToConstraints
                }
                .background(MaterialTheme.colorScheme.appColors.negative.muted)
                .height(6.dp)
        )
        Box(
            modifier = Modifier
                .padding(horizontal = 1.dp)
                .constrainAs(bar3) {
                    top.linkTo(parent.top)
                    start.linkTo(bar2.end)
                    end.linkTo(bar4.start)
                    width = Dimension.fillToConstraints
                }
                .background(MaterialTheme.colorScheme.appColors.positive.light)
                .height(6.dp)
        )
        Box(
            modifier = Modifier
                .padding(horizontal = 1.dp)
                .constrainAs(bar4) {
                    top.linkTo(parent.top)
                    start.linkTo(bar3.end)
                    end.linkTo(bar5.start)
                    width = Dimension.fillToConstraints
                }
                .background(MaterialTheme.colorScheme.appColors.positive.medium)
                .height(6.dp)
        )
        Box(
            modifier = Modifier
                .padding(start = 1.dp)
                .constrainAs(bar5) {
                    top.linkTo(parent.top)
                    start.linkTo(bar4.end)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .background(
                    MaterialTheme.colorScheme.appColors.positive.deep,
                    RoundedCornerShape(topEnd = 100.dp, bottomEnd = 100.dp)
                )
                .height(6.dp)
        )

        // Numbered labels centred under each segment
        Text(
            text = "1",
            modifier = Modifier
                .constrainAs(label1) {
                    // Linking both start and end to the segment's edges centres the label
                    // horizontally under it. The label's colour is the same as its segment's
                    // colour.
                    top.linkTo(bar1.bottom)
                    start.linkTo(bar1.start)
                    end.linkTo(bar1.end)
                }
                .padding(top = 2.dp),
            color = MaterialTheme.colorScheme.appColors.negative.strong,
            style = AppTypography.B14Reg.textStyle,
        )
        Text(
            text = "2",
            modifier = Modifier
                .constrainAs(label2) {
                    top.linkTo(bar2.bottom)
                    start.linkTo(bar2.start)
                    end.linkTo(bar2.end)
                }
                .padding(top = 2.dp),
            color = MaterialTheme.colorScheme.appColors.negative.muted,
            style = AppTypography.B14Reg.textStyle,
        )
        Text(
            text = "3",
            modifier = Modifier
                .constrainAs(label3) {
                    top.linkTo(bar3.bottom)
                    start.linkTo(bar3.start)
                    end.linkTo(bar3.end)
                }
                .padding(top = 2.dp),
            color = MaterialTheme.colorScheme.appColors.positive.light,
            style = AppTypography.B14Reg.textStyle,
        )
        Text(
            text = "4",
            modifier = Modifier
                .constrainAs(label4) {
                    top.linkTo(bar4.bottom)
                    start.linkTo(bar4.start)
                    end.linkTo(bar4.end)
                }
                .padding(top = 2.dp),
            color = MaterialTheme.colorScheme.appColors.positive.medium,
            style = AppTypography.B14Reg.textStyle,
        )
        Text(
            text = "5",
            modifier = Modifier
                .constrainAs(label5) {
                    top.linkTo(bar5.bottom)
                    start.linkTo(bar5.start)
                    end.linkTo(bar5.end)
                }
                .padding(top = 2.dp),
            color = MaterialTheme.colorScheme.appColors.positive.deep,
            style = AppTypography.B14Reg.textStyle,
        )

        // Segment matching the current score
        val selectedBar = when (healthScore) {
            // The when expression has no else branch. It compiles only while these five cases
            // cover every DataQuality value, so adding a value also needs a branch here. For
            // example, GOOD maps to bar3, the middle segment.
            DataQuality.WEAK -> bar1
            DataQuality.FAIR -> bar2
            DataQuality.GOOD -> bar3
            DataQuality.GREAT -> bar4
            DataQuality.EXCELLENT -> bar5
        }

        // The pointer and score name are composed only when hasData is false. Otherwise the icon
        // and scoreText references stay unattached.
        if (!hasData) {
            // Pointer icon and score name above the selected segment
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_score_pointer),
                contentDescription = null,
                modifier = Modifier.constrainAs(icon) {
                    // Linking both sides to the selected segment centres the pointer over it. For
                    // GOOD it sits over bar3.
                    start.linkTo(selectedBar.start)
                    end.linkTo(selectedBar.end)
                    bottom.linkTo(selectedBar.top)
                    // The pointer's bottom is linked to the segment's top. Shifting it down by 3dp
                    // makes its lower edge overlap the bar.
                    translationY = 3.dp
                },
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.appColors.textColor.primary),
            )
            Text(
                text = termProvider.resolve(healthScore.term),
                modifier = Modifier
                    .constrainAs(scoreText) {
                        // The score name is centred over the same segment and sits directly above
                        // the pointer, so the stack from bottom to top reads: bar, pointer, name.
                        start.linkTo(selectedBar.start)
                        end.linkTo(selectedBar.end)
                        bottom.linkTo(icon.top)
                    }
                    .padding(top = 2.dp),
                color = MaterialTheme.colorScheme.appColors.textColor.primary,
                style = AppTypography.B14Med.textStyle,
            )
        }

        // Each segment already links to its neighbours. Declaring the chain with Spread and
        // fillToConstraints widths makes the five segments share the parent's width between them.
        createHorizontalChain(bar1, bar2, bar3, bar4, bar5, chainStyle = ChainStyle.Spread)

        // The actions box links to scoreText on three sides. It is centred over the score name and
        // sits above it, and its 4dp bottom padding separates the two.
        if (isPro) {
            Box(
                modifier = Modifier
                    .constrainAs(actions) {
                        start.linkTo(scoreText.start)
                        end.linkTo(scoreText.end)
                        bottom.linkTo(scoreText.top)
                    }
                    .padding(bottom = 4.dp)
            ) {
                // The arguments are positional. The second is the current score's resolved term,
                // and the third is the resolved Terms.Health term. The callbacks are forwarded
                // unchanged, so their behaviour is decided by HealthScoreActions.
                HealthScoreActions(
                    isConnected,
                    termProvider.resolve(healthScore.term),
                    termProvider.resolve(Terms.Health.term),
                    onSubscribeClick,
                    onConnectBank,
                )
            }
        }
    }
}
