/*
 * Reads and writes GenerateCodeResponse.Action, the innermost object holding errorMessage and
 * delay. fromJson gathers both keys into nullable locals in any order and skips unknown keys.
 * After the closing brace it requires both, so an object lacking delay fails even when
 * errorMessage is present. toJson always emits errorMessage, then delay.
 */
package com.quaterex.investing.feature.webinar.consent.phone.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors

class GenerateCodeResponse_ActionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GenerateCodeResponse.Action>() {
    /**
     * Index 0 is errorMessage and 1 is delay, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errorMessage", "delay")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "errorMessage",
        )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "delay")

    override fun fromJson(reader: JsonReader): GenerateCodeResponse.Action {
        var errorMessage: String? = null
        var delay: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    errorMessage =
                        stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                            "errorMessage", "errorMessage", reader)
                }
                1 -> {
                    // delay is read through the Long adapter, so "delay": 30 yields 30L; a JSON
                    // null here throws instead of defaulting.
                    delay = longAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("delay", "delay", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Because missingProperty is checked only at this point, {"delay": 5} is read to its end
        // and then fails on errorMessage.
        return GenerateCodeResponse.Action(
            errorMessage = errorMessage ?: throw JsonErrors.missingProperty("errorMessage", "errorMessage", reader),
            delay = delay ?: throw JsonErrors.missingProperty("delay", "delay", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: GenerateCodeResponse.Action?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errorMessage")
        stringAdapter.toJson(writer, value.errorMessage)
        writer.name("delay")
        longAdapter.toJson(writer, value.delay)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "GenerateCodeResponse.Action" + ")"
}
