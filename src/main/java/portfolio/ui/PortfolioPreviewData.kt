/*
 * Holds fixed sample models for showing the Portfolio screen in previews: a summary, holdings
 * rows, a related article with two instruments, and sort and currency choices. Values are built
 * once when the object is first used. The private pieces feed the public previewState, articles
 * and sortOptions. The sort option ids come from Random.nextInt, so they change on each run.
 */
package portfolio.ui

import app.daily.ActiveType
import app.resources.ChangeColors
import app.resources.ColorResources
import kotlin.random.Random
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import model.CurrencyModel
import model.HoldingsContentModel
import model.HoldingsItemModel
import model.HoldingsSummaryModel
import model.HoldingsSummaryProfitLossModel
import model.InstrumentModel
import model.ListItem
import model.SortDialogItemModel

// Sample data for the Portfolio screen
object PortfolioPreviewData {

/**
 * The negative change colour is used for the daily P/L, the Apple row's change and the falling
 * GOOGL instrument.
 */
private val dailyColor = ChangeColors.negative
/**
 * The positive change colour marks the open P/L, the premarket change and the rising TSLA
 * instrument.
 */
private val openColor = ChangeColors.positive

// Portfolio summary data
private val portfolioSummary = HoldingsSummaryModel(
    marketValue = "$350",
    dailyPL = HoldingsSummaryProfitLossModel("Daily P/L", "-$50 (-5%)", dailyColor),
    openPL = HoldingsSummaryProfitLossModel("Open P/L", "\$50 (+10%)", openColor),
    activeSwitchType = ActiveType.DAILY,
    isSwitchVisible = true,
    dropDownButtonTitle = "Summary"
)

/**
 * This single holding supplies every row of previewState. It has one extra row for a closed trade
 * and a premarket model with its own background colour, so previews show both optional sections.
 */
private val stockPosition = HoldingsItemModel(
    instrumentId = 1,
    instrumentTitle = "Apple",
    marketValue = "170.01",
    details = "NASDAQ | AAPL",
    change = "(-0.5%)",
    changeColorRes = dailyColor,
    tradeAction = "BUY 1 @ 160.5",
    tradeActionDate = "Apr 04, 2023",
    otherRows = persistentListOf(
        HoldingsItemModel.RowModel(title = "Closed 1 @ 172.5", value = "Apr 21, 2023")
    ),
    premarketModel = HoldingsItemModel.PremarketModel(ColorResources.premarket, "1234", "+1.01 (0.01%)", openColor)
)

// Open positions for related article
private val openPositions: ImmutableList<InstrumentModel> = persistentListOf(
    InstrumentModel(1, "TSLA", "+2%", openColor),
    InstrumentModel(2, "GOOGL", "-2%", dailyColor)
)

// Related news article for preview
private val relatedArticle = ListItem.ArticleItem(
    id = 1,
    imageUrl = "",
    title = "Some article title",
    source = "Investing.com",
    date = "1h ago",
    isPro = false,
    instrumentList = openPositions
)

/**
 * List(3) repeats the same stockPosition instance, so all three rows show identical content and
 * share instrumentId 1.
 */
val previewState = HoldingsContentModel(
    summaryMessage = "Last updated: Apr 21, 2023",
    summaryData = portfolioSummary,
    items = List(3) { stockPosition }.toPersistentList()
)

// Articles list for preview
val articles: ImmutableList<ListItem.ArticleItem> = persistentListOf(relatedArticle)

// Sort options for preview
val sortOptions = listOf(
    SortDialogItemModel(id = Random.nextInt(), title = "Default", isSelected = true),
    SortDialogItemModel(id = Random.nextInt(), title = "P/L % (High to Low)", isSelected = false),
)

// Currency options for preview
private val currencyOptions = listOf(
    CurrencyModel(
        id = "1",
        title = "Global",
        iconRes = ColorResources.global
    ),
    CurrencyModel(
        id = "2",
        title = "US Dollar (USD)",
        iconRes = ColorResources.usDollar
    )
)
}
