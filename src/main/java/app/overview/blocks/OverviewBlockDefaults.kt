package app.overview.blocks

import com.quaterex.investing.R
import app.overview.blocks.OverviewBlock.*

/** List of default block order */
val defaultBlocks = listOf(
    CHART,
    TRADE_NOW,
    TABLE,
    PEOPLE_ALSO_WATCH,
    PRO_STRATEGIES,
    HOLDINGS,
    VIDEO_AD,
    PRO_CAROUSEL,
    HEADER_AD_BOX,
    CONTRACTS,
    TECHNICAL,
    MARKETS,
    SENTIMENTS,
    COMMENTS,
    NEWS,
    ANALYSIS,
    ARTICLE_AD,
    FAB,
    OUTBRAIN,
)

/** the static view ids for block placeholders */
val defaultBlockIds = listOf(
    R.id.chart,
    R.id.trade_now,
    R.id.summary,
    R.id.peopleWatchLayout,
    R.id.strategiesWrapper,
    R.id.holdingsWrapper,
    R.id.video_news_layout,
    R.id.prineLorWrapper,
    R.id.mediationNativeFrameLayout,
    R.id.bondsContracts,
    R.id.technical_layout,
    R.id.summaryMarkets,
    R.id.sentimentsLayout,
    R.id.comments_layout,
    R.id.recentNewsLayout,
    R.id.analysis_card,
    R.id.article_card,
    R.id.add_comment_floating_button,
    R.id.outbrain_view,
    R.id.warrenBannerLayout,
)
