/*
 * Builds the loaded technical tab as a vertically padded lazy list with a fixed order: category
 * selector, logo, pivot points, moving averages, technical indicators, then an optional footer ad.
 * Every section reads the same Loaded state, and only the category section also gets onAction to
 * send actions back.
 */
package technical.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.technical3.TechnicalState
import app.ui.analysis.showFooterBox as FooterSection
import app.ui.analysis.showMovingAverages as MovingAveragesSection
import app.ui.analysis.showPivotPoints as PivotPointsSection
import app.ui.analysis.showSelectedCategory as SelectedCategorySection
import app.ui.analysis.showTechnicalIndicators as TechnicalIndicatorsSection
import app.ui.analysis.showLogo as LogoSection
import app.ui.modifiers.testTag
import org.koin.compose.koinInject
import timeframe.action.TimeFrameAction as Action

/**
 * Technical tab loaded content.
 */
@Composable
fun TechnicalTabContent(
    uiState: TechnicalState.Loaded,
    onAction: (Action) -> Unit,
    contentState: TermResolver = koinInject(),
) {
    LazyColumn(
        modifier = Modifier.testTag("technicalTabContent"),
        contentPadding = PaddingValues(vertical = 24.dp),
    ) {
        technicalTabLazyItems(uiState, onAction, contentState)
    }
}

private fun LazyListScope.technicalTabLazyItems(
    uiState: TechnicalState.Loaded,
    onAction: (Action) -> Unit,
    contentState: TermResolver,
) {
    // These five items have no key, so LazyColumn tells them apart by position; inserting an item
    // before them shifts the identity of each later item.
    item { SelectedCategorySection(uiState, onAction, contentState) }
    item { LogoSection(uiState) }
    item { PivotPointsSection(uiState, contentState) }
    item { MovingAveragesSection(uiState, contentState) }
    item { TechnicalIndicatorsSection(uiState, contentState) }
    // Footer ad slot is added only when the ad is enabled
    if (uiState.ad.isAvailable) {
        // A fixed key and the "ads" content type give the ad item a stable identity, and its slot
        // is reused only for other items of the same type.
        item(
            key = "footer_box_ad",
            contentType = "ads",
        ) {
            FooterSection(parameters = uiState.ad.parameters)
        }
    }
}
