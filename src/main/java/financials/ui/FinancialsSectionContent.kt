/*
 * Lays out one financials section. The order is a title, a quarterly/annual toggle, then either
 * the bar chart with its table or a no-data label, then a divider, the table comment and the stats
 * list. Which branch runs depends only on whether tableData is empty, so an empty table hides the
 * chart even when chart data exists. The toggle gets both click actions and reports the chosen one
 * through onAction, and the caller decides what each statement type does.
 */
package financials.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.financials.ui.FinancialsList
import app.financials.ui.FinancialsText
import app.model.SectionDataModel
import billing2.TermToggle
import instrument.financials.FinancialStatementType
import androidx.compose.ui.graphics.Color

@Composable
internal fun FinancialsSectionContent(
    sectionData: SectionDataModel,
    quarterlyClickAction: FinancialStatementType,
    annualClickAction: FinancialStatementType,
    scrollState: ScrollState,
    termProvider: TermResolver,
    onAction: (FinancialStatementType) -> Unit
) {
    Column {
        //----------------------------------------------------------------------
        // title & toggle
        Title(title = sectionData.sectionTitle)

        Spacer(modifier = Modifier.height(15.dp))

        // quarterlyBtnActive tells the toggle which term is selected. The arguments are
        // positional, so reordering them would swap the quarterly and annual actions.
        TermToggle(
            sectionData.quarterlyBtnActive,
            quarterlyClickAction, annualClickAction,  termProvider, onAction)

        //----------------------------------------------------------------------
        // bar chart & tables
        if (sectionData.tableData.isNotEmpty()) {
            BarChartSection(sectionData, scrollState)
        } else {
            // TermLabel is called with no arguments, so it resolves its text through its own
            // injected resolver rather than the termProvider passed to this function.
            TermLabel()
        }
        //----------------------------------------------------------------------
        // item list
        Divider(modifier = Modifier
            .fillMaxWidth()
            .height(0.5.dp)
            .background(Color.Gray))

        // The table comment and the stats list appear in both branches above.
        app.financials.ui.FinancialsText(sectionData.tableComment)
        Spacer(modifier = Modifier.height(48.dp))
        app.financials.ui.FinancialsList(sectionData.tableStatsData)
        Spacer(modifier = Modifier.height(19.dp))
    }
}
