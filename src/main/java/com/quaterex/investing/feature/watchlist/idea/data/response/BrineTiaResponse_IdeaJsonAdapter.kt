/*
 * Reads and writes one watchlist idea object, mapping five JSON keys onto Idea's fields and
 * delegating strings, the holdings list and the performance object to adapters obtained from Moshi
 * once at construction. Reading stores each key into a nullable local in whatever order the keys
 * arrive, then builds Idea only after the object closes, so every key must be present and
 * non-null. Writing always emits all five keys in one fixed order.
 */
package com.quaterex.investing.feature.watchlist.idea.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class BrineTiaResponse_IdeaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BrineTiaResponse.Idea>() {
  /**
   * Each name's position here is the number selectName returns, so the when branches below depend
   * on this order; for example "updated_at" is index 2 and fills dateIso.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("titleDefine",
      "descriptionDefine", "updated_at", "holdings", "performance")

  /**
   * One adapter serves titleDefine, descriptionDefine and dateIso, since all three are plain JSON
   * strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "titleDefine")

  /**
   * List<Instrument> is built as a parameterized type so Moshi's list adapter applies the
   * Instrument adapter to each array element; an empty array yields an empty list, not an error.
   */
  private val instrumentsAdapter: JsonAdapter<List<BrineTiaResponse.Instrument>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BrineTiaResponse.Instrument::class.java), emptySet(), "instruments")

  private val performanceAdapter: JsonAdapter<BrineTiaResponse.Performance> =
      moshi.adapter(BrineTiaResponse.Performance::class.java, emptySet(),
      "performance")

  public override fun fromJson(reader: JsonReader): BrineTiaResponse.Idea {
    var titleDefine: String? = null
    var descriptionDefine: String? = null
    var dateIso: String? = null
    var instruments: List<BrineTiaResponse.Instrument>? = null
    var performance: BrineTiaResponse.Performance? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          titleDefine = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleDefine", "titleDefine",
              reader)
        }
        1 -> {
          descriptionDefine = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("descriptionDefine",
              "descriptionDefine", reader)
        }
        2 -> {
          dateIso = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateIso",
              "updated_at", reader)
        }
        3 -> {
          // A JSON null for "holdings" is rejected here, while a missing "holdings" key is only
          // caught later, when Idea is constructed.
          instruments = instrumentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instruments",
              "holdings", reader)
        }
        4 -> {
          performance = performanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("performance",
              "performance", reader)
        }
      }
    }
    reader.endObject()
    // The presence checks run in argument order, so an object lacking both the title and the
    // holdings reports titleDefine first.
    return BrineTiaResponse.Idea(
        titleDefine = titleDefine ?: throw Util.missingProperty("titleDefine", "titleDefine", reader),
        descriptionDefine = descriptionDefine ?: throw Util.missingProperty("descriptionDefine", "descriptionDefine",
            reader),
        dateIso = dateIso ?: throw Util.missingProperty("dateIso", "updated_at", reader),
        instruments = instruments ?: throw Util.missingProperty("instruments", "holdings", reader),
        performance = performance ?: throw Util.missingProperty("performance", "performance", reader)
    )
  }

  /**
   * Idea's properties are all non-null, so the only null case to reject is the value itself.
   */
  public override fun toJson(writer: JsonWriter, `value`: BrineTiaResponse.Idea?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("titleDefine")
    stringAdapter.toJson(writer, value.titleDefine)
    writer.name("descriptionDefine")
    stringAdapter.toJson(writer, value.descriptionDefine)
    writer.name("updated_at")
    stringAdapter.toJson(writer, value.dateIso)
    writer.name("holdings")
    instrumentsAdapter.toJson(writer, value.instruments)
    writer.name("performance")
    performanceAdapter.toJson(writer, value.performance)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("BrineTiaResponse.Idea").append(')') }
}
