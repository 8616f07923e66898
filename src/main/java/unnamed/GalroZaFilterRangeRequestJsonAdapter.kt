/*
 * Reads and writes GalroZaFilterRangeRequest as a JSON object with float fields min and max.
 * fromJson matches each name against options and parses its value with floatAdapter; toJson writes
 * both fields in a fixed order.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GalroZaFilterRangeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GalroZaFilterRangeRequest>() {
  /**
   * Index 0 is min and 1 is max; selectName returns these positions, so the when branches depend
   * on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("min", "max")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "min")

  override fun fromJson(reader: JsonReader): GalroZaFilterRangeRequest {
    var min: Float? = null
    var max: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here; a repeated key simply overwrites the earlier value.
        0 -> min = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min",
            reader)
        1 -> max = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves its variable null and throws here, so {"min":1} fails on max.
    return GalroZaFilterRangeRequest(
        min = min ?: throw Util.missingProperty("min", "min", reader),
        max = max ?: throw Util.missingProperty("max", "max", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GalroZaFilterRangeRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("min")
    floatAdapter.toJson(writer, value_.min)
    writer.name("max")
    floatAdapter.toJson(writer, value_.max)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GalroZaFilterRangeRequest)"
}
