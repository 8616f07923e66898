/*
 * Renders a padded two-row summary of an InstrumentDataModel: the top row pairs name with last in
 * bold, and the bottom row pairs exchange with change in a smaller medium style. In each row the
 * left text carries a weight, so the right value sits at the row's end. Colors come from the theme
 * resolved from MaterialTheme.colorScheme, except for change, whose color is a resource id carried
 * by the model.
 */
package app.summary.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import app.holdings.model.InstrumentDataModel
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

@Composable
internal fun InstrumentSummary(instrument: InstrumentDataModel) {
    Column(
        modifier = Modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the name only the width left after last is measured, so a long name
            // gives up space rather than pushing last off the row.
            Text(
                text = instrument.name,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.resolveTheme().textColor.primary,
                style = AppTypography.H17Bold.style
            )
            Text(
                text = instrument.last,
                color = MaterialTheme.colorScheme.resolveTheme().textColor.primary,
                style = AppTypography.H17Bold.style
            )
        }
        // A fixed 5.dp gap separates the two rows.
        Spacer(Modifier.height(5.dp))
        Row(
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = instrument.exchange,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.resolveTheme().accent.highlight,
                style = AppTypography.B13Med.style
            )
            // changeColor goes through colorResource, so it must be a valid color resource id. The
            // Ltr direction keeps the change text left to right even inside a right-to-left
            // layout.
            Text(
                text = instrument.change,
                color = colorResource(instrument.changeColor),
                style = AppTypography.B13Med.style.copy(textDirection = TextDirection.Ltr)
            )
        }
    }
}
