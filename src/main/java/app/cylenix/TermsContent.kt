/*
 * Renders a localized feature list: a centered heading followed by five bulleted lines, each text
 * resolved through the TermResolver from a key on InstrumentProLabels. TermsDetails places the
 * rows in a ConstraintLayout where each bullet hangs below the previous one and copies its start
 * edge, forming a single left-aligned column anchored to the heading. TermsLabel draws one row as
 * a small circular dot beside secondary-colored text, centered vertically.
 */
package app.cylenix

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.content.TermResolver
import app.theme.palette
import app.ui.compose3.AppTypography
import pro.InstrumentProLabels

@Composable
fun TermsDetails(
  termProvider: TermResolver
) {
  val labels = InstrumentProLabels
  ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
    // One ref per child below; each bullet ref is used by the next bullet's constraints, so
    // removing or reordering a row means relinking its successor.
    val (title, description, link, action, footer, label) = createRefs()
    Text(
      text = termProvider.resolve(labels.priceMomentum),
      modifier = Modifier.constrainAs(title) {
        // The heading is centered, so its start edge, and with it the whole bullet column, moves
        // with the width of the resolved heading text.
        centerHorizontallyTo(parent)
        top.linkTo(parent.top)
      },
      style = AppTypography.B15Med.style,
      color = MaterialTheme.colors.palette.textColor.primary
    )
    TermsLabel(
      text = termProvider.resolve(labels.keyLeadingIndicators),
      modifier = Modifier.constrainAs(description) {
        // Only the first bullet links to the heading, with a 10dp gap; every later bullet links to
        // the row above it with 5dp.
        start.linkTo(title.start)
        top.linkTo(title.bottom, margin = 10.dp)
      }
    )
    TermsLabel(
      text = termProvider.resolve(labels.relativeValue),
      modifier = Modifier.constrainAs(link) {
        start.linkTo(description.start)
        top.linkTo(description.bottom, margin = 5.dp)
      }
    )
    TermsLabel(
      text = termProvider.resolve(labels.cashFlowHealth),
      modifier = Modifier.constrainAs(action) {
        start.linkTo(link.start)
        top.linkTo(link.bottom, margin = 5.dp)
      }
    )
    TermsLabel(
      text = termProvider.resolve(labels.profitabilityHealth),
      modifier = Modifier.constrainAs(footer) {
        start.linkTo(action.start)
        top.linkTo(action.bottom, margin = 5.dp)
      }
    )
    TermsLabel(
      text = termProvider.resolve(labels.growthHealthAndMore),
      modifier = Modifier.constrainAs(label) {
        start.linkTo(footer.start)
        top.linkTo(footer.bottom, margin = 5.dp)
      }
    )
  }
}

@Composable
private fun TermsLabel( text: String, modifier: Modifier ) {
  Row( modifier = modifier, verticalAlignment = Alignment.CenterVertically ) {
    // Bullet dot before the label text
    Box(
      Modifier
        .background(MaterialTheme.colors.palette.textColor.secondary, CircleShape)
        .size(4.dp)
    )
    // The 5dp start padding separates the text from the 4dp dot, and both use the same secondary
    // color.
    Text(
      text = text,
      modifier = Modifier.padding(start = 5.dp),
      style = AppTypography.B15Reg.style,
      color = MaterialTheme.colors.palette.textColor.secondary
    )
  }
}
