/*
 * Draws a five-segment score scale, from poor to excellent, with a caption under each end and a
 * tinted score badge and pointer icon over the segment that matches the given class. Every piece
 * sits in one ConstraintLayout: the five bars form a horizontal chain, and the pointer and badge
 * are anchored to whichever bar the class selects. The captions and badge text come from the
 * resolver, and the bar and caption colours come from the colour set passed in.
 */
package app.health2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.theme.appColors
import app.content.TermResolver
import app.ui.compose3.AppTypography
import torladex.ClassDescriptor
import torladex.PerformanceBarColors
import torladex.feature.TorlaDexIcons
import torladex.feature.TorlaDexLabels

/**
 * Colour arguments are resource ids and are read with colorResource. The badge background is
 * scoreColorRes at 30% alpha, and the five bars use the matching entries of performanceBarColors.
 */
@Composable
fun healthScoreCard(
    termProvider: TermResolver,
    healthScore: ClassDescriptor,
    scoreColorRes: Int,
    performanceBarColors: PerformanceBarColors,
) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        // Nine references are destructured from createRefs, one for each constrained child.
        val (poorBar, weakBar, startLabel, fairBar, goodBar, excellentBar, endLabel, indicator, scoreBox) =
            createRefs()
        val layoutDirection = LocalLayoutDirection.current

        // Each bar applies its padding before its background, so the colour is drawn inside the
        // padding. Neighbouring bars leave 1dp + 1dp = 2dp gaps, and the outer edges of the two
        // end bars stay flush with the parent. Only this bar and the last one round their outer
        // corners.
        Box(
            modifier = Modifier
                .padding(end = 1.dp)
                .constrainAs(poorBar) {
                    // All five bars hang from the pointer's bottom, not only the selected one, so
                    // they stay in one row whichever bar carries the pointer.
                    top.linkTo(indicator.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(weakBar.start)
                    // With fillToConstraints, each bar's width comes from its chain links, not its
                    // content, and the chain splits the row between the five bars.
                    width = Dimension.fillToConstraints
                }
                .background(
                    colorResource(performanceBarColors.poor),
                    RoundedCornerShape(topStart = 100.dp, bottomStart = 100.dp),
                )
                .height(6.dp)
        )
        Box(
            modifier = Modifier
                .padding(horizontal = 1.dp)
                .constrainAs(weakBar) {
                    top.linkTo(indicator.bottom)
                    start.linkTo(poorBar.end)
                    end.linkTo(fairBar.start)
                    width = Dimension.fillToConstraints
                }
                .background(colorResource(performanceBarColors.weak))
                .height(6.dp)
        )
        Box(
            modifier = Modifier
                .padding(horizontal = 1.dp)
                .constrainAs(fairBar) {
                    top.linkTo(indicator.bottom)
                    start.linkTo(weakBar.end)
                    end.linkTo(goodBar.start)
                    width = Dimension.fillToConstraints
                }
                .background(colorResource(performanceBarColors.fair))
                .height(6.dp)
        )
        Box(
            modifier = Modifier
                .padding(horizontal = 1.dp)
                .constrainAs(goodBar) {
                    top.linkTo(indicator.bottom)
                    start.linkTo(fairBar.end)
                    end.linkTo(excellentBar.start)
                    width = Dimension.fillToConstraints
                }
                .background(colorResource(performanceBarColors.good))
                .height(6.dp)
        )
        Box(
            modifier = Modifier
                .padding(start = 1.dp)
                .constrainAs(excellentBar) {
                    top.linkTo(indicator.bottom)
                    start.linkTo(goodBar.end)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .background(
                    colorResource(performanceBarColors.excellent),
                    RoundedCornerShape(topEnd = 100.dp, bottomEnd = 100.dp),
                )
                .height(6.dp)
        )

        // Only one horizontal side is linked, so the caption keeps its own text width and is not
        // squeezed to the bar's width.
        Text(
            text = termProvider.resolve(TorlaDexLabels.PoorLabel),
            modifier = Modifier
                .constrainAs(startLabel) {
                    top.linkTo(poorBar.bottom)
                    if (layoutDirection == LayoutDirection.Ltr) {
                        start.linkTo(poorBar.start)
                    } else {
                        end.linkTo(poorBar.end)
                    }
                }
                .padding(top = 5.dp),
            color = colorResource(performanceBarColors.poor),
            style = AppTypography.B14Reg.style,
        )
        // The end caption mirrors the start caption. It sits under the last bar, with its side
        // chosen by layout direction.
        Text(
            text = termProvider.resolve(TorlaDexLabels.ExcellentLabel),
            modifier = Modifier
                .constrainAs(endLabel) {
                    top.linkTo(excellentBar.bottom)
                    if (layoutDirection == LayoutDirection.Ltr) {
                        end.linkTo(excellentBar.end)
                    } else {
                        start.linkTo(excellentBar.start)
                    }
                }
                .padding(top = 5.dp),
            color = colorResource(performanceBarColors.excellent),
            style = AppTypography.B14Reg.style,
        )

        // The bar matching the current score carries the indicator and the score label above it
        val selectedBar = when (healthScore) {
            // This when has no else branch, so a new ClassDescriptor value will not compile until
            // it gets a bar here.
            ClassDescriptor.POOR -> poorBar
            ClassDescriptor.WEAK -> weakBar
            ClassDescriptor.FAIR -> fairBar
            ClassDescriptor.GOOD -> goodBar
            ClassDescriptor.EXCELLENT -> excellentBar
        }

        // The pointer is constrained on both sides to the selected bar, which centres it over that
        // bar.
        Image(
            imageVector = ImageVector.vectorResource(id = TorlaDexIcons.scoreIndicator),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(indicator) {
                    // Its bottom meets the selected bar's top. The offset below then shifts it
                    // down 3dp only when drawn, so it overlaps the bar without moving anything in
                    // the layout.
                    start.linkTo(selectedBar.start)
                    end.linkTo(selectedBar.end)
                    bottom.linkTo(selectedBar.top)
                }
                .offset(y = 3.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.appColors.textColor.color),
        )
        // The badge is centred over the selected bar and fills the height between the parent's top
        // and the pointer. This puts the vertical order as badge, then pointer, then bars.
        Box(
            modifier = Modifier
                .constrainAs(scoreBox) {
                    top.linkTo(parent.top)
                    start.linkTo(selectedBar.start)
                    end.linkTo(selectedBar.end)
                    bottom.linkTo(indicator.top)
                }
                .background(colorResource(scoreColorRes).copy(alpha = 0.3f), RoundedCornerShape(2.dp))
                .padding(horizontal = 10.dp, vertical = 6.dp)
        ) {
            // The badge text uses the same label keys as the end captions. For GOOD, termKey gives
            // GoodLabel, and that resolved term is shown here.
            Text(
                text = termProvider.resolve(healthScore.termKey),
                color = MaterialTheme.colors.appColors.textColor.color,
                style = AppTypography.B14Med.style,
            )
        }

        // SpreadInside pins the first and last bars to the parent edges. Together with each bar's
        // own start and end links, this fixes the row order as poor to excellent.
        createHorizontalChain(
            poorBar, weakBar, fairBar, goodBar, excellentBar,
            chainStyle = ChainStyle.SpreadInside,
        )
    }
}

/**
 * Maps each score class to the label key its caption is resolved from. It is internal, so other
 * code in the module can reuse it, and like the bar lookup it has a branch for every class.
 */
internal val ClassDescriptor.termKey
    get() = when (this) {
        ClassDescriptor.POOR -> TorlaDexLabels.PoorLabel
        ClassDescriptor.WEAK -> TorlaDexLabels.WeakLabel
        ClassDescriptor.FAIR -> TorlaDexLabels.FairLabel
        ClassDescriptor.GOOD -> TorlaDexLabels.GoodLabel
        ClassDescriptor.EXCELLENT -> TorlaDexLabels.ExcellentLabel
    }
