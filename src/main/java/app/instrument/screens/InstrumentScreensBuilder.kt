/*
 * Turns requested screen ids into the pages of the instrument pager. The ids first pass through
 * InstrumentScreenIdsProvider, which filters them by visibility, appends the overview, comment and
 * chart screens, and reverses the list for RTL editions. Each resulting id then gets a title, from
 * its ScreenMetadata or from the fallback string table. It also gets a fragment from
 * createFragment, which picks a factory or a newInstance call by the id's InstrumentScreensEnum.
 * The shared InstrumentPagerConfigModel supplies the instrument data every fragment needs, and the
 * class holds no mutable state of its own.
 */
package app.instrument.screens

import analysis.AnalysisArticlesFragment
import androidx.fragment.app.Fragment
import app.comments.data.ContentType
import app.comments.ui.CommentsFragment3
import app.financials.StatementFragment
import app.instrument.pager.InstrumentPagerConfigModel
import app.instrument.pager.InstrumentPagerModel
import app.news.list.NewsListFragment
import app.options.navigation.InstrumentFragmentFactory
import app.tornelia.CurrencyPickerFragment
import app.technical.TechnicalFragment
import common.experiments.StringResourceProvider
import com.quaterex.investing.R
import com.quaterex.investing.data.entities.ScreenMetadata
import com.quaterex.investing.data.enums.InstrumentScreensEnum
import com.quaterex.investing.data.enums.ScreenType
import com.quaterex.investing.features.comments.model.CommentInstrumentData
import com.quaterex.investing.ui.fragments.DividendsFragment
import com.quaterex.investing.ui.fragments.SelbeRelFragment
import com.quaterex.investing.ui.fragments.FenmeViaFragment
import com.quaterex.investing.ui.fragments.realmfragments.ComponentsFragment
import financials2.FinancialsFragment
import historical.ui.HistoricalDataFragment
import instrument.navigation.InstrumentNavigationFactory
import instrument.navigation.VeltaLiaFragmentFactory
import keystatistics.ui.InstrumentFragment2

/**
 * Builds screen fragments for Instrument screen pager.
 */
class InstrumentScreensBuilder(
    private val metaDataHelper: StringResourceProvider,
    private val instrumentPagerInternalRouter: VeltaLiaFragmentFactory,
    private val optionsTableRouter: InstrumentFragmentFactory,
    private val instrumentHoldingRouter: InstrumentNavigationFactory,
    private val instrumentTabsScreeIdFactory: InstrumentScreenIdsProvider,
    private val torlaDexFragmentFactory: app.instruments2.InstrumentFragmentFactory
) {
    
    /**
     * Returns title for a screen by its ID.
     */
    private fun getScreenTitle(screenId: Int): String? {
        // Fallback titles keyed by ScreenType ids. This is only consulted when no metadata matches
        // the id or its displayText is null. An id without a branch here and without a metadata
        // title gets null, which makes buildScreens drop that page.
        return when (screenId) {
            ScreenType.INSTRUMENTS_CHART.screenId -> metaDataHelper.getStringById(R.string.menu_pane_chart)
            ScreenType.INSTRUMENTS_PROFILE.screenId -> metaDataHelper.getStringById(R.string.menu_pane_profile)
            ScreenType.INSTRUMENTS_HOLDINGS.screenId -> metaDataHelper.getStringById(R.string.holdings)
            ScreenType.INSTRUMENTS_COMMENTS.screenId -> metaDataHelper.getStringById(R.string.comments)
            ScreenType.INSTRUMENTS_MARKETS.screenId -> metaDataHelper.getStringById(R.string.markets)
            ScreenType.INSTRUMENTS_CONTRACTS.screenId -> metaDataHelper.getStringById(R.string.futures_contracts)
            ScreenType.DIVIDENDS.screenId -> metaDataHelper.getStringById(R.string.dividends)
            ScreenType.FINANCIAL_HEALTH.screenId -> metaDataHelper.getStringById(R.string.financial_health)
            ScreenType.OPTIONS.screenId -> metaDataHelper.getStringById(R.string.company_analyst_header_options)
            else -> null
        }
    }
    
    /**
     * Creates a fragment for a specific screen ID.
     */
    private fun createFragment(
        screenId: Int,
        config: InstrumentPagerConfigModel
    ): Fragment? {
        // The when below branches on the enum, not the raw id. Any value without a branch,
        // including whatever the lookup gives for a code it does not know, falls to else and
        // yields null.
        val screenIdEnum = InstrumentScreensEnum.getByServerCode(screenId)
        
        return when (screenIdEnum) {
            InstrumentScreensEnum.OVERVIEW -> {
                // Only the overview receives the search and deep-link context (searchTerm,
                // isFromSearch, deepLinkAction), and it is built through the injected factory
                // rather than a static newInstance.
                instrumentPagerInternalRouter.createFragment(
                    instrumentId = config.instrumentId,
                    parentScreenId = config.parentScreenId,
                    searchTerm = config.searchTerm,
                    isFromSearch = config.isFromSearch,
                    adDfpSection = config.adDfpSection,
                    showGalvaLix = config.showGalvaLix,
                    deepLinkAction = config.deepLinkAction
                )
            }
            InstrumentScreensEnum.NEWS -> {
                // News and analysis take their titles from string resources here, independent of
                // the page title chosen in buildScreens.
                NewsListFragment.newInstance(
                    config.instrumentId,
                    screenId,
                    metaDataHelper.getStringById(R.string.news)
                )
            }
            InstrumentScreensEnum.ANALYSIS -> {
                AnalysisArticlesFragment.newInstance(
                    config.instrumentId,
                    screenId,
                    metaDataHelper.getStringById(R.string.analysis)
                )
            }
            InstrumentScreensEnum.TECHNICAL -> {
                // TECHNICAL, FINANCIALS and HISTORICAL_DATA all receive the ad sections, screen
                // path and first navigation level. TECHNICAL also receives the instrument's name
                // and symbol.
                TechnicalFragment.newInstance(
                    config.instrumentId,
                    config.instrumentName,
                    config.adDfpSection,
                    config.adDfpInstrumentSection,
                    config.screenPath,
                    config.firstNavigationLevel,
                    config.instrumentSymbol
                )
            }
            InstrumentScreensEnum.COMPONENTS -> {
                ComponentsFragment.newInstance(
                    config.instrumentId,
                    config.adDfpSection
                )
            }
            InstrumentScreensEnum.COMMENT -> {
                // The comments screen is scoped to the instrument by passing
                // ContentType.INSTRUMENT's code together with the instrument id, type and name.
                CommentsFragment3.newInstrumentInstance(
                    CommentInstrumentData(
                        config.instrumentId,
                        ContentType.INSTRUMENT.code,
                        config.instrumentType,
                        config.instrumentName
                    )
                )
            }
            InstrumentScreensEnum.CHART -> {
                InstrumentFragment2.newInstance(config.instrumentId)
            }
            InstrumentScreensEnum.EARNINGS -> {
                FinancialsFragment.newInstance(config.instrumentId)
            }
            InstrumentScreensEnum.FINANCIALS -> {
                StatementFragment.newInstance(
                    config.instrumentId,
                    config.currency,
                    config.adDfpSection,
                    config.adDfpInstrumentSection,
                    config.screenPath,
                    config.firstNavigationLevel
                )
            }
            InstrumentScreensEnum.DIVIDENDS -> {
                // Unlike the other screens, DIVIDENDS takes the instrument id as a string.
                DividendsFragment.newInstance(config.instrumentId.toString())
            }
            InstrumentScreensEnum.HISTORICAL_DATA -> {
                HistoricalDataFragment.newInstance(
                    config.instrumentId,
                    config.adDfpSection,
                    config.adDfpInstrumentSection,
                    config.screenPath,
                    config.firstNavigationLevel
                )
            }
            InstrumentScreensEnum.PROFILE -> {
                FenmeViaFragment.newInstance(config.instrumentId)
            }
            InstrumentScreensEnum.CONTRACTS -> {
                SelbeRelFragment.newInstance(config.instrumentId)
            }
            InstrumentScreensEnum.HOLDINGS -> {
                // HOLDINGS, OPTIONS and FINANCIAL_HEALTH are created through injected factories,
                // so these fragments depend on how those factories are configured.
                instrumentHoldingRouter.createFragment(config.instrumentId)
            }
            InstrumentScreensEnum.OPTIONS -> {
                optionsTableRouter.createFragment(config.instrumentId)
            }
            InstrumentScreensEnum.FINANCIAL_HEALTH -> {
                torlaDexFragmentFactory.createInstrumentFragment(config.instrumentId)
            }
            InstrumentScreensEnum.MARKETS -> {
                // MARKETS needs the currency as well as the id.
                CurrencyPickerFragment.newInstance(config.instrumentId, config.currency)
            }
            else -> null
        }
    }
    
    /**
     * Builds a list of screen fragments based on provided screen IDs and metadata.
     * Screens without a title or a fragment are left out.
     */
    fun buildScreens(
        screenIds: List<Int>,
        screens: List<ScreenMetadata>,
        config: InstrumentPagerConfigModel
    ): List<InstrumentPagerModel> {
        // Output order follows withRequiredScreenIds. For example, requested [X, OVERVIEW] with
        // both visible becomes [X, OVERVIEW, COMMENT, CHART], or [CHART, COMMENT, OVERVIEW, X] in
        // an RTL edition. mapNotNull then removes the dropped ids without changing the order of
        // the rest.
        return instrumentTabsScreeIdFactory.withRequiredScreenIds(screenIds).mapNotNull { screenId ->
            val screenMetadata = screens.find { it.screenId == screenId }
            // A metadata title wins over the fallback; a null displayText falls through to
            // getScreenTitle.
            val pageTitle = screenMetadata?.displayText
                ?: getScreenTitle(screenId)
            
            // When no title is found, the whole lambda returns null before createFragment runs, so
            // no fragment is built for an untitled page.
            pageTitle?.let { title ->
                val icon = if (screenId == ScreenType.FINANCIAL_HEALTH.screenId) {
                    // Only the financial health page gets an icon; every other page passes null.
                    R.drawable.ic_pro_light_blue_small
                } else {
                    null
                }
                // A null fragment, meaning an id with no branch in createFragment, drops the page
                // even when it has a title.
                val fragment = createFragment(screenId, config)
                fragment?.let { 
                    InstrumentPagerModel(it, screenId, title, icon) 
                }
            }
        }
    }
}
