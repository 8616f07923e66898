/*
 * Draws one tappable row for a holdings entry: an icon, the name and the market value on the first
 * line, and the symbols and a colored daily value beneath. Tapping anywhere in the padded row
 * sends a HoldingsClicked event carrying this same holdings object to onAction, so the caller
 * decides what happens next. ConstraintLayout lets the name take whatever width the market value
 * leaves and ellipsize. It also lines up the second line with the name's text.
 */
package app.portfolio4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.portfolio5.PortfolioEvent2
import app.portfolio5.PortfolioItem
import app.resources.Drawables
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag as withTestTag

/* ===================== Holdings Card ===================== */

@Composable
fun HoldingsCardContent(
    holdings: PortfolioItem.Holdings,
    onAction: (PortfolioEvent2) -> Unit
) {
    // Keyed on holdings and onAction, so the lambda is rebuilt only when one of them changes, and
    // clickable keeps the same instance across other recompositions.
    val onClick = remember(holdings, onAction) {
        {
            onAction(PortfolioEvent2.HoldingsClicked(holdings))
        }
    }

    // Icon tint and text colors come from this theme, which is derived from the current
    // MaterialTheme palette.
    val theme = resolveTheme(MaterialTheme.colors)

    // clickable comes before padding, so the 15dp and 10dp insets are part of the touch area and
    // the whole row responds to taps.
    val modifier =
        Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 10.dp)

    ConstraintLayout(modifier = modifier) {
        val (textIndexConstraint, nameConstraint, symbolsConstraint, dailyValueConstraint, marketValueConstraint) = createRefs()

        Box(
            modifier = Modifier
                .constrainAs(textIndexConstraint) {
                    // Centers the 24dp icon slot vertically on the name. Linking its end to the
                    // name's start, while the name's start links back, forms a horizontal chain:
                    // parent, icon, name, market value, parent.
                    top.linkTo(nameConstraint.top)
                    bottom.linkTo(nameConstraint.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(nameConstraint.start)
                }
                .size(24.dp),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(Drawables.holdingIcon),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = theme.accentColor.icon
            )
        }

        Text(
            modifier = Modifier
                .constrainAs(nameConstraint) {
                    bottom.linkTo(textIndexConstraint.bottom)
                    start.linkTo(textIndexConstraint.end)
                    end.linkTo(marketValueConstraint.start)
                    // fillToConstraints gives the name all the width between the icon and the
                    // market value. With maxLines 1, a long name ends in an ellipsis instead of
                    // pushing the value off the row.
                    width = Dimension.fillToConstraints
                }
                .padding(start = 8.dp, end = 5.dp)
                .withTestTag("holdingName"),
            text = holdings.name,
            color = theme.textColor.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.H17Med.style
        )

        Text(
            modifier = Modifier.constrainAs(marketValueConstraint) {
                bottom.linkTo(nameConstraint.bottom)
                end.linkTo(parent.end)
                start.linkTo(nameConstraint.end)
                // preferredWrapContent sizes the value to its text but still lets it shrink within
                // its constraints. Sharing the name's bottom keeps both on one line.
                width = Dimension.preferredWrapContent
            },
            text = holdings.marketValue,
            color = theme.textColor.primary,
            style = AppTypography.H17Med.style
        )

        Text(
            modifier = Modifier.constrainAs(symbolsConstraint) {
                top.linkTo(nameConstraint.bottom, margin = 4.dp)
                // The 8dp margin equals the name's 8dp start padding, so the symbols start under
                // the name's text rather than at the icon's edge.
                start.linkTo(nameConstraint.start, margin = 8.dp)
            },
            text = holdings.symbols,
            color = theme.textColor.secondary,
            style = AppTypography.B13Med.style
        )

        // parseColor accepts forms such as #RRGGBB or #AARRGGBB. A string it cannot read throws
        // IllegalArgumentException during composition. Forcing Ltr keeps a sign and its digits in
        // left-to-right order under a right-to-left locale.
        Text(
            modifier = Modifier.constrainAs(dailyValueConstraint) {
                bottom.linkTo(symbolsConstraint.bottom)
                end.linkTo(parent.end)
            },
            text = holdings.dailyValue,
            color = Color(android.graphics.Color.parseColor(holdings.dailyValueColor)),
            style = AppTypography.B14Med.style.copy(textDirection = TextDirection.Ltr)
        )
    }
}
