/*
 * Converts ObveDexRequest to and from a JSON object with two optional keys. fromJson records in a
 * bit mask which keys it actually met. When both were present it uses the plain constructor, and
 * when either is absent it uses the default-arguments constructor. toJson always writes both keys.
 */
package com.quaterex.investing.feature.obvedex.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ObveDexRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ObveDexRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("top_overvalued", "top_undervalued")

    private val nullableFairValueRequestAdapter: JsonAdapter<ObveDexRequest.FairValueRequest?> =
        moshi.adapter(ObveDexRequest.FairValueRequest::class.java, emptySet(), "topOvervalued")

    /**
     * Caches the result of the reflective constructor lookup; it is volatile so a value set by one
     * thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<ObveDexRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ObveDexRequest)"

    override fun fromJson(reader: JsonReader): ObveDexRequest {
        var topOvervalued: ObveDexRequest.FairValueRequest? = null
        var topUndervalued: ObveDexRequest.FairValueRequest? = null
        // All bits start set; bit 0 is cleared for top_overvalued and bit 1 for top_undervalued,
        // and a key given as JSON null still clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    topOvervalued = nullableFairValueRequestAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    topUndervalued = nullableFairValueRequestAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were read. With only
        // top_overvalued present the mask stays 0xfffffffe, so the set bit 1 tells the default
        // constructor to use topUndervalued's default.
        return if (mask0 == 0xfffffffc.toInt()) {
            ObveDexRequest(
                topOvervalued = topOvervalued,
                topUndervalued = topUndervalued
            )
        } else {
            // Some properties were absent: use the default-arguments constructor so their defaults apply
            val localConstructor: Constructor<ObveDexRequest> = this.constructorRef
                ?: ObveDexRequest::class.java.getDeclaredConstructor(ObveDexRequest.FairValueRequest::class.java, ObveDexRequest.FairValueRequest::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(topOvervalued, topUndervalued, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ObveDexRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("top_overvalued")
        nullableFairValueRequestAdapter.toJson(writer, value_.topOvervalued)
        writer.name("top_undervalued")
        nullableFairValueRequestAdapter.toJson(writer, value_.topUndervalued)
        writer.endObject()
    }
}
