/*
 * Converts one CalloutItemResponse to and from a JSON object holding instrument_id and callouts.
 * The constructor builds an options table and two delegate adapters from the given Moshi, one for
 * the Long id and one for List<Callout>. fromJson stores each recognised value in a nullable local
 * and skips unknown names. It builds the item once the object ends, and toJson writes both fields
 * back in a fixed order.
 */
package com.quaterex.investing.features.watchlist.mutual.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import unnamed.Callout

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "LocalVariableName")
internal class CalloutsResponse_CalloutItemResponseJsonAdapter : JsonAdapter<CalloutsResponse.CalloutItemResponse> {
  private val options: JsonReader.Options
  private val instrumentIdAdapter: JsonAdapter<Long>
  private val calloutsAdapter: JsonAdapter<List<Callout>>

  constructor(moshi: Moshi) {
    // selectName returns 0 for instrument_id and 1 for callouts, matching the when branches below,
    // so the two must be kept in step if keys are added.
    this.options = JsonReader.Options.of("instrument_id", "callouts")
    this.instrumentIdAdapter = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "instrumentId")
    val calloutsAdapterParameterizedType = Types.newParameterizedType(List::class.java,
        Callout::class.java)
    this.calloutsAdapter = moshi.adapter(calloutsAdapterParameterizedType, emptySet(), "callouts")
  }

  override fun fromJson(reader: JsonReader): CalloutsResponse.CalloutItemResponse  {
    // Null here means the key has not been read yet. If a key is sent twice, the later value
    // overwrites the earlier one.
    var instrumentId: Long? = null
    var callouts: List<Callout>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> instrumentId = this.instrumentIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("instrumentId", "instrument_id", reader)
        1 -> callouts = this.calloutsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("callouts", "callouts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"instrument_id": 7} the loop leaves callouts null, so missingProperty is thrown for
    // callouts and no item is built.
    return CalloutsResponse.CalloutItemResponse(
        instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "instrument_id",
            reader),
        callouts = callouts ?: throw Util.missingProperty("callouts", "callouts", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CalloutsResponse.CalloutItemResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("instrument_id")
    this.instrumentIdAdapter.toJson(writer, value.instrumentId)
    writer.name("callouts")
    this.calloutsAdapter.toJson(writer, value.callouts)
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("CalloutsResponse.CalloutItemResponse").append(')') }
}
