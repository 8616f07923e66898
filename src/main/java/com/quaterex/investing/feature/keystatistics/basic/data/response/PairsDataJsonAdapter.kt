/*
 * Converts PairsData to and from a JSON object holding the overview_table array. A
 * List<OverviewTable> adapter from Moshi applies the OverviewTable adapter to each row. Reading
 * requires the key to be present with a non-null value, and unknown keys are skipped.
 */
package com.quaterex.investing.feature.keystatistics.basic.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class PairsDataJsonAdapter(moshi: Moshi) : JsonAdapter<PairsData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("overview_table")

  private val listOfOverviewTableAdapter: JsonAdapter<List<OverviewTable>> =
      moshi.adapter<List<OverviewTable>>(Types.newParameterizedType(List::class.java,
      OverviewTable::class.java), emptySet(), "overviewTable")

  override fun fromJson(reader: JsonReader): PairsData {
    var overviewTable: List<OverviewTable>? = null
    // beginObject throws if the next token is an array or a primitive, so malformed input fails
    // before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and yields an empty list; only a null value or a missing key
        // fail.
        0 -> overviewTable = listOfOverviewTableAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("overviewTable", "overview_table", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PairsData(
        overviewTable = overviewTable ?: throw Util.missingProperty("overviewTable", "overview_table",
            reader)
    )
  }

  /**
   * Writes exactly one name and value. A null PairsData throws, so nullable values need wrapping
   * with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: PairsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("overview_table")
    listOfOverviewTableAdapter.toJson(writer, value_.overviewTable)
    writer.endObject()
  }

  /**
   * The capacity of 31 fits the label exactly.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PairsData")
          .append(')')
    }
}
