/*
 * Reads and writes LegalResponse.Data, whose only JSON key is terms although the Kotlin property
 * is named legal; the value itself is delegated to the adapter Moshi returns for
 * LegalResponse.Legal. Unknown keys are skipped, and a missing or null terms value throws, so a
 * Data object always holds a Legal.
 */
package com.quaterex.investing.feature.legal.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class LegalResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LegalResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("terms")

    private val legalAdapter: JsonAdapter<LegalResponse.Legal> =
        moshi.adapter(LegalResponse.Legal::class.java, emptySet(), "legal")

    override fun fromJson(reader: JsonReader): LegalResponse.Data {
        var legal: LegalResponse.Legal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error carries both the property name, legal, and the JSON key, terms, so the
                // message matches either side.
                0 -> legal = legalAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull(
                            "legal",
                            "terms",
                            reader
                        )
                -1 -> {
                    // skipName then skipValue drops one unknown key together with its whole value,
                    // nested objects included, leaving the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"terms":null} the loop throws unexpectedNull, while for {} the loop finishes and
        // this line throws missingProperty instead.
        return LegalResponse.Data(legal ?: throw
                Util.missingProperty("legal", "terms", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LegalResponse.Data?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Output always has exactly one key, terms, whatever the property is called.
        writer.beginObject()
        writer.name("terms")
        legalAdapter.toJson(writer, value.legal)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("LegalResponse.Data").append(')')
    }
}
