/*
 * Reads and writes FairValuePageRequest as a one-key object, mapping page_size to the size
 * property. Other keys are skipped. Both an explicit null and an absent page_size throw, since
 * size is a non-null Long with no default.
 */
package com.quaterex.investing.feature.obvedex.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ObveDexRequest_FairValuePageRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ObveDexRequest.FairValuePageRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("page_size")

    /**
     * Primitive long adapter, so a page_size such as 20 is read and written as a JSON number.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "size")

    override fun toString(): String = "GeneratedJsonAdapter(ObveDexRequest.FairValuePageRequest)"

    override fun fromJson(reader: JsonReader): ObveDexRequest.FairValuePageRequest {
        reader.beginObject()
        var size: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    size = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "page_size", reader)
                }
            }
        }
        reader.endObject()
        // Building happens after endObject, so page_size may sit anywhere in the object; if it
        // repeats, the last value wins.
        return ObveDexRequest.FairValuePageRequest(
            size = size ?: throw Util.missingProperty("size", "page_size", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ObveDexRequest.FairValuePageRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page_size")
        longAdapter.toJson(writer, value_.size)
        writer.endObject()
    }
}
