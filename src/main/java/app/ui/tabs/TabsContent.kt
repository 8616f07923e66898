/*
 * Renders one instrument tab by reading the tab type at the given position in the list and passing
 * the instrument id and selection flag to the injected handler paired with that type. Every
 * handler is fetched from Koin before the choice is made, so the set of resolved objects does not
 * depend on the tab. Only the chosen branch's handler receives the call.
 */
package app.ui.tabs

import kotlinx.collections.immutable.ImmutableList
import androidx.compose.runtime.Composable
import app.actions.ActionListener
import app.analysis.listener.AnalysisChangeListener
import app.callbacks.timed.TimedResultCallback
import app.callbacks3.ToggleListener
import app.event.EventCallback
import app.instrument.contract.InstrumentTabModel
import app.instruments2.InstrumentNavigator
import app.listener.ResultListener
import app.listeners.ChartStateListener
import app.news.actions.NewsActionCallback
import app.news.comments.ArticleActionHandler
import callback.ResultCallback
import callback2.EventListener
import chart.hints.ChartUpdateListener
import content.callback.ContentActionListener
import c6.Navigator
import instrument.navigation3.InstrumentTab
import org.koin.compose.koinInject
import selection.SelectionCallback
import renderer.Renderer

/**
 * Shows the content of the tab at [index]; each tab's content comes from Koin.
 */
@Composable
fun TabsContent(instrumentId: Long, tabs: ImmutableList<InstrumentTabModel>, isSelected: Boolean, index: Int,
                overviewArgument: String?) {
    // All seventeen handlers are resolved here whatever tab is shown. Koin fails the call if any
    // one of them has no definition, even one for a tab that is not on screen.
    val chartStateListener = koinInject<ChartStateListener>()
    val resultCallback = koinInject<ResultCallback>()
    val actionListener = koinInject<ActionListener>()
    val eventListener = koinInject<EventListener>()
    val technicalListener = koinInject<Renderer>()
    val resultListener = koinInject<ResultListener>()
    val instrumentNavigator = koinInject<InstrumentNavigator>()
    val navigatorProvider = koinInject<Navigator>()
    val timedResultCallback = koinInject<TimedResultCallback>()
    val articleActionHandler = koinInject<ArticleActionHandler>()
    val newsActionCallback = koinInject<NewsActionCallback>()
    val toggleListener = koinInject<ToggleListener>()
    val contentActionListener = koinInject<ContentActionListener>()
    val analysisChangeListener = koinInject<AnalysisChangeListener>()
    val eventCallback = koinInject<EventCallback>()
    val selectionCallback = koinInject<SelectionCallback>()
    val chartUpdateListener = koinInject<ChartUpdateListener>()

    // index must lie in 0 until tabs.size or the lookup throws IndexOutOfBoundsException. For
    // example, index 2 in a three-tab list picks the third model, and only its tab value decides
    // the branch. overviewArgument reaches only the OVERVIEW branch and is ignored for every other
    // tab.
    when(tabs[index].tab) {
        InstrumentTab.OVERVIEW -> eventCallback.onEvent(instrumentId, isSelected, overviewArgument)
        InstrumentTab.FINANCIALS -> analysisChangeListener.onAnalysisChanged(instrumentId, isSelected)
        InstrumentTab.NEWS -> chartStateListener.onChartStateChanged(instrumentId, isSelected)
        InstrumentTab.ANALYSIS -> actionListener.onAction(instrumentId, isSelected)
        InstrumentTab.PROFILE -> newsActionCallback.onNewsAction(instrumentId, isSelected)
        InstrumentTab.HOLDINGS -> resultCallback.onResult(instrumentId, isSelected)
        InstrumentTab.TECHNICAL -> technicalListener.render(instrumentId, isSelected)
        InstrumentTab.CONTRACTS -> toggleListener.onToggle(instrumentId, isSelected)
        InstrumentTab.COMPONENTS -> resultListener.onResult(instrumentId, isSelected)
        InstrumentTab.COMMENTS -> articleActionHandler.onArticleAction(instrumentId, isSelected)
        InstrumentTab.CHART -> chartUpdateListener.onUpdate(instrumentId, isSelected)
        // EARNINGS goes to the Navigator's Content call rather than a listener-style method, yet
        // it receives the same id and selection flag as the other branches.
        InstrumentTab.EARNINGS -> navigatorProvider.Content(instrumentId, isSelected)
        InstrumentTab.MARKETS -> eventListener.onEvent(instrumentId, isSelected)
        InstrumentTab.HISTORICAL_DATA -> contentActionListener.onItemAction(instrumentId, isSelected)
        InstrumentTab.DIVIDENDS -> selectionCallback.onSelected(instrumentId, isSelected)
        InstrumentTab.FINANCIAL_HEALTH -> instrumentNavigator.showInstrumentSheet(instrumentId, isSelected)
        // As in every branch, isSelected is passed through unchanged, so any difference between a
        // selected and an unselected tab is handled inside the receiving handler.
        InstrumentTab.OPTIONS -> timedResultCallback.onResult(instrumentId, isSelected)
    }
}
