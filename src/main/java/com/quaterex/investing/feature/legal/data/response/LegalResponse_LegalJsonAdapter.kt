/*
 * Reads and writes the four legal texts, mapping JSON keys privacy_text, terms_text,
 * disclaimer_text and refund_policy onto Legal's properties. Each key fills a local var as it
 * appears, in any order, and the constructor runs only after the object ends, where each required
 * var is checked. Privacy, terms and disclaimer must be present and non-null; refund_policy may be
 * missing or null. Unknown keys are skipped, and writing emits all four keys in a fixed order.
 */
package com.quaterex.investing.feature.legal.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class LegalResponse_LegalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LegalResponse.Legal>() {
    /**
     * Indexes 0 to 3 returned by selectName follow this order and drive the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("privacy_text", "terms_text",
            "disclaimer_text", "refund_policy")

    /**
     * One String adapter serves privacy, terms and disclaimer, since all three are non-null
     * strings.
     */
    private val privacyAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "privacy")

    /**
     * Built from the same String class as above; its nullable declared type lets a JSON null pass
     * through as null for refundPolicy.
     */
    private val refundPolicyAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "refundPolicy")

    override fun fromJson(reader: JsonReader): LegalResponse.Legal {
        var privacy: String? = null
        var terms: String? = null
        var disclaimer: String? = null
        // Stays null when refund_policy is absent or explicitly null; both cases yield a Legal
        // with refundPolicy null.
        var refundPolicy: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> privacy = privacyAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull(
                            "privacy",
                            "privacy_text",
                            reader
                        )
                1 -> terms = privacyAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull(
                            "terms",
                            "terms_text",
                            reader
                        )
                2 -> disclaimer = privacyAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull(
                            "disclaimer",
                            "disclaimer_text",
                            reader
                        )
                // No throw here, unlike branches 0 to 2, because refundPolicy is the only optional
                // field.
                3 -> refundPolicy = refundPolicyAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"privacy_text":"a","terms_text":"b","disclaimer_text":"c"} yields
        // Legal("a","b","c",null); dropping terms_text instead throws missingProperty naming terms
        // and terms_text.
        return LegalResponse.Legal(
            privacy ?: throw Util.missingProperty("privacy", "privacy_text", reader),
            terms ?: throw Util.missingProperty("terms", "terms_text", reader),
            disclaimer ?: throw Util.missingProperty("disclaimer", "disclaimer_text", reader),
            refundPolicy
        )
    }

    override fun toJson(writer: JsonWriter, value: LegalResponse.Legal?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("privacy_text")
        privacyAdapter.toJson(writer, value.privacy)
        writer.name("terms_text")
        privacyAdapter.toJson(writer, value.terms)
        writer.name("disclaimer_text")
        privacyAdapter.toJson(writer, value.disclaimer)
        // The nullable value is handed to refundPolicyAdapter rather than skipped here, so null
        // handling is left to that adapter and the writer.
        writer.name("refund_policy")
        refundPolicyAdapter.toJson(writer, value.refundPolicy)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("LegalResponse.Legal").append(')')
    }
}
