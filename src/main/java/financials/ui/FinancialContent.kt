/*
 * Renders the loaded financials screen as one vertical lazy list. The list holds an optional
 * summary note, then the income statement, balance sheet and cash flow sections, then an ad banner
 * when one is available. FinancialContent creates the list and one horizontal scroll state per
 * section table. addSections then fills the list in a fixed order, giving each section its data,
 * its quarterly and annual statement types, its own scroll state, the shared term resolver and the
 * action callback.
 */
package financials.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import financials.FinancialsState
import instrument.financials.FinancialStatementType as FinancialAction
import instrument.financials.FinancialStatementType.IncomeStatementAnnual
import instrument.financials.FinancialStatementType.IncomeStatementQuarterly
import instrument.financials.FinancialStatementType.BalanceSheetAnnual
import instrument.financials.FinancialStatementType.BalanceSheetQuarterly
import instrument.financials.FinancialStatementType.CashFlowStatementAnnual
import instrument.financials.FinancialStatementType.CashFlowStatementQuarterly

@Composable
internal fun FinancialContent(
    uiState : FinancialsState.LoadedState,
    termProvider : TermResolver,
    onAction: (FinancialAction) -> Unit,
){
    // The scroll states are created here because addSections is not composable and cannot call
    // remember; each table keeps its own scroll position.
    val sectionIncTableScrollState = rememberScrollState()
    val sectionBalTableScrollState = rememberScrollState()
    val sectionCasTableScrollState = rememberScrollState()
    LazyColumn(
        contentPadding = PaddingValues(top = 24.dp, bottom = 24.dp),
    ) {
        // The LazyListScope receiver is passed in explicitly as the last argument. The arguments
        // are positional and onAction sits between the scroll states, so any change to the
        // parameter order must keep each state matched to its section.
        addSections(uiState, termProvider, sectionIncTableScrollState, onAction, sectionBalTableScrollState, sectionCasTableScrollState, this)
    }
}

private fun addSections(
    uiState: FinancialsState.LoadedState,
    termProvider: TermResolver,
    sectionIncTableScrollState: ScrollState,
    onAction: (FinancialAction) -> Unit,
    sectionBalTableScrollState: ScrollState,
    sectionCasTableScrollState: ScrollState,
    lazyListScope: LazyListScope
) {
    // This item is always added, but FinancialNote draws nothing when the summary is null or empty.
    lazyListScope.item {
        FinancialNote(uiState.financialsDataModel.fSummary, termProvider)
    }
    lazyListScope.item {
        FinancialsSectionContent(
            uiState.incomeSection,
            IncomeStatementQuarterly,
            IncomeStatementAnnual,
            sectionIncTableScrollState,
            termProvider,
            onAction
        )
    }
    lazyListScope.item {
        FinancialsSectionContent(
            uiState.balanceSheetSection,
            BalanceSheetQuarterly,
            BalanceSheetAnnual,
            sectionBalTableScrollState,
            termProvider,
            onAction
        )
    }
    lazyListScope.item {
        FinancialsSectionContent(
            uiState.cashFlowSection,
            CashFlowStatementQuarterly,
            CashFlowStatementAnnual,
            sectionCasTableScrollState,
            termProvider,
            onAction
        )
    }
    // Only the banner item has a key and contentType; the other items are identified by position.
    // When no ad is available, this item is left out and the list is one item shorter.
    if(uiState.ad.isAvailable) {
        lazyListScope.item(key = "bottom_banner", contentType = "ads") {
            FooterBox(uiState.ad.parameters)
        }
    }
}
