/*
 * Reads and writes TopGalroZaRequest, whose only property has a Kotlin default, so reading must
 * tell an absent dummy key apart from a present one. A bit mask records which parameters were
 * read. If all were read, the primary constructor is called. Otherwise the synthetic defaults
 * constructor is looked up by reflection, cached, and invoked with the mask.
 */
package com.quaterex.investing.feature.galroza.top.data.request

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

public class TopGalroZaRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TopGalroZaRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dummy")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "dummy")

  /**
   * Because the field is volatile, concurrent first reads may each look up the constructor, but
   * the reference they store is visible to later reads.
   */
  @Volatile
  private var constructorRef: Constructor<TopGalroZaRequest>? = null

  public override fun fromJson(reader: JsonReader): TopGalroZaRequest {
    var dummy: String? = null
    // All bits start set, meaning "use the default"; clearing bit 0 marks dummy as read, which
    // turns -1 into 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dummy = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null also clears the bit, so dummy stays null as given rather than
          // taking the default.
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
    // For example, {"dummy": "x"} clears bit 0 and uses the direct constructor, while {} leaves
    // the mask at -1 and goes through reflection so that the default applies.
    return if (mask0 == 0xfffffffe.toInt()) {
      TopGalroZaRequest(
        dummy = dummy,
      )
    } else {
      val localConstructor: Constructor<TopGalroZaRequest> =
          this.constructorRef ?:
              TopGalroZaRequest::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter, and mask0 tells Kotlin
      // which arguments to replace with their defaults.
      localConstructor.newInstance(
          dummy,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: TopGalroZaRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dummy")
    nullableStringAdapter.toJson(writer, value_.dummy)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("TopGalroZaRequest").append(')') }
}
