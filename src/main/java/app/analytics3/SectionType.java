/*
 * Links a numeric section id to a path or path segment. Market entries hold site paths and
 * instrument entries hold segments; fromId maps an id back to its constant.
 */
package app.analytics3;

public enum SectionType {
  MARKETS_INDICES(1, "/indices/major-indices"),
  MARKETS_INDICES_FUTURES(29, "/indices/indices-futures"),
  MARKETS_STOCKS(3, "/equities/"),
  MARKETS_COMMODITIES(4, "/commodities/real-time-futures"),
  MARKETS_CURRENCIES(5, "/currencies/streaming-forex-rates-majors"),
  MARKETS_CRYPTOCURRENCY(82, "/crypto/currencies"),
  MARKETS_BONDS(6, "/rates-bonds/financial-futures"),
  MARKETS_ETFS(31, "/etfs/"),
  MARKETS_FUNDS(123, "/funds/"),
  MARKETS_POPULAR(999, "/popular/"),
  TRENDING_STOCKS(80, "/equities/trending-stocks/"),

  INSTRUMENTS_TECHNICAL(25, "technical"),
  INSTRUMENTS_NEWS(23, "news"),
  INSTRUMENTS_ANALYSIS(24, "opinion"),
  INSTRUMENTS_COMPONENTS(27, "components"),
  INSTRUMENTS_FINANCIALS(28, "financial-summary"),
  INSTRUMENTS_EARNINGS(62, "earnings"),
  INSTRUMENT_HISTORICAL_DATA(63, "historical-data"),
  INSTRUMENT_DIVIDENDS(87, "dividends"),
  INSTRUMENTS_PROFILE(124, "profile"),
  INSTRUMENTS_COMMENTS(60, "commentary"),
  INSTRUMENTS_CONTRACTS(26, "contracts"),
  INSTRUMENTS_HOLDINGS(125, "holdings"),
  INSTRUMENTS_MARKETS(86, "markets"),
  INSTRUMENTS_CHART(61, "chart"),
  INSTRUMENTS_LANDSCAPE_CHART(-101, "chart/landscape-chart"),
  INSTRUMENTS_OVERVIEW_NATIVE_CHART(-100, "native-chart"),
  /**
   * Shares id -100 with INSTRUMENTS_OVERVIEW_NATIVE_CHART, so fromId(-100) always returns the
   * earlier constant, INSTRUMENTS_OVERVIEW_NATIVE_CHART.
   */
  INSTRUMENTS_OVERVIEW_LANDSCAPE_CHART(-100, "landscape-chart"),
  /**
   * Has an empty path, as does ANALYSIS_ARTICLE.
   */
  NEWS_ARTICLE(-102, ""),
  THIRD_PARTY_NEWS_ARTICLE(-103, "/news/third-party-overview"),

  ANALYSIS_ARTICLE(-104, "");

  private int sectionId;
  private String path;

  SectionType(int id, String path) {
    sectionId = id;
    this.path = path;
  }

  /**
   * Scans in declaration order and returns the first match, or null when no constant has the id.
   */
  public static SectionType fromId(int id) {
    for (SectionType type : values()) {
      if (type.getId() == id) {
        return type;
      }
    }
    return null;
  }

  public int getId() {
    return sectionId;
  }

  public String getPath() {
    return path;
  }

  @Override
  public String toString() {
    return name();
  }
}
