/*
 * Supplies ad-targeting and analytics values for an instrument's financials screen by overriding
 * the ScreenAnalyticsParams getters. Most getters return constructor arguments or fixed text
 * directly. getCustomParameters builds the targeting map. It reads the section from
 * DfpSectionsPrefs once and reuses that value both as "Section" and to derive the crypto flag, so
 * the two entries always agree.
 */
package app.ads.params

import app.util2.ExposedApi
import com.quaterex.investing.services.ads.ScreenAnalyticsParams
import dfp.DfpSectionsPrefs
import mapper.getExchangeName
import app.instrument4.InstrumentTab
import java.util.Locale

@ExposedApi
class InstrumentAdParams(
  private val instrumentID: Long,
  private val screenPath: String?,
  private val firstNavigationLevel: String?,
  private val adDfpInstrumentSection: String?,
  private val lazyLoadingDistance: Int?,
  private val dfpSectionHelper: DfpSectionsPrefs
) : ScreenAnalyticsParams() {

  override fun getInstrumentPairId(): Long = instrumentID

  override fun getScreenPath(): String = screenPath ?: ""

  override fun getScreenKey(): String = "Financial|instrument:$instrumentID"

  override fun getSecondNavigationLevel(): String? = InstrumentTab.FINANCIALS.getExchangeName()

  override fun getFirstNavigationLevel(): String? = firstNavigationLevel

  /**
   * A new map is built on each call. A null lazyLoadingDistance goes through Kotlin's nullable
   * toString and is sent as the text "null".
   */
  override fun getCustomParameters(): MutableMap<String, String> {
    val sectionName = dfpSectionHelper.getSectionValue("5")
    return mutableMapOf(
        "MMT_ID" to "5",
        "Section" to sectionName,
        "Screen_ID" to "28",
        "SectionInstrument" to normalizeInstrumentSection(adDfpInstrumentSection),
        "lazy_loading_distance" to lazyLoadingDistance.toString(),
        "Crypto_Instrument" to cryptoFlag(sectionName)
    )
  }

  /**
   * Maps both null and "" to "0", so the map never holds an empty section. Any other text, such as
   * "abc", passes through unchanged.
   */
  private fun normalizeInstrumentSection(adDfpInstrumentSection: String?): String {
    return when {
      adDfpInstrumentSection == null -> "0"
      adDfpInstrumentSection.isEmpty() -> "0"
      else -> adDfpInstrumentSection
    }
  }

  /**
   * For example, "Crypto" gives "yes", "0" gives "0", and any other section gives "no".
   */
  private fun cryptoFlag(dfpSection: String): String {
    val no = "No".lowercase(Locale.getDefault())
    val yes = "Yes".lowercase(Locale.getDefault())

    return when {
      dfpSection.equals("crypto", ignoreCase = true) -> yes
      dfpSection.equals("0", ignoreCase = true) -> "0"
      else -> no
    }
  }

}
