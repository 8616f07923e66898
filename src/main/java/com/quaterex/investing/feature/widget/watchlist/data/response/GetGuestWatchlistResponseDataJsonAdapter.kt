/*
 * Converts between GetGuestWatchlistResponseData and a JSON object with the keys pair_ids and
 * portfolio_name. It uses a list-of-Long adapter and a String adapter, both supplied by Moshi.
 * Reading walks the object key by key, matches each key against options and skips any other key.
 * Writing emits both keys in a fixed order. Neither key is required, so an absent key leaves its
 * property null.
 */
package com.quaterex.investing.feature.widget.watchlist.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GetGuestWatchlistResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetGuestWatchlistResponseData>() {
  /**
   * selectName returns 0 for pair_ids and 1 for portfolio_name, following this order, and the when
   * branches in fromJson depend on those indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pair_ids",
      "portfolio_name")

  /**
   * Long::class.javaObjectType asks for boxed java.lang.Long elements, because a generic List
   * cannot hold primitive longs.
   */
  private val pairIdsAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Long::class.javaObjectType), emptySet(), "pairIds")

  private val portfolioNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "portfolioName")

  override fun fromJson(reader: JsonReader): GetGuestWatchlistResponseData {
    var pairIds: List<Long>? = null
    var portfolioName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> pairIds = pairIdsAdapter.fromJson(reader)
        1 -> portfolioName = portfolioNameAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetGuestWatchlistResponseData(
        pairIds = pairIds,
        portfolioName = portfolioName
    )
  }

  override fun toJson(writer: JsonWriter, value: GetGuestWatchlistResponseData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pair_ids")
    pairIdsAdapter.toJson(writer, value.pairIds)
    writer.name("portfolio_name")
    portfolioNameAdapter.toJson(writer, value.portfolioName)
    writer.endObject()
  }

  /**
   * The capacity of 51 is the exact result length: 21 characters for the prefix, 29 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("GetGuestWatchlistResponseData").append(')')
    }
}
