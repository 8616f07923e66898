/*
 * Converts NewsArticleRequest to and from a JSON object with keys itemsIds and mmt_id. fromJson
 * requires itemsIds and uses a bit mask to track whether mmt_id was read. If mmt_id was read, it
 * calls the constructor directly. Otherwise it reflectively looks up and caches the defaults
 * constructor, so the class's default for mmtId applies. toJson always writes both keys.
 */
package com.quaterex.investing.feature.comments.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "DEPRECATION_ERROR",
    "ACCIDENTAL_OVERRIDE"
)
public class NewsArticleRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NewsArticleRequest>() {
    /**
     * selectName returns 0 for itemsIds and 1 for mmt_id, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("itemsIds", "mmt_id")

    /**
     * A parameterized List<String> type makes Moshi supply a list adapter whose elements are read
     * as strings.
     */
    private val itemsIdsAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "itemsIds")

    private val mmtIdAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "mmtId")

    @Volatile
    private var constructorRef: Constructor<NewsArticleRequest>? = null

    /**
     * 40 = 21 + 18 + 1, the length of GeneratedJsonAdapter(NewsArticleRequest).
     */
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("NewsArticleRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): NewsArticleRequest {
        var itemsIds: List<String>? = null
        // The placeholder 0 is passed to the defaults constructor when mmt_id is absent, and the
        // mask makes it use the declared default instead.
        var mmtId: Int = 0
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    itemsIds = itemsIdsAdapter.fromJson(reader) ?: throw unexpectedNull("itemsIds",
                        "itemsIds", reader)
                }
                1 -> {
                    mmtId = mmtIdAdapter.fromJson(reader) ?: throw unexpectedNull("mmtId", "mmt_id",
                        reader)
                    // Clearing bit 1 marks mmtId, the second parameter, as supplied.
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // This matches only when mmt_id was present. For {"itemsIds":["a"]} the mask stays -1, so
        // the reflective branch builds the object with mmtId 2.
        if (mask == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return NewsArticleRequest(
                itemsIds = itemsIds ?: throw missingProperty("itemsIds", "itemsIds", reader),
                mmtId = mmtId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor for default values
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<NewsArticleRequest> = this.constructorRef ?:
            NewsArticleRequest::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // If itemsIds never appeared, this throws missingProperty before invoking the
            // constructor.
            return localConstructor.newInstance(
                itemsIds ?: throw missingProperty("itemsIds", "itemsIds", reader),
                mmtId,
                mask,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: NewsArticleRequest?) {
        // Null objects are rejected; callers must wrap this adapter with nullSafe().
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
