package com.quaterex.investing.feature.stock.screener.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.iem
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

internal class ZennoTecSearchResponseJsonAdapter(
  moshi: y5g,
) : tad<ZennoTecSearchResponse>() {
  private val options: cdd = cdd.a("data")

  private val dataItemsAdapter: tad<List<ZennoTecSearchResponse.SearchItem>> =
      moshi.b(iem.C(List::class.java,
      ZennoTecSearchResponse.SearchItem::class.java), emptySet(), "dataItems")

  override fun fromJson(reader: fdd): ZennoTecSearchResponse {
    // This stays null until "data" is read, so a missing field can be detected after the loop.
    var dataItems: List<ZennoTecSearchResponse.SearchItem>? = null
    reader.b()
    while (reader.n()) {
      when (reader.b0(options)) {
        // An explicit null for "data" fails here instead of being stored.
        0 -> dataItems = dataItemsAdapter.fromJson(reader) ?: throw
            uxp.l("dataItems", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.d0()
          reader.e0()
        }
      }
    }
    reader.d()
    // A document without "data" fails here rather than producing an empty list.
    return ZennoTecSearchResponse(
        dataItems = dataItems ?: throw uxp.f("dataItems", "data", reader)
    )
  }

  override fun toJson(writer: ced, value: ZennoTecSearchResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.r("data")
    dataItemsAdapter.toJson(writer, value.dataItems)
    writer.g()
  }

  /**
   * The capacity is 21 characters for "GeneratedJsonAdapter(", plus 27 for the class name and 1
   * for ')', which is 49.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ZennoTecSearchResponse").append(')') }
}
