/*
 * Renders a dialog for picking one of three position views. ViewOptionsSheet stacks three rows
 * built by drawOptionRow, with drawDivider lines between them. Each row compares its own
 * PositionStatus with selectedViewOption to decide its color and check icon, and passes that
 * status to onSelect when tapped. The sheet does not close itself after a selection; that is left
 * to the caller, while outside taps and back presses go to onDismiss.
 */
package app.currency.chooser

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.content.TermResolver
import app.portfolio.model.PositionStatus
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag as withTestTag
import portfolio.ui.PortfolioTranslationKeys

@Composable
private fun drawOptionRow(
	title: String, checked: Boolean, testTagLabel: String, onClick: () -> Unit
) {
	// A checked row uses the theme's primary text color and the others use the tertiary one. The
	// same color tints the check icon, so the text and the icon always match.
	val textColor =
		if (checked) MaterialTheme.colors.resolveTheme().textColor.primary
		else MaterialTheme.colors.resolveTheme().textColor.tertiary
	// Because clickable comes before padding, the whole padded row takes taps, not just the text.
	// The test tag lets UI tests find each row by its label.
	Row(modifier =
		Modifier
			.clickable(onClick = { onClick() })
			.fillMaxWidth()
			.padding(16.dp)
			.withTestTag(testTagLabel)
	) {
		// weight(1f) makes the title fill the width left over, which pushes the check icon to the
		// row's end.
		Text(text = title,
			modifier = Modifier.weight(1f),
			color = textColor,
			style = AppTypography.B14Reg.style
		)
		if (checked) {
			Icon(imageVector = Icons.Default.Check,
				contentDescription = "checked",
				tint = textColor)
		}
	}
}

@Composable
private fun drawDivider() {
	val divider = MaterialTheme.colors.resolveTheme().borderColor
	Divider(modifier = Modifier.fillMaxWidth(),
		color = divider.primary)
}

/**
 * Dialog listing the summary, open and closed position views; the selected one is marked with a check.
 */
@Composable
fun ViewOptionsSheet(
	selectedViewOption: PositionStatus,
	termProvider: TermResolver,
	onSelect: (PositionStatus) -> Unit = {}, onDismiss: () -> Unit = {}
) {
	Dialog(onDismissRequest = onDismiss) {
		Surface(
			color = MaterialTheme.colors.resolveTheme()
				.backgroundColor.secondary,
			shape = RoundedCornerShape(8.dp)
		) {
			Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
				// Each title is looked up through termProvider by translation key. With
				// selectedViewOption set to SUMMARY, only this row shows the check, since the
				// other two rows compare against OPEN and CLOSED.
				drawOptionRow(title = termProvider.resolve(
					PortfolioTranslationKeys.PositionsSummaryTexts.openPositionsSummary
				),
					checked = selectedViewOption == PositionStatus.SUMMARY,
					testTagLabel = "viewOptionsSummary",
					onClick = { onSelect(PositionStatus.SUMMARY) })
				drawDivider()
				drawOptionRow(title = termProvider.resolve(
					PortfolioTranslationKeys.PositionsSummaryTexts.openPositions),
					checked = selectedViewOption == PositionStatus.OPEN,
					testTagLabel = "viewOptionsOpenPositions",
					onClick = { onSelect(PositionStatus.OPEN) })
				drawDivider()
				drawOptionRow(title = termProvider.resolve(
					PortfolioTranslationKeys.PositionsSummaryTexts.closedPositions
				),
					checked = selectedViewOption == PositionStatus.CLOSED,
					testTagLabel = "viewOptionClosedPositions",
					onClick = { onSelect(PositionStatus.CLOSED) })
			}
		}
	}
}
