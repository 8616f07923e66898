/*
 * Converts GalroZaFiltersRequest to and from a JSON object through Moshi. The constructor fetches
 * one adapter per distinct property type from the Moshi instance, so the four range properties
 * share one adapter. fromJson reads the object's keys in any order into six nullable locals and
 * checks that each was set only after endObject. toJson writes all six keys in a fixed order. The
 * key strings in options, the when branches and the names written in toJson must stay in step.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonErrors

public class GalroZaFiltersRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GalroZaFiltersRequest>() {
  /**
   * selectName returns a key's position in this list, so this order fixes the branch numbers 0 to
   * 5 in fromJson, and reordering one without the other mixes up fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("investor_types",
      "sector_focuses", "return_1m_range", "return_3m_range", "return_1y_range",
      "holdings_count_range")

  private val investorTypesAdapter: JsonAdapter<List<InvestorType>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InvestorType::class.java),
      emptySet(), "investorTypes")

  private val sectorFocusesAdapter: JsonAdapter<List<GicsSector>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GicsSector::class.java),
      emptySet(), "sectorFocuses")

  /**
   * One instance serves all four range properties because they share the type
   * GalroZaFilterRangeRequest.
   */
  private val rangeRequestAdapter: JsonAdapter<GalroZaFilterRangeRequest> =
      moshi.adapter(GalroZaFilterRangeRequest::class.java, emptySet(), "oneMonthReturn")

  public override fun fromJson(reader: JsonReader): GalroZaFiltersRequest {
    // Locals start null so that after the loop a null means the key never appeared. A repeated key
    // overwrites the earlier value, so the last occurrence wins.
    var investorTypes: List<InvestorType>? = null
    var sectorFocuses: List<GicsSector>? = null
    var oneMonthReturn: GalroZaFilterRangeRequest? = null
    var threeMonthReturn: GalroZaFilterRangeRequest? = null
    var oneYearReturn: GalroZaFilterRangeRequest? = null
    var holdingsCount: GalroZaFilterRangeRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is rejected at once with unexpectedNull, which names both the Kotlin
          // property and the JSON key. An empty list passes, since no check is made on the
          // contents.
          investorTypes = investorTypesAdapter.fromJson(reader) ?: throw
              JsonErrors.unexpectedNull("investorTypes", "investor_types", reader)
        }
        1 -> {
          sectorFocuses = sectorFocusesAdapter.fromJson(reader) ?: throw
              JsonErrors.unexpectedNull("sectorFocuses", "sector_focuses", reader)
        }
        2 -> {
          oneMonthReturn = rangeRequestAdapter.fromJson(reader) ?: throw
              JsonErrors.unexpectedNull("oneMonthReturn", "return_1m_range", reader)
        }
        3 -> {
          threeMonthReturn = rangeRequestAdapter.fromJson(reader) ?: throw
              JsonErrors.unexpectedNull("threeMonthReturn", "return_3m_range", reader)
        }
        4 -> {
          oneYearReturn = rangeRequestAdapter.fromJson(reader) ?: throw
              JsonErrors.unexpectedNull("oneYearReturn", "return_1y_range", reader)
        }
        5 -> {
          holdingsCount = rangeRequestAdapter.fromJson(reader) ?: throw
              JsonErrors.unexpectedNull("holdingsCount", "holdings_count_range", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their whole value, so extra fields in the input
          // do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported only here, after the whole object is read. The first absent
    // property in this argument order raises missingProperty. For example, an object lacking both
    // return_3m_range and holdings_count_range fails on threeMonthReturn.
    return GalroZaFiltersRequest(
        investorTypes = investorTypes ?: throw JsonErrors.missingProperty("investorTypes",
            "investor_types", reader),
        sectorFocuses = sectorFocuses ?: throw JsonErrors.missingProperty("sectorFocuses",
            "sector_focuses", reader),
        oneMonthReturn = oneMonthReturn ?: throw JsonErrors.missingProperty("oneMonthReturn",
            "return_1m_range", reader),
        threeMonthReturn = threeMonthReturn ?: throw JsonErrors.missingProperty("threeMonthReturn",
            "return_3m_range", reader),
        oneYearReturn = oneYearReturn ?: throw JsonErrors.missingProperty("oneYearReturn",
            "return_1y_range", reader),
        holdingsCount = holdingsCount ?: throw JsonErrors.missingProperty("holdingsCount",
            "holdings_count_range", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GalroZaFiltersRequest?) {
    // This adapter never writes a JSON null itself, so callers needing a nullable value must wrap
    // it with nullSafe(), as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six keys are always written, in the same order as options.
    writer.beginObject()
    writer.name("investor_types")
    investorTypesAdapter.toJson(writer, value_.investorTypes)
    writer.name("sector_focuses")
    sectorFocusesAdapter.toJson(writer, value_.sectorFocuses)
    writer.name("return_1m_range")
    rangeRequestAdapter.toJson(writer, value_.oneMonthReturn)
    writer.name("return_3m_range")
    rangeRequestAdapter.toJson(writer, value_.threeMonthReturn)
    writer.name("return_1y_range")
    rangeRequestAdapter.toJson(writer, value_.oneYearReturn)
    writer.name("holdings_count_range")
    rangeRequestAdapter.toJson(writer, value_.holdingsCount)
    writer.endObject()
  }

  /**
   * 50 is only a starting capacity, and the built text,
   * GeneratedJsonAdapter(GalroZaFiltersRequest), is 43 characters.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GalroZaFiltersRequest").append(')') }
}
