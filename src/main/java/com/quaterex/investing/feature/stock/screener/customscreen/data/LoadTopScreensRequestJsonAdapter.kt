/*
 * Reads and writes LoadTopScreensRequest JSON. fromJson walks the object's names in any order and
 * fills local action and country values, using a bit mask to record whether action was present.
 * When action was present, the primary constructor is called directly. Otherwise a cached defaults
 * constructor is found by reflection, so the data class default for action applies. In both paths
 * a missing country throws, a JSON null for either field throws, and toJson writes both fields.
 */
package com.quaterex.investing.feature.stock.screener.customscreen.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LoadTopScreensRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LoadTopScreensRequest>() {
  /**
   * The order here decides the results of selectName: 0 means action and 1 means country, and any
   * other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "country")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "action")

  /**
   * Caches the defaults constructor. It is volatile so that a lookup done on one thread is seen by
   * other threads; if two threads race, the reflection lookup just runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<LoadTopScreensRequest>? = null

  public override fun fromJson(reader: JsonReader): LoadTopScreensRequest {
    var action: String? = null
    var country: String? = null
    // Stays -1 while "action" is absent, so the constructor default is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          action = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("action", "action", reader)
          // Clearing bit 0 (-1 becomes -2) marks action as supplied, so the default must not
          // replace it.
          mask0 = -2
        }
        1 -> country = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("country", "country", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"country":"us"} leaves the mask at -1 and takes the reflective path below.
    if (mask0 == -2) {
      return LoadTopScreensRequest(
          action = action as String,
          country = country ?: throw Util.missingProperty("country", "country", reader)
          )
    }
    // The signature is the two strings, an int mask and a marker parameter, which is the form
    // Kotlin uses for constructors with default arguments. It is looked up once and kept in
    // constructorRef.
    val localConstructor: Constructor<LoadTopScreensRequest> = this.constructorRef ?:
        LoadTopScreensRequest::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    // With mask -1, bit 0 is set, so the constructor uses its default for action and ignores the
    // null passed here.
    return localConstructor.newInstance(
        action,
        country ?: throw Util.missingProperty("country", "country", reader),
        mask0,
        null
        )
  }

  public override fun toJson(writer: JsonWriter, value_: LoadTopScreensRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(LoadTopScreensRequest)"
}
