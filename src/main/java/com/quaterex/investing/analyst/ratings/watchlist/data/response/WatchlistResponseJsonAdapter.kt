/*
 * Reads and writes a WatchlistResponse as a JSON object with id, name and instruments keys.
 * Parsing walks the object once, keeps each known value in a nullable local and skips unknown
 * keys. It builds the object after endObject, so key order does not matter. The instruments array
 * goes to a list adapter, which handles each element with whatever adapter Moshi supplies for
 * Instrument.
 */
package com.quaterex.investing.analyst.ratings.watchlist.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class WatchlistResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WatchlistResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "instruments")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Built from a parameterized List<Instrument> type, so Moshi returns an adapter for the whole
   * typed array rather than for a raw List.
   */
  private val listAdapter: JsonAdapter<List<WatchlistResponse.Instrument>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      WatchlistResponse.Instrument::class.java), emptySet(), "instruments")

  public override fun fromJson(reader: JsonReader): WatchlistResponse {
    var id: Long? = null
    var name: String? = null
    var instruments: List<WatchlistResponse.Instrument>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> instruments = listAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("instruments", "instruments", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each required value is checked only after the loop; for example {"id":1,"name":"x"} reaches
    // here with instruments still null and fails with a missing-property error naming instruments.
    return WatchlistResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        instruments = instruments ?: throw Util.missingProperty("instruments", "instruments",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WatchlistResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("instruments")
    listAdapter.toJson(writer, value_.instruments)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("WatchlistResponse").append(')') }
}
