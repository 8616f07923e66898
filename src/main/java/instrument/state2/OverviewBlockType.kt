package instrument.state2

import app.instrument8.InstrumentType

/**
 * The blocks of the instrument overview. key is the block's name in a deep link's section
 * parameter; an empty supportedInstrumentTypes means the block shows for every instrument type.
 */
enum class OverviewBlockType(
    val key: String,
    val supportedInstrumentTypes: List<InstrumentType> = emptyList(),
) {
    CHART("chart"),
    TRADE_NOW("trade_now"),
    TABLE("table"),
    PEOPLE_ALSO_WATCH("people_also_watch"),
    PRO_STRATEGIES("pro_strategies"),
    HOLDINGS("holdings"),
    PRO_CAROUSEL("pro_carousel"),
    HEADER_AD_BOX("header_ad_box"),
    CONTRACTS("contracts"),
    TECHNICAL("technical"),
    MARKETS("markets"),
    SENTIMENTS("sentiments"),
    COMMENTS("comments"),
    NEWS("news"),
    ANALYSIS("analysis"),
    FAB("fab"),
    OUTBRAIN("outbrain"),
    ARTICLE_AD("article_ad"),
    COMPANY_PROFILE("company_profile"),
    DIVIDENDS("dividends"),
    FAIR_VALUE("fair_value"),
    FIN_HEALTH("fin_health"),
    PEER_COMPARE("peer_compare"),
    PRO_TIPS("pro_tips"),
    TITLE_1("title_1"),
    TITLE_2("title_2"),
    TITLE_3("title_3"),
    TITLE_4("title_4"),
    WARREN_BANNER("warren_banner");

    companion object {
        fun getAll(): List<OverviewBlockType> = entries
    }
}
