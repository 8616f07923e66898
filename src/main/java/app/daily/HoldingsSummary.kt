/*
 * Lays out a holdings summary as a column: a market value row, then daily and open profit/loss
 * rows, then a control row with a dropdown and an optional daily/open selector. The market value
 * label and the selector titles come from termProvider, while the values, P/L titles and colors
 * come already formatted from the model. Every user action goes through the single onSelection
 * callback as a ToggleAction. A dropdown tap sends ToggleNone, and a selector choice wraps the
 * chosen type in ToggleSwitch.
 */
package app.daily

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import app.content.TermResolver
import core.strategy.ToggleAction
import model.HoldingsSummaryModel
import portfolio.ui.PortfolioTranslationKeys

@Composable
fun HoldingsSummary(
    data: HoldingsSummaryModel,
    termProvider: TermResolver,
    modifier: Modifier = Modifier,
    onSelection: (ToggleAction) -> Unit = {}
) {
    // Shorthand for the translation keys that are resolved through termProvider below.
    val texts = PortfolioTranslationKeys.ValueTabTexts
    Column(modifier = modifier, verticalArrangement = Arrangement.Top) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(
                text = termProvider.resolve(texts.marketValue),
                style = AppTypography.B16Med.toTextStyle(),
                color = MaterialTheme.colors.resolveTheme().textColor.secondary
            )
            Text(
                text = data.marketValue,
                modifier = Modifier.testTag("holdingsSummaryMarketValue"),
                style = AppTypography.H17Med.toTextStyle(),
                color = MaterialTheme.colors.resolveTheme().textColor.primary
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = data.dailyPL.title,
                style = AppTypography.B13Med.toTextStyle(),
                color = MaterialTheme.colors.resolveTheme().textColor.secondary
            )
            // Left-to-right text direction keeps a signed amount in its written order even when
            // the surrounding layout is right-to-left. A null colorRes falls back to the platform
            // transparent color.
            Text(
                text = data.dailyPL.value, modifier = Modifier.testTag("holdingsSummaryDailyPlValue"),
                style = AppTypography.B13Med.toTextStyle().copy(textDirection = TextDirection.Ltr),
                color = colorResource(data.dailyPL.colorRes ?: android.R.color.transparent)
            )
        }

        // Only 2dp of top padding, against 8dp above the daily row, so the two P/L rows read as
        // one group.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 2.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = data.openPL.title,
                style = AppTypography.B13Med.toTextStyle(),
                color = MaterialTheme.colors.resolveTheme().textColor.secondary
            )
            Text(
                text = data.openPL.value, modifier = Modifier.testTag("holdingsSummaryOpenPlValue"),
                style = AppTypography.B13Med.toTextStyle().copy(textDirection = TextDirection.Ltr),
                color = colorResource(data.openPL.colorRes ?: android.R.color.transparent)
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The dropdown tap carries no selection of its own, so it is reported as ToggleNone.
            TitledDropDown(data.dropDownButtonTitle){
                onSelection(ToggleAction.ToggleNone)
            }
            // The selector is composed only when the model's isSwitchVisible flag is set.
            // activeSwitchType marks which option is current, and each pick is reported as a
            // ToggleSwitch carrying that pick.
            if (data.isSwitchVisible) {
                showSelector(
                    dailyTitle = termProvider.resolve(texts.daily),
                    openTitle = termProvider.resolve(texts.open),
                    activeType = data.activeSwitchType,
                    onSelect = { onSelection(ToggleAction.ToggleSwitch(it)) })
            }
        }
    }
}
