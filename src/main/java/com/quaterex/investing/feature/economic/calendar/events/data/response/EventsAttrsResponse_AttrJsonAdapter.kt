/*
 * Moshi JsonAdapter for a single event attribute record. fromJson makes one pass over the object,
 * sending each key by its index in options to a long, String, Boolean or Int adapter. It holds the
 * results in nullable locals. After the object closes, it checks the eight fields in declaration
 * order, throws on the first one missing, and then builds the Attr. toJson writes all eight keys
 * in that same order.
 */
package com.quaterex.investing.feature.economic.calendar.events.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

internal class EventsAttrsResponse_AttrJsonAdapter(moshi: Moshi) :
        JsonAdapter<EventsAttrsResponse.Attr>() {
    /**
     * Positions 0 to 7 are the when branches below, so inserting or reordering a name means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "event_ID",
            "event_name",
            "event_currency",
            "event_is_speech",
            "event_has_no_numbers",
            "flag_link",
            "event_importance",
            "event_country_ID",
            )

    /**
     * javaPrimitiveType is non-null for Long, so the !! cannot throw. The trailing name only
     * labels adapter lookup failures.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(),
            "id")

    /**
     * One String adapter serves name, currency, isSpeech, flagUrl and countryId. Its name argument
     * is just the first of those users.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Reads event_has_no_numbers as a JSON boolean, unlike event_is_speech, which is declared as
     * String.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
            "noNumbers")

    /**
     * Reading goes through JsonReader.nextInt, so a number outside Int range, such as 3000000000,
     * throws instead of wrapping.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
            "importance")

    override fun fromJson(reader: JsonReader): EventsAttrsResponse.Attr {
        var _id: Long? = null
        var _name: String? = null
        var _currency: String? = null
        var _isSpeech: String? = null
        var _noNumbers: Boolean? = null
        var _flagUrl: String? = null
        var _importance: Int? = null
        var _countryId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for any key throws unexpectedNull at once, naming both
                    // the Kotlin property and the JSON key. A repeated key overwrites the earlier
                    // value.
                    _id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "event_ID",
                            reader)
                }
                1 -> {
                    _name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "event_name", reader)
                }
                2 -> {
                    _currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                            "event_currency", reader)
                }
                3 -> {
                    _isSpeech = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSpeech",
                            "event_is_speech", reader)
                }
                4 -> {
                    _noNumbers = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("noNumbers", "event_has_no_numbers", reader)
                }
                5 -> {
                    _flagUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flagUrl",
                            "flag_link", reader)
                }
                6 -> {
                    _importance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("importance",
                            "event_importance", reader)
                }
                7 -> {
                    _countryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryId",
                            "event_country_ID", reader)
                }
            }
        }
        reader.endObject()

        // Copying into locals lets the null checks below smart-cast each value to non-null for the
        // constructor.
        var __id = _id
        val __name = _name
        val __currency = _currency
        val __isSpeech = _isSpeech
        var __noNumbers = _noNumbers
        val __flagUrl = _flagUrl
        var __importance = _importance
        val __countryId = _countryId
        // Checks run in field order, so if both event_ID and event_name are absent, the error
        // reports event_ID.
        if (__id == null) {
            throw Util.missingProperty("id", "event_ID", reader)
        }
        if (__name == null) {
            throw Util.missingProperty("name", "event_name", reader)
        }
        if (__currency == null) {
            throw Util.missingProperty("currency", "event_currency", reader)
        }
        if (__isSpeech == null) {
            throw Util.missingProperty("isSpeech", "event_is_speech", reader)
        }
        if (__noNumbers == null) {
            throw Util.missingProperty("noNumbers", "event_has_no_numbers",
                    reader)
        }
        if (__flagUrl == null) {
            throw Util.missingProperty("flagUrl", "flag_link", reader)
        }
        if (__importance == null) {
            throw Util.missingProperty("importance", "event_importance", reader)
        }
        if (__countryId == null) {
            throw Util.missingProperty("countryId", "event_country_ID", reader)
        }
        // Nothing has a default, so a record missing any of the eight keys never yields an Attr.
        val _result = EventsAttrsResponse.Attr(
                id = __id,
                name = __name,
                currency = __currency,
                isSpeech = __isSpeech,
                noNumbers = __noNumbers,
                flagUrl = __flagUrl,
                importance = __importance,
                countryId = __countryId
        )
        return _result
    }

    /**
     * Writes keys in the options order under their JSON names rather than property names, so the
     * output parses back with fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: EventsAttrsResponse.Attr?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event_ID")
        longAdapter.toJson(writer, value_.id)
        writer.name("event_name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("event_currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("event_is_speech")
        stringAdapter.toJson(writer, value_.isSpeech)
        writer.name("event_has_no_numbers")
        booleanAdapter.toJson(writer, value_.noNumbers)
        writer.name("flag_link")
        stringAdapter.toJson(writer, value_.flagUrl)
        writer.name("event_importance")
        intAdapter.toJson(writer, value_.importance)
        writer.name("event_country_ID")
        stringAdapter.toJson(writer, value_.countryId)
        writer.endObject()
    }

    /**
     * 46 is the exact length of the appended text, so the builder never grows.
     */
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(EventsAttrsResponse.Attr)")
    }
}
