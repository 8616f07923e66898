/*
 * Reads and writes StockValuationRequest, whose two PageRequest properties share one nested
 * adapter. Both properties have constructor defaults, so fromJson records in a bit mask which keys
 * it saw. When any key is absent, it calls the class's default-filling constructor through
 * reflection and caches that constructor.
 */
package com.quaterex.investing.feature.stock.valuation.data.request

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StockValuationRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StockValuationRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("top_overvalued",
      "top_undervalued")

  private val pageRequestAdapter: JsonAdapter<PageRequest?> = moshi.adapter(PageRequest::class.java,
      emptySet(), "topOvervalued")

  /**
   * Volatile so that a constructor stored by one thread is visible to the others. Until one is
   * stored, a caller looks it up itself.
   */
  @Volatile
  private var constructorRef: Constructor<StockValuationRequest>? = null

  public override fun fromJson(reader: JsonReader): StockValuationRequest? {
    reader.beginObject()
    var topOvervalued: PageRequest? = null
    var topUndervalued: PageRequest? = null
    // A cleared bit marks a property read from the JSON; set bits take the constructor default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is accepted here and still clears the bit, giving the same null
          // the default would.
          topOvervalued = pageRequestAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          topUndervalued = pageRequestAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // -4 means bits 0 and 1 are both cleared, so both keys were present and the plain constructor
    // is enough. With only top_overvalued the mask is -2, with only top_undervalued -3, and with
    // neither it stays -1.
    if (mask0 == -4) {
      return StockValuationRequest(
        topOvervalued = topOvervalued,
        topUndervalued = topUndervalued,
      )
    }
    val localConstructor: Constructor<StockValuationRequest> = this.constructorRef
        ?: StockValuationRequest::class.java.getDeclaredConstructor(PageRequest::class.java,
            PageRequest::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Set bits in mask0 tell this constructor which parameters take their defaults; the final
    // marker argument is passed as null.
    return localConstructor.newInstance(topOvervalued, topUndervalued, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, `value`: StockValuationRequest?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("top_overvalued")
    pageRequestAdapter.toJson(writer, `value`.topOvervalued)
    writer.name("top_undervalued")
    pageRequestAdapter.toJson(writer, `value`.topUndervalued)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("StockValuationRequest").append(')') }
}
