/*
 * Decodes and encodes DividendsScreenData, the object holding "financial_info", "hasMoreData" and
 * "quarterly", each through its own Moshi adapter fetched once when this adapter is built.
 * fromJson buffers the three values in local variables while scanning names in any order and
 * skipping unrecognised ones. Only after endObject does it check that the two required members
 * arrived. toJson writes the members in a fixed order: financial_info, hasMoreData, quarterly.
 */
package com.quaterex.investing.feature.instrument.tab.dividends.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class DividendsScreenDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DividendsScreenData>() {
  /**
   * The order here fixes the when indices: 0 is financial_info, 1 is hasMoreData and 2 is
   * quarterly.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("financial_info", "hasMoreData",
      "quarterly")

  private val financialInfoAdapter: JsonAdapter<FinancialInfo> =
      moshi.adapter(FinancialInfo::class.java, emptySet(), "financialInfo")

  private val hasMoreDataAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasMoreData")

  private val quarterlyAdapter: JsonAdapter<List<Quarterly>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Quarterly::class.java), emptySet(),
      "quarterly")

  public override fun fromJson(reader: JsonReader): DividendsScreenData {
    var financialInfo: FinancialInfo? = null
    var hasMoreData: Boolean? = null
    var quarterly: List<Quarterly>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"hasMoreData": true, "quarterly": [], "x": 1}, selectName returns 1, 2 and then -1,
      // and construction then fails because financialInfo was never set.
      when (reader.selectName(options)) {
        0 -> financialInfo = financialInfoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("financialInfo", "financial_info", reader)
        // A null or missing hasMoreData is accepted and stays null.
        1 -> hasMoreData = hasMoreDataAdapter.fromJson(reader)
        2 -> quarterly = quarterlyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("quarterly", "quarterly", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DividendsScreenData(
        financialInfo = financialInfo ?: throw Util.missingProperty("financialInfo",
            "financial_info", reader),
        hasMoreData = hasMoreData,
        quarterly = quarterly ?: throw Util.missingProperty("quarterly", "quarterly", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: DividendsScreenData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("financial_info")
    financialInfoAdapter.toJson(writer, value.financialInfo)
    writer.name("hasMoreData")
    // A null flag still emits its name; the writer's serializeNulls setting decides whether it is
    // kept as null.
    hasMoreDataAdapter.toJson(writer, value.hasMoreData)
    writer.name("quarterly")
    quarterlyAdapter.toJson(writer, value.quarterly)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DividendsScreenData").append(')') }
}
