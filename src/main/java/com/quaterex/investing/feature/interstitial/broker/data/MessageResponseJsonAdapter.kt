/*
 * Converts MessageResponse to and from a JSON object of four required string keys. fromJson stores
 * each recognised key in a nullable local, skips unknown ones, and constructs the result after the
 * closing brace. A null value or an absent key throws, so a partial object never gets built.
 * toJson emits the keys in the same fixed order and refuses a null value.
 */
package com.quaterex.investing.feature.interstitial.broker.data

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MessageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageResponse>() {

    /**
     * Positions 0 to 3 map to dealUrl, dataInv, kishkush and iframeText in the when below, so the
     * two must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dealurl",
        "dataInv",
        "kishkush",
        "iframe_text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "dealUrl")


    override fun fromJson(reader: JsonReader): MessageResponse {
        var dealUrl: String? = null
        var dataInv: String? = null
        var kishkush: String? = null
        var iframeText: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch reads the value with the shared String adapter; a duplicate key replaces
            // the earlier value, and JSON null throws unexpectedNull with both the property and
            // the JSON name.
            when (reader.selectName(options)) {
                0 -> dealUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("dealUrl",
                    "dealurl",
                    reader)
                1 -> dataInv = stringAdapter.fromJson(reader) ?: throw unexpectedNull("dataInv",
                    "dataInv",
                    reader)
                2 -> kishkush = stringAdapter.fromJson(reader) ?: throw unexpectedNull("kishkush",
                    "kishkush",
                    reader)
                3 -> iframeText = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "iframeText", "iframe_text", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing keys surface here in argument order: an object lacking both dealurl and
        // iframe_text reports only dealUrl, since that throw comes first.
        reader.endObject()
        return MessageResponse(
            dealUrl = dealUrl ?: throw missingProperty("dealUrl", "dealurl", reader),
            dataInv = dataInv ?: throw missingProperty("dataInv", "dataInv", reader),
            kishkush = kishkush ?: throw missingProperty("kishkush", "kishkush", reader),
            iframeText = iframeText ?: throw missingProperty("iframeText", "iframe_text", reader)
        )
    }


    /**
     * Writing needs a non-null message because every field is required; callers that may hold null
     * must wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: MessageResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dealurl")
        stringAdapter.toJson(writer, value_.dealUrl)
        writer.name("dataInv")
        stringAdapter.toJson(writer, value_.dataInv)
        writer.name("kishkush")
        stringAdapter.toJson(writer, value_.kishkush)
        writer.name("iframe_text")
        stringAdapter.toJson(writer, value_.iframeText)
        writer.endObject()
    }

    
    override fun toString(): String = "GeneratedJsonAdapter(MessageResponse)"
    
    
}
