/*
 * Converts NewsDataRequest to and from JSON for Moshi, matching the keys itemsIds and mmt_id and
 * skipping unknown keys. fromJson reads the values and records in a bitmask whether mmt_id was
 * present. It then calls the plain constructor, or it calls the reflected Kotlin default-argument
 * constructor so that the declared default applies, and it caches that constructor. toJson writes
 * both keys every time, including a defaulted mmtId.
 */
package com.quaterex.investing.feature.economic.event.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class NewsDataRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewsDataRequest>() {

    @Volatile
    private var constructorRef: Constructor<NewsDataRequest>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("itemsIds", "mmt_id")

    private val itemsIdsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "itemsIds",
        )

    private val mmtIdAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "mmtId")

    override fun fromJson(reader: JsonReader): NewsDataRequest {
        var itemsIds: List<String>? = null

        var mmtId: Int = 0

        // The mask holds one bit per default-valued parameter, and bit 1 is mmtId. Every bit
        // starts set, which means "apply the default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    itemsIds =
                        itemsIdsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("itemsIds", "itemsIds", reader)
                }

                1 -> {
                    mmtId = mmtIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mmtId", "mmt_id", reader)

                    // Reading mmt_id clears bit 1, so the mask goes from -1 to -3 (0xFFFFFFFD).
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
        // For example, {"itemsIds":["x"],"mmt_id":7} yields -3 and the direct constructor with
        // mmtId 7. Without mmt_id, the mask stays -1 and the reflective call gives mmtId 2. If a
        // key repeats, its later value wins.
        if (mask0 == 0xFFFFFFFD.toInt()) {
            return NewsDataRequest(
                itemsIds = itemsIds ?: throw Util.missingProperty("itemsIds", "itemsIds", reader),
                mmtId = mmtId,
            )
        } else {
            // The constructor signature is List, int, the int mask and the default-constructor
            // marker. It is cached in the volatile constructorRef so the lookup is not repeated.
            @Suppress("UNCHECKED_CAST")

            val localConstructor: Constructor<NewsDataRequest> =
                this.constructorRef ?: NewsDataRequest::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                itemsIds ?: throw Util.missingProperty("itemsIds", "itemsIds", reader),
                mmtId,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NewsDataRequest?
    ) {
        // Null input throws, so writing nullable values needs the nullSafe wrapper.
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

    override fun toString(): String = "GeneratedJsonAdapter(NewsDataRequest)"
}
