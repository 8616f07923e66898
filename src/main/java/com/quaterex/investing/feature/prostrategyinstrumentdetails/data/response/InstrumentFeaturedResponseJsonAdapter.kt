/*
 * Reads and writes InstrumentFeaturedResponse as a JSON object whose single key, instrument_id, is
 * handled by a primitive Long adapter from Moshi. fromJson ignores any other keys and fails unless
 * instrument_id is present and non-null; toJson writes exactly that one key.
 */
package com.quaterex.investing.feature.prostrategyinstrumentdetails.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InstrumentFeaturedResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<InstrumentFeaturedResponse>() {
  /**
   * With only one known key, selectName yields 0 for instrument_id and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("instrument_id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "instrumentId")

  override fun fromJson(reader: JsonReader): InstrumentFeaturedResponse {
    var instrumentId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> instrumentId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "instrumentId", "instrument_id", reader)
        -1 -> {
          // Unknown name: skip it together with its value
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":5} skips id as unknown and then throws missingProperty for instrument_id.
    return InstrumentFeaturedResponse(
      instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId",
          "instrument_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InstrumentFeaturedResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("instrument_id")
    longAdapter.toJson(writer, value_.instrumentId)
    writer.endObject()
  }

  /**
   * 48 is 21 characters for GeneratedJsonAdapter(, 26 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("InstrumentFeaturedResponse").append(')') }
}
