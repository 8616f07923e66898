/*
 * Renders loaded key statistics as a padded, animated column of item rows, with an optional
 * financial-data button and show-more toggle below it. Which rows and buttons appear depends only
 * on the flags and lists in the loaded state. Every tap becomes a KeyStatisticsAction passed to
 * onAction: an item tap sends OpenScreen with the item id, the financial button sends
 * OpenFinancial, and the toggle sends ToggleExpandedState. The state then changes, and this
 * function is recomposed with it.
 */
package io

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import bribevo.labels.BribevoLabels as TermKeys
import app.ui.modifiers.testTag as composableTestTag
import app.theme.appColors
import app.instrument.ui3.BasicKeyStatistic
import app.instrument.ui3.FinancialDataButton
import app.instrument.ui3.ShowMoreButton
import keystatistics.model.Action2 as KeyStatisticsAction
import keystatistics.model.State
import org.koin.compose.koinInject

@Composable
fun BasicKeyStatisticsContent(
    state: State.Loaded,
    onAction: (KeyStatisticsAction) -> Unit,
    termResolver: TermResolver = koinInject(),
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // animateContentSize animates the height change when visibleItems grows or shrinks after
        // an expand or collapse.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .animateContentSize()
                .composableTestTag("basicKeyStatisticsContainer"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            state.visibleItems.forEachIndexed { index, item ->
                BasicKeyStatistic(
                    data = item,
                    openScreen = { id -> dispatchItemClick(onAction, id) }
                )
                // A divider follows every item except the last, and also follows the last item
                // when the financial button comes next. For example, with 3 items and no button,
                // dividers come after indexes 0 and 1; with the button, they come after all three.
                if (index < state.visibleItems.lastIndex || state.hasFinancialDataButton) {
                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colors.appColors.border.primary
                    )
                }
            }
        }

        // The button title is resolved through termResolver on each composition rather than taken
        // from state.
        if (state.hasFinancialDataButton) {
            FinancialDataButton(
                title = termResolver.resolve(TermKeys.financialData),
                onClick = { dispatchRefreshClick(onAction) }
            )
        }

        // isExpanded is passed as showLess, so the toggle's mode follows the current expanded
        // flag.
        if (state.hasShowMoreButton) {
            ShowMoreButton(
                showLess = state.isExpanded,
                onClick = { dispatchBannerClick(onAction) },
                termProvider = termResolver,
            )
        }
    }
}

/**
 * Wraps the id that BasicKeyStatistic reports into an OpenScreen action.
 */
private fun dispatchItemClick(onAction: (KeyStatisticsAction) -> Unit, id: Int) {
    onAction(KeyStatisticsAction.OpenScreen(id))
}

private fun dispatchRefreshClick(onAction: (KeyStatisticsAction) -> Unit) {
    onAction(KeyStatisticsAction.OpenFinancial)
}

private fun dispatchBannerClick(onAction: (KeyStatisticsAction) -> Unit) {
    onAction(KeyStatisticsAction.ToggleExpandedState)
}
