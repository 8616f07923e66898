/*
 * Reads and writes PageRequest as a JSON object with the keys country_id and page, and hands the
 * nested page value to the Moshi adapter for PageSizeRequest. Reading fills local holders in any
 * key order and skips unknown keys. It builds the object only after the closing brace, so both
 * keys are required.
 */
package com.quaterex.investing.feature.stock.valuation.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PageRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PageRequest>() {
  /**
   * Indexes here match the when branches in fromJson: 0 is country_id and 1 is page.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country_id", "page")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "countryId")

  private val pageSizeRequestAdapter: JsonAdapter<PageSizeRequest> =
      moshi.adapter(PageSizeRequest::class.java, emptySet(), "page")

  public override fun fromJson(reader: JsonReader): PageRequest? {
    reader.beginObject()
    var countryId: Int? = null
    var page: PageSizeRequest? = null
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. An explicit JSON null for either key throws
      // at once, before the missing-key check is reached.
      when (reader.selectName(options)) {
        -1 -> {
          // selectName does not consume an unmatched name, so the name must be skipped before its
          // value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> countryId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryId",
            "country_id", reader)
        1 -> page = pageSizeRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
            reader)
      }
    }
    reader.endObject()
    return PageRequest(
      countryId = countryId ?: throw Util.missingProperty("countryId", "country_id", reader),
      page = page ?: throw Util.missingProperty("page", "page", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: PageRequest?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country_id")
    intAdapter.toJson(writer, `value`.countryId)
    writer.name("page")
    pageSizeRequestAdapter.toJson(writer, `value`.page)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PageRequest").append(')') }
}
