/*
 * Builds the instrument overview screen as a lazy list whose sections follow state.blocks, each
 * drawn by a list-content lambda from a Koin-resolved factory picked per block type. invokeBlocks
 * replays those lambdas in block order inside the list. A pipeline of VisibilityFlow,
 * VisibilityMapCollector and VisibilityCollector turns the list's layout into refresh calls on one
 * factory. A second effect scrolls to a selected block and then reports the deep link as handled.
 */
package app.norvario.ui2

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.flowWithLifecycle
import app.actions3.ActionFactory
import app.actions.ActionFactory as AnalysisActionFactory
import app.callbacks5.SheetContentFactory
import actions.AdActionFactory
import app.listeners.ChartActionFactory
import app.news.comments.CommentsNavigationFactory
import app.factory.ListenerFactory
import app.reader.actions.ReaderActionFactory
import app.reader.zoom.ZoomActionFactory
import app.renderer.basic.BasicContentFactory
import app.renderer.full.FullContentFactory
import app.screen.binding.ContentBinderFactory
import app.screen2.ScreenFactory
import ui.factory.ScreenFactory as ScreenContentFactory
import app.ui.animation.AnimationProvider
import app.ui.modifiers.testTag
import app.userdetails.ui.UserDetailsActionFactory
import app.quaviro.banner.BannerScreen
import app.quaviro.banner.QuaviRoBannerActionFactory
import instrument.state2.InstrumentIntent
import instrument.state2.InstrumentState
import instrument.state2.OverviewBlockType
import dranelin.InstrumentActionFactory
import itemactions.ItemActionFactory
import kotlin.time.Duration.Companion.seconds
import org.koin.compose.LocalKoinScope
import ui.actions.ItemActionFactory as DividendsItemActionFactory
import ui.action.ActionHandlerFactory
import ui.titles.TitleLevel
import obnebex.ObneBexFactory
import kotlinx.coroutines.delay

@Composable
fun OverviewBlocks(
    state: InstrumentState.Loaded,
    onAction: (InstrumentIntent) -> Unit,
) {
    // Each remember below resolves its factory once and keeps it until this Koin scope instance
    // changes, so recompositions don't repeat the lookups.
    val scope = LocalKoinScope.current
    val animationActionFactory = remember(scope) { scope.get<AnimationProvider>() }
    val fullScreenActionFactory = remember(scope) { scope.get<FullContentFactory>() }
    val basicContentFactory = remember(scope) { scope.get<BasicContentFactory>() }
    val actionFactory = remember(scope) { scope.get<ActionFactory>() }
    val screenFactory = remember(scope) { scope.get<ScreenFactory>() }
    val screenContentFactory = remember(scope) { scope.get<ScreenContentFactory>() }
    val obneBexFactory = remember(scope) { scope.get<ObneBexFactory>() }
    val commentsNavigationFactory = remember(scope) { scope.get<CommentsNavigationFactory>() }
    val chartActionFactory = remember(scope) { scope.get<ChartActionFactory>() }
    val itemActionFactory = remember(scope) { scope.get<ItemActionFactory>() }
    val userDetailsActionFactory = remember(scope) { scope.get<UserDetailsActionFactory>() }
    val readerActionFactory = remember(scope) { scope.get<ReaderActionFactory>() }
    val actionFactory3 = remember(scope) { scope.get<AnalysisActionFactory>() }
    val bannerActionFactory = remember(scope) { scope.get<QuaviRoBannerActionFactory>() }
    val listenerFactory = remember(scope) { scope.get<ListenerFactory>() }
    val zoomActionFactory = remember(scope) { scope.get<ZoomActionFactory>() }
    val actionFactory6 = remember(scope) { scope.get<app.ui.actions.ActionFactory>() }
    val actionHandlerFactory = remember(scope) { scope.get<ActionHandlerFactory>() }
    // This instance both builds its own block and receives the end-of-list refresh calls through
    // VisibilityCollector below.
    val actionFactory8 = remember(scope) { scope.get<app.ui.actions2.ActionFactory>() }
    val contentBinderFactory = remember(scope) { scope.get<ContentBinderFactory>() }
    val itemActionFactory2 = remember(scope) { scope.get<DividendsItemActionFactory>() }
    val adActionFactory = remember(scope) { scope.get<AdActionFactory>() }
    val sheetContentFactory = remember(scope) { scope.get<SheetContentFactory>() }
    val instrumentActionFactory = remember(scope) { scope.get<InstrumentActionFactory>() }
    val instrumentId = state.instrumentId
    val blocks = state.blocks
    val refreshKey = state.refreshKey
    val deepLink = state.deepLinkAction
    // Maps each listed block type to the LazyListScope lambda that emits its items. The map isn't
    // remembered, so every factory is called again on each recomposition. A type listed twice gets
    // one entry but is emitted once per occurrence.
    val featureBlocksMap = blocks.associateWith { blockType ->
        when (blockType) {
            OverviewBlockType.CHART -> animationActionFactory.createAnimation(instrumentId, blockType.name, refreshKey)
            // TRADE_NOW, HEADER_AD_BOX and ARTICLE_AD share itemActionFactory and differ by its
            // first, second and third creator methods.
            OverviewBlockType.TRADE_NOW -> itemActionFactory.createFirstAction(instrumentId, blockType.name, refreshKey)
            // Only TABLE receives the pending deep link, which the last effect below later resets.
            OverviewBlockType.TABLE -> actionFactory.createAction(instrumentId, blockType.name, deepLink, refreshKey)
            OverviewBlockType.PRO_TIPS -> screenContentFactory.createScreenContent(instrumentId, blockType.name, refreshKey)
            OverviewBlockType.FIN_HEALTH -> screenFactory.createScreen(instrumentId, blockType.name, refreshKey)
            OverviewBlockType.PEOPLE_ALSO_WATCH -> listenerFactory.create(instrumentId, blockType.name, refreshKey)
            OverviewBlockType.PRO_STRATEGIES -> zoomActionFactory.createActionsForArticle(instrumentId, blockType.name)
            OverviewBlockType.HOLDINGS -> actionHandlerFactory.createHandler(instrumentId, blockType.name, refreshKey)
            OverviewBlockType.PRO_CAROUSEL -> basicContentFactory.create(instrumentId, blockType.name)
            OverviewBlockType.CONTRACTS -> readerActionFactory.createActionsForArticle(instrumentId, blockType.name, refreshKey)
            OverviewBlockType.TECHNICAL -> obneBexFactory.createAction(instrumentId, blockType.name, refreshKey)
            OverviewBlockType.MARKETS -> fullScreenActionFactory.create(instrumentId, blockType.name, refreshKey)
            OverviewBlockType.SENTIMENTS -> userDetailsActionFactory.createAction(instrumentId, blockType.name, refreshKey)
            OverviewBlockType.COMMENTS -> commentsNavigationFactory.createNavigation(instrumentId, blockType.name, refreshKey)
            OverviewBlockType.NEWS -> chartActionFactory.createChartAction(instrumentId, blockType.name, refreshKey)
            OverviewBlockType.ANALYSIS -> actionFactory3.createAction(instrumentId, blockType.name, refreshKey)
            OverviewBlockType.FAB -> actionFactory6.createAction(instrumentId, blockType.name)
            OverviewBlockType.OUTBRAIN -> actionFactory8.makeClickHandler(instrumentId, blockType.name)
            OverviewBlockType.HEADER_AD_BOX -> itemActionFactory.createSecondAction(instrumentId, blockType.name, refreshKey)
            OverviewBlockType.COMPANY_PROFILE -> adActionFactory.createHandler(instrumentId, blockType.name, refreshKey)
            OverviewBlockType.ARTICLE_AD -> itemActionFactory.createThirdAction(instrumentId, blockType.name, refreshKey)
            // Takes a padding modifier and a BannerScreen.Instrument target instead of the usual
            // refreshKey arguments.
            OverviewBlockType.WARREN_BANNER -> bannerActionFactory.createClickHandler(Modifier.padding(8.dp), BannerScreen.Instrument(instrumentId), blockType.name)
            // The four title types share one binder factory and differ only in the TitleLevel
            // passed.
            OverviewBlockType.TITLE_1 -> contentBinderFactory.createBinder(TitleLevel.TITLE_1, instrumentId, blockType.name, refreshKey)
            OverviewBlockType.TITLE_2 -> contentBinderFactory.createBinder(TitleLevel.TITLE_2, instrumentId, blockType.name, refreshKey)
            OverviewBlockType.TITLE_3 -> contentBinderFactory.createBinder(TitleLevel.TITLE_3, instrumentId, blockType.name, refreshKey)
            OverviewBlockType.TITLE_4 -> contentBinderFactory.createBinder(TitleLevel.TITLE_4, instrumentId, blockType.name, refreshKey)
            OverviewBlockType.DIVIDENDS -> itemActionFactory2.createAction(instrumentId, blockType.name, refreshKey)
            OverviewBlockType.FAIR_VALUE -> sheetContentFactory.createSheetContent(instrumentId, blockType.name, refreshKey)
            OverviewBlockType.PEER_COMPARE -> instrumentActionFactory.createInstrumentAction(instrumentId, blockType.name, refreshKey)
        }
    }
    val listState = rememberNorvaRioListState()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Tells the OUTBRAIN block to refresh whenever the list is scrolled to its end
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once per entry into composition with the listState,
        // lifecycle and actionFactory8 captured then. Collection pauses while the lifecycle is
        // below STARTED. distinctUntilChanged passes only changes of the at-end flag: true, true,
        // true while scrolling at the bottom triggers one refresh, and another only after a false
        // in between.
        VisibilityFlow(
            snapshotFlow { listState.layoutInfo }
                .flowWithLifecycle(lifecycleOwner.lifecycle)
        )
            .distinctUntilChanged()
            .collect(VisibilityCollector(actionFactory8))
    }
    NorvaRioLazyList(
        modifier = Modifier
            .fillMaxSize()
            .testTag("overviewTabLazyColumn"),
        state = listState,
        contentPadding = PaddingValues(bottom = 24.dp),
        content = { invokeBlocks(blocks, featureBlocksMap, this) },
    )
    // Scrolls to the requested block, then clears the pending deep link
    LaunchedEffect(state.selectedBlock, state.deepLinkAction) {
        // Restarts when either key changes, cancelling a pending delay. After one second it
        // scrolls to the item keyed by the block's enum name, and the reset is sent only after
        // that scroll. A pending deep link alone resets at once, and with both null nothing is
        // sent, so the reset doesn't repeat.
        state.selectedBlock?.let {
            delay(1.seconds)
            listState.scrollToKey(it.name)
        }
        if (state.selectedBlock != null || state.deepLinkAction != null) {
            onAction(InstrumentIntent.ResetDeepLink)
        }
    }
}
/**
 * Runs the lambdas in the order of blocks. The null-safe lookup would skip a type missing from the
 * map.
 */
private fun invokeBlocks(blocks: ImmutableList<OverviewBlockType>, featureBlocksMap: Map<OverviewBlockType, LazyListScope.() -> Unit>, lazyColumnScope: NorvaRioListScope) {
    blocks.forEach {
        val extracted = featureBlocksMap[it]
        extracted?.invoke(lazyColumnScope)
    }
}
/**
 * True when the last item is laid out. Example: 10 items with last visible index 9 gives 9 >= 9,
 * true; index 7 gives false. An empty list fails totalItems > 0, and no visible items gives -1.
 */
fun LazyListLayoutInfo.isListAtEnd(): Boolean {
    val lastVisibleIndex = visibleItemsInfo.lastOrNull()?.index ?: -1
    val totalItems = totalItemsCount
    return totalItems > 0 && lastVisibleIndex >= totalItems - 1
}
