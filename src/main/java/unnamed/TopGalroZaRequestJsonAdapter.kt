/*
 * Converts TopGalroZaRequest to and from JSON with one nullable string field, dummy. fromJson
 * records in a bit mask whether the key appeared, then picks the plain or the defaults constructor
 * so the declared default applies; toJson always writes the key, even when its value is null.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TopGalroZaRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TopGalroZaRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dummy")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "dummy")

  /**
   * Cached after the first reflective lookup; Volatile makes the stored reference visible across
   * threads, and concurrent first calls just repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TopGalroZaRequest>? = null

  override fun fromJson(reader: JsonReader): TopGalroZaRequest {
    var dummy: String? = null
    // A set bit 0 means dummy is still missing and must take its default; -1 starts with every bit
    // set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dummy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If dummy was read, the mask is 0xfffffffe and the plain constructor runs; {} keeps -1 and
    // takes the reflective path.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      TopGalroZaRequest(
          dummy = dummy
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<TopGalroZaRequest> = this.constructorRef ?:
          TopGalroZaRequest::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          dummy,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: TopGalroZaRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dummy")
    nullableStringAdapter.toJson(writer, value_.dummy)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TopGalroZaRequest)"
}
