/*
 * Converts InterstitialBrokerLpRequest to and from a JSON object with Moshi's streaming reader and
 * writer. fromJson gathers each known key into a nullable local, skips unknown keys, and builds
 * the object only after the closing brace, so all three fields must be present and non-null.
 * toJson writes the same three keys in a fixed order and rejects a null request.
 */
package com.quaterex.investing.feature.interstitial.broker.data

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InterstitialBrokerLpRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InterstitialBrokerLpRequest>() {

    /**
     * Index order here decides the when branches in fromJson: 0 is dataInv, 1 kishkush, 2
     * reg_initiator, so reordering one list without the other swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dataInv", "kishkush",
        "reg_initiator")

    /**
     * One String adapter serves every field, since all three share the same type and carry no
     * qualifier annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "dataInv")


    override fun fromJson(reader: JsonReader): InterstitialBrokerLpRequest {
        var dataInv: String? = null
        var kishkush: String? = null
        var regInitiator: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input overwrites its earlier value, and an explicit JSON null
            // throws at once instead of leaving the field unset.
            when (reader.selectName(options)) {
                0 -> dataInv = stringAdapter.fromJson(reader) ?: throw unexpectedNull("dataInv",
                    "dataInv", reader)
                1 -> kishkush = stringAdapter.fromJson(reader) ?: throw unexpectedNull("kishkush",
                    "kishkush", reader)
                2 -> regInitiator = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "regInitiator", "reg_initiator", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Absent keys are caught only here: input holding dataInv and kishkush but no
        // reg_initiator throws missingProperty naming regInitiator.
        reader.endObject()
        return InterstitialBrokerLpRequest(
            dataInv = dataInv ?: throw missingProperty("dataInv", "dataInv", reader),
            kishkush = kishkush ?: throw missingProperty("kishkush", "kishkush", reader),
            regInitiator = regInitiator ?: throw missingProperty("regInitiator", "reg_initiator",
                reader)
        )
    }


    override fun toJson(
        writer: JsonWriter, value_: InterstitialBrokerLpRequest?
    ) {
        // The fields are non-null, so a null request is refused; an adapter wrapped with nullSafe
        // writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dataInv")
        stringAdapter.toJson(writer, value_.dataInv)
        writer.name("kishkush")
        stringAdapter.toJson(writer, value_.kishkush)
        writer.name("reg_initiator")
        stringAdapter.toJson(writer, value_.regInitiator)
        writer.endObject()
    }


    override fun toString(): String = "GeneratedJsonAdapter(InterstitialBrokerLpRequest)"
    
    
}
