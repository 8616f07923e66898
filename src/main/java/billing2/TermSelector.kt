/*
 * Shows a quarterly/annual toggle as two SelectableTextButtons in a 36.dp row. The caller passes
 * which side is selected and the statement type each tap reports. Each tap forwards its type
 * unchanged to onAction, with labels resolved through termProvider.
 */
package billing2

import instrument.financials.FinancialStatementType as INativeSheetActionFinancialStatementType
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.financials.state.FinancialsLabels

/**
 * When selected is true the quarterly button is highlighted, and when it is false the annual one
 * is, so exactly one side is always highlighted.
 */
@Composable
internal fun TermToggle(
    selected: Boolean = true,
    quarterlyClickAction: INativeSheetActionFinancialStatementType,
    annualClickAction: INativeSheetActionFinancialStatementType,
    termProvider: TermResolver,
    onAction: (INativeSheetActionFinancialStatementType) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .height(36.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SelectableTextButton(
            text = termProvider.resolve(FinancialsLabels.quarterly),
            selected = selected,
            onClick = {
                notifyQuarterlyClick(onAction, quarterlyClickAction)
            }
        )

        // Tapping the side that is already selected still calls onAction, because nothing here
        // compares the tap against selected.
        SelectableTextButton(
            text = termProvider.resolve(FinancialsLabels.annual),
            selected = !selected,
            onClick = {
                notifyAnnualClick(onAction, annualClickAction)
            }
        )
    }
}

/**
 * Each helper passes its stored statement type straight to onAction, which keeps the click lambdas
 * above to a single call.
 */
private fun notifyQuarterlyClick(
    onAction: (INativeSheetActionFinancialStatementType) -> Unit,
    quarterlyClickAction: INativeSheetActionFinancialStatementType,
) {
    onAction.invoke(quarterlyClickAction)
}

private fun notifyAnnualClick(
    onAction: (INativeSheetActionFinancialStatementType) -> Unit,
    annualClickAction: INativeSheetActionFinancialStatementType,
) {
    onAction.invoke(annualClickAction)
}
