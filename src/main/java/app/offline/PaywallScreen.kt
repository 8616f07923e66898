/*
 * Draws a paywall screen in Jetpack Compose and turns user taps into ProLpEvent values sent
 * through one onAction callback. The StateFlow overload collects ViewState inside a themed
 * Scaffold and shows loading, success or error content. The ProLpModel overload lays out a
 * scrolling column: a banner, a header, one or two plan sections, a details block and an FAQ list.
 * Both plan sections read and write one saved yearly-selection flag, so a change in one shows in
 * the other. Small private emit helpers map each callback to its event.
 */
package app.offline

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.details.DetailsContent
import app.paywall.PaywallScreen
import app.paywall3.Header
import app.paywall3.ProLpEvent
import app.paywall3.ProLpModel
import app.popup.popupHeader
import app.popup.sliderList
import app.theme.ThemePalettes
import androidx.compose.foundation.background
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import app.paywall3.ViewState
import app.theme.AppTheme
import app.theme.resolveTheme
import kotlinx.coroutines.flow.StateFlow

@Composable
fun PaywallContent(texts: ProLpModel, onAction: (ProLpEvent) -> Unit) {
    // Because of the delegate, the lambdas below read the flag when they run, not when they are
    // built. A purchase click therefore sends the selection current at the time of the tap.
    var isYearlyPlanSelected by rememberYearlySelection()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(17.dp))
        // Closing the banner sends Back, the same event the error screen's close button sends.
        OfflineBanner(onClose = { emitOtherAction(onAction) })
        Spacer(modifier = Modifier.height(30.dp))
        renderState(texts)
        Spacer(modifier = Modifier.height(16.dp))

        val planTextsFirst = texts.planTextsFirst
        // The arguments are positional: plan texts, the selection, its setter and a purchase
        // callback, then three lambdas that send ContactSupport, Retry and ViewTerms in that
        // order. Reordering them changes which event each control sends.
        PaywallScreen(
            planTextsFirst,
            isYearlyPlanSelected,
            { isYearlyPlanSelected = it },
            { emitYearlyPlanSelected(onAction, isYearlyPlanSelected) },
            {emitFirstAction(onAction)},
            {emitSecondAction(onAction)},
            {emitThirdAction(onAction)}
        )

        Spacer(modifier = Modifier.height(28.dp))
        DetailsContent.Show(texts.moreAboutTexts)
        Spacer(modifier = Modifier.height(50.dp))

        val planTextsSecond = texts.planTextsSecond
        // The second plan section is optional. When it is null, the details block is followed
        // directly by the divider.
        if (planTextsSecond!=null)
            PaywallScreen(
                planTextsSecond,
                isYearlyPlanSelected,
                { isYearlyPlanSelected = it },
                { emitYearlyPlanSelected(onAction, isYearlyPlanSelected) },
                {emitFirstAction(onAction)},
                {emitSecondAction(onAction)},
                {emitThirdAction(onAction)}
            )

        // The color comes from the resolved palette's background color, with fixed horizontal and
        // vertical padding around the 2dp line.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(top = 32.dp, bottom = 40.dp),
            color = ThemePalettes.resolveTheme(MaterialTheme.colors).backgroundColor.color,
            thickness = 2.dp
        )
        val faqTexts = texts.faqTexts
        // Each link tapped in the FAQ becomes a UrlClick carrying that url string unchanged.
        drawFaqList(faqTexts) { url -> emitTextAction(onAction, url) }
        Spacer(modifier = Modifier.height(42.dp))
    }


}

@Composable
private fun rememberYearlySelection(): MutableState<Boolean> {
    // The default is true, so a new screen starts with the yearly plan selected. rememberSaveable
    // keeps the choice across recreation.
    return rememberSaveable { mutableStateOf(true) }
}

private fun emitYearlyPlanSelected(
    onAction: (ProLpEvent) -> Unit,
    isYearlyPlanSelected: Boolean
) {
    onAction(ProLpEvent.PurchaseClick(isYearlyPlanSelected))
}

private fun emitOtherAction(onAction: (ProLpEvent) -> Unit) {
    onAction(ProLpEvent.Back)
}

private fun emitTextAction(onAction: (ProLpEvent) -> Unit, actionValue: String) {
    onAction(ProLpEvent.UrlClick(actionValue))
}

private fun emitFirstAction(onAction: (ProLpEvent) -> Unit) {
    onAction(ProLpEvent.ContactSupport)
}

private fun emitSecondAction(onAction: (ProLpEvent) -> Unit) {
    onAction(ProLpEvent.Retry)
}

private fun emitThirdAction(onAction: (ProLpEvent) -> Unit) {
    onAction(ProLpEvent.ViewTerms)
}

@Composable
private fun renderState(texts: ProLpModel) {
    // The header variant sets the top layout: a slider list for Slider, or an image-and-text
    // header for ImageAndText.
    when (val header = texts.header) {
        is Header.Slider -> {
            sliderList(header.sliders)
        }

        is Header.ImageAndText -> {
            popupHeader(header)
        }
    }
}

@Composable
internal fun PaywallContent(
    uiStateFlow: StateFlow<ViewState>,
    onAction: (ProLpEvent) -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    // collectAsState starts from the StateFlow's current value and recomposes on each new
    // ViewState.
    val uiState = uiStateFlow.collectAsState()
    AppTheme {
        // backgroundColor is transparent so the themed background set on the modifier shows
        // through.
        Scaffold(
            modifier = Modifier
                .background(resolveTheme(MaterialTheme.colors).backgroundColor.color),
            scaffoldState = scaffoldState,
            backgroundColor = Color.Transparent
        ) {
            when (val currentState = uiState.value) {
                is ViewState.Loading -> {
                    showLoading()
                }

                is ViewState.Success -> {
                    OfflineState(
                        state = currentState,
                        onAction = onAction,
                    )
                }

                is ViewState.Error -> {
                    // Close sends Back. Reload sends Restore, not the Retry that the plan
                    // section's second callback sends.
                    ErrorContent(
                        error = currentState,
                        onClose = { onAction(ProLpEvent.Back) },
                        onReload = { onAction(ProLpEvent.Restore) }
                    )
                }

            }
        }
    }
}
