/*
 * Reads and writes AnalysisArticleDataRequest as JSON through Moshi. itemsIds is required, and
 * mmt_id may fall back to its default. fromJson clears bit 1 of mask when mmt_id is read, and the
 * result chooses between the primary constructor and a reflective call to the default-filling
 * constructor overload. That overload's lookup is cached in constructorRef.
 */
package com.quaterex.investing.feature.article.analysis.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class AnalysisArticleDataRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AnalysisArticleDataRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("itemsIds", "mmt_id")

    /**
     * Requested for the parameterized type List<String>, so Moshi receives the element type as
     * well.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "itemsIds"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "mmtId")

    @Volatile
    private var constructorRef: Constructor<AnalysisArticleDataRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AnalysisArticleDataRequest)"

    override fun fromJson(reader: JsonReader): AnalysisArticleDataRequest {
        // Starts at 0 rather than null because the reflective call passes it into a primitive int
        // parameter, which rejects a null argument. The 0 is discarded when bit 1 stays set.
        var mmtId: Int? = 0
        reader.beginObject()
        var itemsIds: List<String>? = null
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> itemsIds =
                    listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemsIds", "itemsIds", reader)
                1 -> {
                    mmtId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mmtId", "mmt_id", reader)
                    // mmt_id is the second parameter, so bit 1 is cleared: -1 becomes 0xfffffffd,
                    // that is -3.
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == 0xfffffffd.toInt()) {
            // All parameters present, can instantiate directly
            return AnalysisArticleDataRequest(
                itemsIds = itemsIds ?: throw Util.missingProperty("itemsIds", "itemsIds", reader),
                mmtId = mmtId!!
            )
        }

        // Some parameters missing, use reflection
        val ctor = constructorRef ?: AnalysisArticleDataRequest::class.java.getDeclaredConstructor(
            List::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // For {"itemsIds": ["a"]}, mask stays -1, so the constructor ignores the placeholder 0 and
        // sets mmtId to 4. When "mmt_id": 9 is present, mask is -3 and the direct path above is
        // taken instead.
        return ctor.newInstance(
            itemsIds ?: throw Util.missingProperty("itemsIds", "itemsIds", reader),
            /* mmtId = */ mmtId,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: AnalysisArticleDataRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("itemsIds")
        listOfStringAdapter.toJson(writer, value.itemsIds)
        writer.name("mmt_id")
        intAdapter.toJson(writer, value.mmtId)
        writer.endObject()
    }

}
