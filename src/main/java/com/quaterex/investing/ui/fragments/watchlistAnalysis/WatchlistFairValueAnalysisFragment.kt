/*
 * Shows the fair-value analysis of a watchlist's instruments as a Compose screen hosted in a
 * fragment. The instrument list travels from newInstance through the arguments bundle into the
 * view model, whose uiState flow drives every redraw, and SetContentView picks a loading, error or
 * success layout from the page state. The success layout stacks a summary strip that averages the
 * upsides of supported instruments, a switch between price and percentage display, and the
 * instrument list, with a premium overlay drawn over the list while the state is locked. User
 * actions either go back to the view model (refresh, display-mode switch) or leave the screen
 * through the fair-value popup, welreLor or the purchase router. Layout sizes come from a
 * Dimensions object provided through a composition local.
 */
package com.quaterex.investing.ui.fragments.watchlistAnalysis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import analysis.FairValueAnalysisState
import analysis.FairValueAnalysisViewModel
import analysis.FairValueDisplayMode
import analysis.FairValueInstrument
import analysis.PageState
import com.crypto.currency.R
import com.quaterex.investing.data.dataclasses.InstrumentImpl
import com.quaterex.investing.textview.TextViewExtended
import com.quaterex.investing.ui.activities.valdaToPopups.ValdaToFairValuePopupActivity
import com.quaterex.investing.ui.fragments.base.BaseFragment
import com.quaterex.investing.ui.fragments.valdaTo.UiFairValuePriceValue
import com.quaterex.investing.ui.views.unlockPremiumView.DynamicLayoverUnlockButton
import com.quaterex.investing.utils.extensions.sharedParentFragmentViewModel
import controls.AppSwitchColors
import extensions.maskDigits
import extensions.setOnSafeClickListener
import welrelor.WelreLor
import localization.Localizer
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import pricing.parsePrice
import prolanding.ProLandingData
import prolanding.ProLandingHeader
import prolanding.ProTrackingScreen
import prolanding.ProTrackingType
import prorouter.ProLandingRouter
import com.github.skgmn.composetooltip.Tooltip
import com.github.skgmn.composetooltip.EdgePosition
import com.github.skgmn.composetooltip.AnchorEdge
import com.github.skgmn.composetooltip.rememberTooltipStyle
import tracing.FragmentTrace
import app.ui.compose3.AppTypography

class WatchlistFairValueAnalysisFragment : BaseFragment() {

    /**
     * The view model is obtained through sharedParentFragmentViewModel and gets, as its
     * construction parameter, the instruments stored under INSTRUMENT_LIST by newInstance; if the
     * fragment has no arguments, that parameter is null.
     */
    val viewModel: FairValueAnalysisViewModel by sharedParentFragmentViewModel(parameters = {
        parametersOf(
            arguments?.getParcelableArrayList<InstrumentImpl>(INSTRUMENT_LIST)
        )
    })

    val localizer: Localizer by inject()

    private val proLandingRouter: ProLandingRouter by inject()

    private val welreLor: WelreLor by inject()

    /**
     * The default factory builds a fresh Dimensions only when no provider is present; inside this
     * screen ProvideDimens supplies the value that Dimens reads.
     */
    private val LocalAppDimens = staticCompositionLocalOf { Dimensions() }

    val Dimens: Dimensions
        /**
         * Dimens can only be read during composition, because it resolves the current value of
         * LocalAppDimens at the call site.
         */
        @Composable get() = LocalAppDimens.current

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The trace covers only building the ComposeView; the setContent lambda runs later, when
        // the view is attached and composed, so composition time falls outside the measured span.
        val trace = FragmentTrace(this, "onCreateView")
        trace.start()
        val dimensToProvide = Dimensions()
        val composeView = ComposeView(requireContext()).apply {
            setContent {
                // Every composable below reads its sizes through Dimens, so this provider must
                // wrap SetContentView; without it they would fall back to the local's default
                // instance.
                ProvideDimens(dimensions = dimensToProvide) {
                    SetContentView()
                }
            }
        }
        trace.stop()
        return composeView
    }

    @Composable
    private fun ProvideDimens(dimensions: Dimensions, content: @Composable () -> Unit) {
        // remember keeps the first Dimensions passed in across recompositions, so a different
        // instance passed on a later call is ignored while this composition lives.
        val providedDimensions = remember { dimensions }
        CompositionLocalProvider(LocalAppDimens provides providedDimensions, content = content)
    }

    @Composable
    fun SetContentView() {
        // Each new uiState emission recomposes this function, along with whichever branch
        // pageState selects.
        val state by viewModel.uiState.collectAsState()
        // The effect runs on first composition and again each time scrollEvent changes, jumping
        // the list state carried in the UI state back to the first row.
        LaunchedEffect(state.scrollEvent) {
            state.listState.scrollToItem(0)
        }
        // Idle and any other page state draw nothing.
        when (state.pageState) {
            is PageState.Idle -> {}
            is PageState.Loading -> LoadingState()
            is PageState.Success -> SuccessState(state)
            is PageState.Error -> ErrorState()
            else -> {}
        }
    }

    @Composable
    private fun LoadingState() {
        // The box fills the whole area, so the spinner is centred on the screen rather than at the
        // top.
        Box(modifier = Modifier.fillMaxSize()) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(Dimens.progress_bar_size)
                    .align(Alignment.Center),
                color = colorResource(R.color.orange)
            )
        }
    }

    @Composable
    private fun ErrorState() {
        // The factory runs once per AndroidView, so the error layout is inflated a single time and
        // its call-to-action button is wired to viewModel.refresh; any resulting state change
        // reaches the screen through uiState.
        AndroidView(factory = { context ->
            val view = LayoutInflater.from(context)
                .inflate(R.layout.pro_instrument_error_tab_unlocked_layout, null, false)
            val ctaButton = view.findViewById<TextViewExtended>(R.id.data_error_cta_button)
            ctaButton.setOnSafeClickListener { viewModel.refresh() }
            view
        })
    }

    @Composable
    private fun SuccessState(stateFairValue: FairValueAnalysisState) {
        AnimatedVisibility(
            visible = true,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Order matters here: the strip, switch and list are laid out top to bottom, and
            // inside the Box LockedLayout comes after ItemsList, so it is drawn on top of the rows
            // it covers.
            Column {
                Strip(stateFairValue.items, stateFairValue.isLocked)
                // The switch is checked exactly when the display mode is AsPercentage.
                FairValuePercentSwitcher(stateFairValue.displayMode == FairValueDisplayMode.AsPercentage)
                Box {
                    ItemsList(
                        stateFairValue.items,
                        stateFairValue.isLocked,
                        stateFairValue.displayMode,
                        stateFairValue.listState
                    )
                    if (stateFairValue.isLocked) {
                        LockedLayout()
                    }
                }
            }
        }
    }

    @Composable
    fun ItemsList(
        items: List<FairValueInstrument>,
        isLocked: Boolean,
        fairValuePriceSwitch: FairValueDisplayMode,
        fairValueListState: LazyListState
    ) {
        // With no items no LazyColumn is composed, so the Box below the switch holds only the
        // locked overlay, if there is one.
        if (items.isEmpty()) {
            return
        }
        LazyColumn(
            state = fairValueListState,
            contentPadding = PaddingValues(bottom = Dimens.list_content_bottom_padding)
        ) {
            // Rows are emitted in list order and share the lock flag and display mode taken from
            // the page state.
            items(items) { item ->
                InstrumentRow(item, isLocked, fairValuePriceSwitch)
            }
        }
    }

    @Composable
    fun InstrumentRow(
        instrument: FairValueInstrument,
        isLocked: Boolean,
        fairValuePriceSwitch: FairValueDisplayMode
    ) {
        val fairValue = instrument.fairValue
        // The instrument's label is mapped to a UiFairValuePriceValue; ERROR marks an instrument
        // without fair-value support, which changes its text, its color and how a tap on its value
        // is handled below.
        val priceValue = UiFairValuePriceValue.get(instrument.fairValue.label)
        val isSupported = priceValue != UiFairValuePriceValue.ERROR
        // UNKNOWN and ERROR share the muted tertiary text color, while undervalued, fair and
        // overvalued map to green, orange and red.
        val valueColor = when (priceValue) {
            UiFairValuePriceValue.UNDERVALUED -> colorResource(R.color.green_up)
            UiFairValuePriceValue.FAIR -> colorResource(R.color.cards_orange)
            UiFairValuePriceValue.OVERVALUED -> colorResource(R.color.red_down)
            UiFairValuePriceValue.UNKNOWN,
            UiFairValuePriceValue.ERROR -> colorResource(R.color.tertiary_2_text)
        }
        // For unsupported instruments every space in the term becomes a line break, so a two-word
        // term is shown on two lines in the narrow value column.
        val valueText = if (!isSupported) {
            meta.getTerm(R.string.bribevo_not_supported).replace(" ", "\n")
        } else {
            // Branch order sets precedence: percentage mode is tested before isLocked, so in that
            // mode the upside is formatted with a % suffix and without masking, and the fair price
            // is shown only in the remaining mode.
            when {
                fairValuePriceSwitch == FairValueDisplayMode.AsPercentage ->
                    localizer.formatNumber(fairValue.upside) + "%"
                // Locked values are shown with their digits masked
                isLocked -> maskDigits(localizer.formatNumber(fairValue.fairPrice), "x")
                !isLocked -> localizer.formatNumber(fairValue.fairPrice)
                else -> ""
            }
        }
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimens.content_padding_start_end,
                        end = Dimens.content_padding_start_end
                    ),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Tapping the name-and-price column passes the instrument id to welreLor.open,
                // whatever the lock or support state.
                Column(
                    modifier = Modifier.clickable { welreLor.open(instrument.info.id) }
                ) {
                    Text(
                        text = instrument.info.name,
                        modifier = Modifier.padding(top = Dimens.name_padding_top),
                        color = colorResource(R.color.primary_text),
                        style = AppTypography.H17Reg.style
                    )
                    Text(
                        text = instrument.info.lastPrice,
                        modifier = Modifier.padding(top = Dimens.price_padding_top),
                        color = colorResource(R.color.primary_text),
                        style = AppTypography.H17Med.style
                    )
                }
                // The value column reacts to taps only for supported instruments; isLocked is not
                // checked here, so locked rows still open the popup.
                Column(
                    modifier = Modifier.clickable {
                        if (isSupported) {
                            launchFairValuePopup(instrument)
                        }
                    },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Forcing left-to-right keeps the number and its % sign in the same order in
                    // right-to-left locales.
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                        // While locked the text uses the primary text color instead of the verdict
                        // color.
                        Text(
                            text = valueText,
                            modifier = Modifier.padding(top = Dimens.name_padding_top),
                            color = if (isLocked) colorResource(R.color.primary_text) else valueColor,
                            style = AppTypography.H17Med.style
                        )
                    }
                    // An empty classic View serves as a colored marker under the value: the
                    // factory creates it once, and update reapplies visibility and the priceValue
                    // color on each recomposition, removing it from layout entirely while locked.
                    AndroidView(factory = { context ->
                        View(context)
                    }, update = { view ->
                        view.visibility = if (isLocked) View.GONE else View.VISIBLE
                        view.setBackgroundColor(ContextCompat.getColor(view.context, priceValue.color))
                    })
                }
            }
            // Each row ends with a divider that has a top gap separating it from the row content.
            ListDivider(modifier = Modifier.padding(top = Dimens.divider_list_spacing))
        }
    }

    @Composable
    fun LockedLayout() {
        // Fills the height of the list Box and holds LockedButton, which centres itself over the
        // rows beneath.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(
                    start = Dimens.content_padding_start_end,
                    end = Dimens.content_padding_start_end
                )
        ) {
            LockedButton()
        }
    }

    @Composable
    private fun LockedButton() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = Dimens.cta_button_padding_top),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The premium icon and DynamicLayoverUnlockButton are classic views embedded through
            // AndroidView; their factories run once, so the click listener is attached only when
            // the button is created.
            AndroidView(factory = { context ->
                ImageView(context).apply {
                    setImageResource(R.drawable.ic_premium_unlock)
                }
            })
            Spacer(modifier = Modifier.padding(top = Dimens.unlock_button_padding_top))
            AndroidView(factory = { context ->
                DynamicLayoverUnlockButton(context, null).apply {
                    // Both this button and a tap on the locked strip lead to openPurchaseScreen.
                    setOnClickListener { openPurchaseScreen() }
                }
            })
        }
    }

    @Composable
    fun Strip(items: List<FairValueInstrument>, isLocked: Boolean) {
        // supportedValues keeps only labels that are not ERROR; its size serves both as the
        // divisor for the average and as the count shown in the strip text.
        val supportedValues = items
            .map { UiFairValuePriceValue.get(it.fairValue.label) }
            .filter { it != UiFairValuePriceValue.ERROR }
        // The average starts at zero and stays zero when nothing is supported, so StripSummary
        // then shows a formatted zero percent beside the ERROR label.
        var averageUpside = 0.0
        if (supportedValues.isNotEmpty()) {
            // The loop repeats the same ERROR test, so the sum covers exactly the instruments
            // counted in supportedValues; for example, upsides of 30 and 10 plus a third
            // instrument labelled ERROR give (30 + 10) / 2 = 20.
            for (item in items) {
                if (UiFairValuePriceValue.get(item.fairValue.label) != UiFairValuePriceValue.ERROR) {
                    averageUpside += item.fairValue.upside.toDouble()
                }
            }
            averageUpside /= supportedValues.size.toDouble()
        }
        // The average upside decides the overall label; within ±25% counts as fair
        val overallValue = when {
            // Worked cases: an average of 20 is FAIR, -30 is OVERVALUED, and exactly 25 is
            // UNDERVALUED while exactly -25 is OVERVALUED, because the fair band excludes its
            // ends; an average that is NaN fails every comparison and falls through to the else
            // branch.
            supportedValues.isEmpty() -> UiFairValuePriceValue.ERROR
            averageUpside > -25.0 && averageUpside < 25.0 -> UiFairValuePriceValue.FAIR
            averageUpside <= -25.0 -> UiFairValuePriceValue.OVERVALUED
            averageUpside >= 25.0 -> UiFairValuePriceValue.UNDERVALUED
            else -> UiFairValuePriceValue.ERROR
        }
        val annotatedText = StripOverallAnnotatedText(supportedValues, isLocked, overallValue)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.quaternary_bg))
                .height(Dimens.locked_strip_height)
                .padding(
                    start = Dimens.content_padding_start_end,
                    end = Dimens.content_padding_start_end
                )
                .clickable {
                    // The strip is always clickable, but only a locked strip opens the purchase
                    // screen.
                    if (isLocked) {
                        openPurchaseScreen()
                    }
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            StripOverallText(annotatedText)
            // A fixed 8dp gap keeps the overall text and the summary apart when the text is long.
            Box(modifier = Modifier.width(8.dp))
            StripSummary(isLocked, overallValue, averageUpside)
        }
    }

    @Composable
    private fun StripOverallAnnotatedText(
        supportedValues: List<UiFairValuePriceValue>,
        isLocked: Boolean,
        overallValue: UiFairValuePriceValue
    ): AnnotatedString = buildAnnotatedString {
        // In the term, %NUMBER% is replaced with the supported count and %PARAMETER% is removed,
        // so with two supported instruments the sentence carries the count 2.
        val overallTerm = meta.getTerm(R.string.bribevo_overall_companies)
        val regularStyle = AppTypography.B13Reg
        withStyle(
            SpanStyle(
                color = colorResource(R.color.primary_text),
                fontFamily = regularStyle.style.fontFamily,
                fontSize = regularStyle.style.fontSize
            )
        ) {
            append(
                overallTerm
                    .replace("%NUMBER%", supportedValues.size.toString())
                    .replace("%PARAMETER%", "")
            )
        }
        when {
            // A locked strip appends the unlock term in blue with the medium font; otherwise the
            // term for the overall label is appended in the regular style, and in both cases a
            // space comes first.
            isLocked -> {
                withStyle(
                    SpanStyle(
                        color = colorResource(R.color.blue_1),
                        fontFamily = AppTypography.B13Med.style.fontFamily,
                        fontSize = regularStyle.style.fontSize
                    )
                ) {
                    append(" " + meta.getTerm(R.string.bribevo_unlock_value))
                }
            }
            !isLocked -> {
                withStyle(
                    SpanStyle(
                        color = colorResource(R.color.primary_text),
                        fontFamily = regularStyle.style.fontFamily,
                        fontSize = regularStyle.style.fontSize
                    )
                ) {
                    append(" " + meta.getTerm(overallValue.metaKey))
                }
            }
            else -> {}
        }
    }

    @Composable
    private fun StripOverallText(annotatedText: AnnotatedString) {
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Center
        ) {
            Row {
                Box {
                    // The anchor edge is held in state but never reassigned here, so the tooltip
                    // always opens below the icon.
                    val tooltipPosition by remember {
                        mutableStateOf<AnchorEdge>(AnchorEdge.Bottom)
                    }
                    val tipOffset = remember {
                        // The tip bias is mirrored by language direction, 0.8 for right-to-left
                        // and 0.2 otherwise, which puts the tip on the start side where the icon
                        // sits; because it is remembered without keys, it is computed only once
                        // while this composable stays in composition.
                        val horizontalBias = when (languageManager.value.isRtl()) {
                            true -> 0.8f
                            false -> 0.2f
                        }
                        EdgePosition(horizontalBias)
                    }
                    val contentOffset = remember { EdgePosition() }
                    // Visibility is local to this composable: tapping the icon shows the tooltip,
                    // and tapping the tooltip or a dismiss request hides it again.
                    var isTooltipVisible by remember { mutableStateOf(false) }
                    Image(
                        painter = painterResource(R.drawable.ic_info),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(
                                top = Dimens.info_icon_padding_top,
                                end = Dimens.info_icon_padding_start
                            )
                            .size(Dimens.info_icon_size)
                            .clickable { isTooltipVisible = true }
                    )
                    // The tooltip's own click handler uses no indication, so tapping it to close
                    // it shows no ripple.
                    Tooltip(
                        tooltipPosition,
                        fadeIn(),
                        fadeOut(),
                        Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { isTooltipVisible = false },
                        isTooltipVisible,
                        rememberTooltipStyle(colorResource(R.color.cards_blue)),
                        tipOffset,
                        contentOffset,
                        onDismissRequest = { isTooltipVisible = false }
                    ) {
                        Column {
                            Text(
                                text = meta.getTerm(R.string.bribevo_tooltip_title_supported_symbols),
                                color = colorResource(R.color.white),
                                style = AppTypography.B14Bold.style
                            )
                            Text(
                                text = meta.getTerm(R.string.bribevo_tooltip_body_supported_symbols),
                                color = colorResource(R.color.white),
                                style = AppTypography.B14Reg.style
                            )
                        }
                    }
                }
                Text(annotatedText)
            }
        }
    }

    @Composable
    private fun StripSummary(isLocked: Boolean, overallValue: UiFairValuePriceValue, value: Double) {
        Column {
            // While locked, the unlock term in the primary text color replaces the overall label
            // term and its verdict color.
            val summaryText = when (isLocked) {
                true -> meta.getTerm(R.string.bribevo_unlock_value)
                false -> meta.getTerm(overallValue.metaKey)
            }
            val summaryColor = when (isLocked) {
                true -> colorResource(R.color.primary_text)
                false -> colorResource(overallValue.color)
            }
            // The text is limited to two lines, with overflow clipped rather than ellipsized.
            Text(
                text = summaryText,
                modifier = Modifier.align(Alignment.End),
                color = summaryColor,
                overflow = TextOverflow.Clip,
                maxLines = 2,
                style = AppTypography.H17Med.style
            )
            Row(
                modifier = Modifier.align(Alignment.End),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The premium icon appears before the percentage only when the state is locked.
                if (isLocked) {
                    Image(
                        painter = painterResource(R.drawable.ic_premium_unlock),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(
                                top = Dimens.unlock_icon_padding,
                                end = Dimens.unlock_icon_padding
                            )
                            .size(Dimens.unlock_icon_size)
                    )
                }
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    // value is the average upside computed in Strip; it is converted to Float for
                    // formatNumber, and its digits are masked with x while locked.
                    val percentText = localizer.formatNumber(value.toFloat()) + "%"
                    Text(
                        text = if (isLocked) maskDigits(percentText, "x") else percentText,
                        color = if (isLocked) colorResource(R.color.primary_text) else colorResource(overallValue.color),
                        style = AppTypography.H17Med.style
                    )
                }
            }
        }
    }

    @Composable
    fun FairValuePercentSwitcher(switchState: Boolean) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.fair_value_switcher_height)
                .padding(
                    start = Dimens.content_padding_start_end,
                    end = Dimens.content_padding_start_end
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = meta.getTerm(R.string.bribevo_fair_value) + " (%)",
                color = colorResource(R.color.tertiary_2_text),
                style = AppTypography.B16Reg.style
            )
            // The switch keeps no local state: checked comes from the display mode and a toggle
            // only reports to the view model, so the switch moves once uiState emits the new mode.
            Switch(
                checked = switchState,
                onCheckedChange = { viewModel.onFairValueSwitchChanged(it) },
                colors = AppSwitchColors(
                    colorResource(R.color.orange),
                    colorResource(R.color.orange).copy(alpha = 0.5f),
                    colorResource(R.color.white),
                    colorResource(R.color.secondary_icon)
                )
            )
        }
        // The divider is emitted after the Row into the surrounding Column, so it sits under the
        // switch row and above the list.
        ListDivider()
    }

    @Composable
    private fun ListDivider(modifier: Modifier = Modifier) {
        // The divider color follows the night-mode setting at the time of composition.
        val dividerColor = when (appSettings.isNightMode()) {
            true -> R.color.black_20p
            false -> R.color.tertiary_divider
        }
        Divider(
            modifier = modifier
                .height(Dimens.divider_height)
                .fillMaxWidth(),
            color = colorResource(dividerColor)
        )
    }

    /**
     * The last price is a display string, so it is parsed back into a number with the current
     * language's locale before being handed to the popup along with the instrument id.
     */
    fun launchFairValuePopup(instrument: FairValueInstrument) = ValdaToFairValuePopupActivity.start(
        requireActivity(),
        instrument.info.id,
        parsePrice(instrument.info.lastPrice, languageManager.value.getLocale()),
        true,
        null
    )

    /**
     * Routes to the pro landing page with the fair-value header selected, recording the watchlist
     * as the tracking screen and the entry type as a screen.
     */
    fun openPurchaseScreen() {
        proLandingRouter.open(
            activity,
            ProLandingData(
                selectedHeader = ProLandingHeader.FAIR_VALUE,
                trackingScreenName = ProTrackingScreen.WATCHLIST,
                entryType = ProTrackingType.SCREEN
            )
        )
    }

    /**
     * The content the user sees comes from the ComposeView that onCreateView returns.
     */
    override fun getFragmentLayout(): Int = R.layout.empty_activity

    companion object {
        /**
         * The same key is used by newInstance to write the instruments and by the viewModel
         * parameter lookup to read them back.
         */
        private const val INSTRUMENT_LIST = "INSTRUMENT_LIST"

        fun newInstance(instruments: List<InstrumentImpl>): WatchlistFairValueAnalysisFragment =
            WatchlistFairValueAnalysisFragment().apply {
                // Storing the list in arguments keeps it available when the fragment is re-created
                // by the system.
                arguments = bundleOf(INSTRUMENT_LIST to instruments)
            }
    }
}
