/*
 * Converts NewsArticleDataRequest to and from JSON with Moshi, mapping it to the itemsIds and
 * mmt_id keys. Reading walks the object once and matches each name to its index in options. It
 * passes each value to the list adapter or the Int adapter and records in mask0 whether mmt_id
 * appeared. If mmt_id appeared, the primary constructor is called; otherwise a constructor that
 * applies Kotlin defaults is looked up by reflection, cached in constructorRef and reused. Writing
 * always emits both keys, so a defaulted mmtId is written out explicitly.
 */
package com.quaterex.investing.feature.article.details.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class NewsArticleDataRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NewsArticleDataRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "itemsIds",
      "mmt_id")

  private val itemsIdsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "itemsIds")

  private val mmtIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "mmtId")

  @Volatile
  private var constructorRef: Constructor<NewsArticleDataRequest>? = null

  override fun fromJson(reader: JsonReader): NewsArticleDataRequest {
    var itemsIds: List<String>? = null
    // This 0 is only a placeholder: if mmt_id is absent, its mask bit stays set and the
    // constructor uses the default 2 instead.
    var mmtId: Int = 0
    // All bits set means every defaulted parameter is missing; bit value 2 belongs to mmtId, the
    // second constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          itemsIds =
              itemsIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemsIds", "itemsIds",
              reader)
        }
        1 -> {
          mmtId = mmtIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mmtId", "mmt_id",
              reader)
          // Clears bit value 2, since -1 and -3 gives -3, which marks mmtId as supplied.
          mask0 = mask0 and -3
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"itemsIds":["a"],"mmt_id":5} reaches -3 and is built directly, while
    // {"itemsIds":["a"]} leaves -1 and gets mmtId 2 below.
    if (mask0 == -3) {
      // Every defaulted property was present, so the primary constructor can be used.
      return NewsArticleDataRequest(itemsIds ?: throw
          Util.missingProperty("itemsIds", "itemsIds", reader), mmtId)
    }
    // Synthetic constructor that fills in defaults for the properties missing from the JSON.
    val constructor: Constructor<NewsArticleDataRequest> = this.constructorRef
        ?: NewsArticleDataRequest::class.java.getDeclaredConstructor(List::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter; a missing itemsIds still fails here because it
    // has no default.
    val result = constructor.newInstance(itemsIds ?: throw
        Util.missingProperty("itemsIds", "itemsIds", reader), mmtId, mask0, null)
    return result
  }

  override fun toJson(writer: JsonWriter, value_: NewsArticleDataRequest?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("itemsIds")
    itemsIdsAdapter.toJson(writer, value_.itemsIds)
    writer.name("mmt_id")
    mmtIdAdapter.toJson(writer, value_.mmtId)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("NewsArticleDataRequest").append(')')
  }
}
