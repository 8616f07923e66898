/*
 * Reads and writes UnderOverValuedRequest.Page as a JSON object with the single key page_size.
 * Since pageSize has a Kotlin default, reading records in a bit mask whether the key was seen. If
 * it was, the plain constructor runs; otherwise a defaults constructor found by reflection
 * supplies the default. That constructor is looked up once and then cached.
 */
package com.quaterex.investing.feature.markets.stocks.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class UnderOverValuedRequest_PageJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnderOverValuedRequest.Page>() {
  private val options: JsonReader.Options = JsonReader.Options.of("page_size")

  private val pageSizeAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "pageSize")

  /**
   * Volatile makes a constructor found on one thread visible to the others; a race at worst
   * repeats the lookup.
   */
  @Volatile
  private var constructorCache: Constructor<UnderOverValuedRequest.Page>? = null

  public override fun fromJson(reader: JsonReader): UnderOverValuedRequest.Page {
    // This 0 is only a placeholder. When page_size is absent it is still passed on, but the
    // defaults constructor ignores it because the mask bit asks for the default.
    var pageSize: Int? = 0
    // All bits set means each defaulted parameter still needs its default; bit 0 stands for
    // pageSize, the first parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pageSize = pageSizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "page_size",
              reader)
          // Example: {"page_size": 10} leaves mask0 at -2 and builds Page(10) directly, while {}
          // keeps -1 and yields Page(5) through reflection.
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
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UnderOverValuedRequest.Page(
          pageSize = pageSize!!
          )
    } else {
      // Reflectively invoke the synthetic defaults constructor (the last parameter is DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UnderOverValuedRequest.Page> = this.constructorCache ?:
          UnderOverValuedRequest.Page::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      return localConstructor.newInstance(
          pageSize,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: UnderOverValuedRequest.Page?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page_size")
    pageSizeAdapter.toJson(writer, value_.pageSize)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("UnderOverValuedRequest.Page").append(')') }
}
