package com.quaterex.investing.feature.stock.screener.customscreen.data

import java.lang.reflect.Constructor
import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.cdd
import unnamed.uxp

public class LoadTopScreensRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LoadTopScreensRequest>() {
  private val options: cdd = cdd.a("action", "country")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "action")

  /**
   * Cached after the first reflective lookup. Two threads racing here may both do the lookup,
   * which only repeats the same work.
   */
  @Volatile
  private var constructorRef: Constructor<LoadTopScreensRequest>? = null

  public override fun fromJson(reader: JsonReader): LoadTopScreensRequest {
    var action: String? = null
    var country: String? = null
    // Stays -1 while "action" is absent, so the constructor default is used.
    var mask0 = -1
    reader.b()
    while (reader.n()) {
      when (reader.b0(options)) {
        0 -> {
          action = stringAdapter.fromJson(reader) ?:
              throw uxp.l("action", "action", reader)
          // Clearing bit 0 (-1 becomes -2) records that action came from the JSON rather than the
          // default.
          mask0 = -2
        }
        1 -> country = stringAdapter.fromJson(reader) ?:
            throw uxp.l("country", "country", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.d0()
          reader.e0()
        }
      }
    }
    reader.d()
    // Every parameter is known, so the plain constructor is used and no reflection happens.
    if (mask0 == -2) {
      return LoadTopScreensRequest(
          action = action as String,
          country = country ?: throw uxp.f("country", "country", reader)
          )
    }
    // Otherwise Kotlin's defaults constructor takes the Int mask. Bit 0 still set makes it use
    // "getTopScreens" for action, which is null at this point.
    val localConstructor: Constructor<LoadTopScreensRequest> = this.constructorRef ?:
        LoadTopScreensRequest::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, uxp.c).also {
            this.constructorRef = it }
    return localConstructor.newInstance(
        action,
        country ?: throw uxp.f("country", "country", reader),
        mask0,
        null
        )
  }

  public override fun toJson(writer: JsonWriter, value_: LoadTopScreensRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.r("action")
    stringAdapter.toJson(writer, value_.action)
    writer.r("country")
    stringAdapter.toJson(writer, value_.country)
    writer.g()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(LoadTopScreensRequest)"
}
