/*
 * Maps DividendsChunkScreenData to a JSON object with an optional "hasMoreData" flag and a
 * required "quarterly" list of Quarterly items. Both nested adapters come from Moshi at
 * construction and are reused on every call. fromJson accepts hasMoreData being null or missing,
 * but throws JsonDataException when quarterly is null or absent.
 */
package com.quaterex.investing.feature.instrument.tab.dividends.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class DividendsChunkScreenDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DividendsChunkScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hasMoreData", "quarterly")

  /**
   * The boxed java.lang.Boolean type lets this adapter return null for a JSON null instead of
   * failing on a primitive.
   */
  private val hasMoreDataAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasMoreData")

  private val quarterlyAdapter: JsonAdapter<List<Quarterly>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Quarterly::class.java), emptySet(),
      "quarterly")

  public override fun fromJson(reader: JsonReader): DividendsChunkScreenData {
    var hasMoreData: Boolean? = null
    var quarterly: List<Quarterly>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so {"quarterly": []} parses to hasMoreData = null and an
        // empty list.
        0 -> hasMoreData = hasMoreDataAdapter.fromJson(reader)
        1 -> quarterly = quarterlyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("quarterly", "quarterly", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DividendsChunkScreenData(
        hasMoreData = hasMoreData,
        quarterly = quarterly ?: throw Util.missingProperty("quarterly", "quarterly", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: DividendsChunkScreenData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasMoreData")
    // A null flag still calls name(); whether it appears as null in the output depends on the
    // writer's serializeNulls setting.
    hasMoreDataAdapter.toJson(writer, value.hasMoreData)
    writer.name("quarterly")
    quarterlyAdapter.toJson(writer, value.quarterly)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DividendsChunkScreenData").append(')') }
}
