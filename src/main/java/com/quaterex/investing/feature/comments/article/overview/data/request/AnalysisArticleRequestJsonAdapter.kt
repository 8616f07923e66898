/*
 * Converts AnalysisArticleRequest to and from a JSON object with the keys "itemsIds" and "mmt_id"
 * using Moshi. fromJson matches each name against options and keeps the last value read for each
 * key. It also keeps a bit mask that records whether mmt_id arrived. That mask decides whether the
 * object is built with the plain constructor or with a default-arguments constructor, found by
 * reflection, that fills in the declared default 4.
 */
package com.quaterex.investing.feature.comments.article.overview.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AnalysisArticleRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AnalysisArticleRequest>() {
    /**
     * selectName returns the position in this list: 0 for "itemsIds", 1 for "mmt_id", and -1 for
     * any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("itemsIds", "mmt_id")

    private val itemsIdsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "itemsIds")

    private val mmtIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "mmtId")

    /**
     * Looked up only on the first read that lacks mmt_id, then reused; concurrent first reads may
     * each look it up, and every one of them stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AnalysisArticleRequest>? = null

    /**
     * Capacity 44 is exactly the length of the result, 20 + 1 + 22 + 1 characters, so the builder
     * never has to grow.
     */
    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter").append("(").append("AnalysisArticleRequest").append(")") }

    override fun fromJson(reader: JsonReader): AnalysisArticleRequest {
        reader.beginObject()

        var itemsIds: List<String>? = null
        // This 0 is only a filler passed when mmt_id is absent; the mask tells the constructor to
        // use the default instead.
        var mmtId: Int? = 0
        // All bits set means every parameter asks for its default; reading mmt_id clears bit 1
        // (value 2), so -1 and 0xfffffffd gives 0xfffffffd.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once, while a missing key is reported only after
                // the object closes.
                0 -> itemsIds = itemsIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemsIds", "itemsIds", reader)
                1 -> {
                    mmtId = mmtIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mmtId", "mmt_id", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffd only if mmt_id was read, so the plain constructor can take
        // the parsed value; otherwise the mask stays -1.
        if (mask0 == 0xfffffffd.toInt()) {
            return AnalysisArticleRequest(
                itemsIds = itemsIds ?: throw Util.missingProperty("itemsIds", "itemsIds", reader),
                mmtId = mmtId!!,
            )
        } else {
            // Parameters are itemsIds, mmtId, the mask, and the Kotlin default-arguments marker,
            // which is passed as null in newInstance.
            val localConstructor: Constructor<AnalysisArticleRequest> = this.constructorRef ?: AnalysisArticleRequest::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                itemsIds ?: throw Util.missingProperty("itemsIds", "itemsIds", reader),
                mmtId,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AnalysisArticleRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("itemsIds")
        itemsIdsAdapter.toJson(writer, value_.itemsIds)
        writer.name("mmt_id")
        mmtIdAdapter.toJson(writer, value_.mmtId)
        writer.endObject()
    }
}
