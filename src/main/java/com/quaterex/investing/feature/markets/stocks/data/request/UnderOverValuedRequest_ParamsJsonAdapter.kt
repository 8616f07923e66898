/*
 * Reads and writes UnderOverValuedRequest.Params as JSON with the keys country_id and page,
 * passing the nested page object to the Page adapter. countryId is required and page has a
 * default, so reading uses the same bit-mask scheme as the Page adapter. When page is present, the
 * plain constructor runs. When it is absent, a cached defaults constructor found by reflection
 * builds the default Page.
 */
package com.quaterex.investing.feature.markets.stocks.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class UnderOverValuedRequest_ParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnderOverValuedRequest.Params>() {
  private val options: JsonReader.Options = JsonReader.Options.of("country_id", "page")

  private val countryIdAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "countryId")

  private val pageAdapter: JsonAdapter<UnderOverValuedRequest.Page> =
      moshi.adapter<UnderOverValuedRequest.Page>(UnderOverValuedRequest.Page::class.java, emptySet(), "page")

  @Volatile
  private var constructorCache: Constructor<UnderOverValuedRequest.Params>? = null

  public override fun fromJson(reader: JsonReader): UnderOverValuedRequest.Params {
    var countryId: Int? = null
    var page: UnderOverValuedRequest.Page? = null
    // Bit 1 stands for page, the second parameter. countryId has no default, so bit 0 stays set,
    // and the defaults constructor does not use it.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> countryId = countryIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryId",
            "country_id", reader)
        1 -> {
          page = pageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: country_id 7 with page {"page_size": 10} clears bit 1, giving -3 and the direct
    // call. country_id 7 alone keeps -1, and the defaults constructor builds a Page with page size
    // 5.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UnderOverValuedRequest.Params(
          countryId = countryId ?: throw Util.missingProperty("countryId", "country_id", reader),
          page = page as UnderOverValuedRequest.Page
          )
    } else {
      // Reflectively invoke the synthetic defaults constructor (the last parameter is DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UnderOverValuedRequest.Params> = this.constructorCache ?:
          UnderOverValuedRequest.Params::class.java.getDeclaredConstructor(Int::class.java,
          UnderOverValuedRequest.Page::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorCache = it }
      return localConstructor.newInstance(
          countryId ?: throw Util.missingProperty("countryId", "country_id", reader),
          page,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: UnderOverValuedRequest.Params?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country_id")
    countryIdAdapter.toJson(writer, value_.countryId)
    writer.name("page")
    // The page is always written out in full, so the output holds page_size even when the input
    // left it out.
    pageAdapter.toJson(writer, value_.page)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("UnderOverValuedRequest.Params").append(')') }
}
