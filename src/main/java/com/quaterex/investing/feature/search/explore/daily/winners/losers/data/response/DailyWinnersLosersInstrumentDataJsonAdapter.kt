/*
 * Reads and writes DailyWinnersLosersInstrumentData, mapping the JSON key pair_ID to the Long id
 * through a primitive long adapter from the given Moshi. Unknown keys are skipped, and parsing
 * fails unless pair_ID appears with a non-null value.
 */
package com.quaterex.investing.feature.search.explore.daily.winners.losers.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DailyWinnersLosersInstrumentDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DailyWinnersLosersInstrumentData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pair_ID")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "id")

  override fun fromJson(reader: JsonReader): DailyWinnersLosersInstrumentData? {
    reader.beginObject()
    // A nullable Long lets the code tell a missing pair_ID apart from a real value of 0.
    var id: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
         0 -> {
          id = longAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "pair_ID", reader)
          }
        }
      }
    }
    reader.endObject()
    // For input like {"name":"x"}, the loop only skips, so id stays null and this throws.
    if (id == null) {
      throw Util.missingProperty("id", "pair_ID", reader)
    }
    return DailyWinnersLosersInstrumentData(
        id = id
    )
  }

  override fun toJson(writer: JsonWriter, value: DailyWinnersLosersInstrumentData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pair_ID")
    longAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  /**
   * Capacity 54 is 21 prefix characters plus 32 for the name plus 1 for the bracket.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("DailyWinnersLosersInstrumentData").append(')')
    }
}
