/*
 * Builds a right-aligned row that shows an instrument's extended data. From start to end it holds
 * an icon, a price and a change value. All content comes from the Extended model. The icon and the
 * change color are resource ids resolved during composition, so they must point to a vector
 * drawable and a color resource.
 */
package app.instrument10

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import instrument.model.InstrumentDataModel
import app.theme.appColors
import app.ui.compose3.AppTypography

@Composable
fun showExtendedInfo(extended: InstrumentDataModel.Extended) {
    // Arrangement.End packs the three children against the end edge, which becomes the left edge
    // in a right-to-left layout.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(imageVector = ImageVector.vectorResource(extended.hoursResId), contentDescription = null)
        Text(
            modifier = Modifier.padding(horizontal = 6.dp),
            text = extended.price,
            style = AppTypography.B13Med.textStyle,
            color = MaterialTheme.colors.appColors.textColor.secondary
        )
        // The change value is always laid out left to right
        Text(
            text = extended.change,
            style = AppTypography.B13Med.textStyle.copy(textDirection = TextDirection.Ltr),
            color = colorResource(extended.changeColorResId)
        )
    }
}
