package com.quaterex.investing.feature.economic.calendar.events.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

internal class EventsAttrsResponse_AttrJsonAdapter(moshi: y5g) :
        tad<EventsAttrsResponse.Attr>() {
    /**
     * Order matters: index 0 is event_ID through 7 event_country_ID, matching the branches.
     */
    private val options: cdd = cdd.a(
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
     * event_ID is read as a Long, so ids beyond Int range are kept.
     */
    private val longAdapter: tad<Long> = moshi.b(Long::class.javaPrimitiveType!!, emptySet(),
            "id")

    /**
     * One String adapter is shared by name, currency, isSpeech, flagUrl and countryId.
     */
    private val stringAdapter: tad<String> = moshi.b(String::class.java, emptySet(), "name")

    private val booleanAdapter: tad<Boolean> =
            moshi.b(Boolean::class.javaPrimitiveType!!, emptySet(),
            "noNumbers")

    /**
     * importance must be an integer JSON value; its range is not checked here.
     */
    private val intAdapter: tad<Int> = moshi.b(Int::class.javaPrimitiveType!!, emptySet(),
            "importance")

    override fun fromJson(reader: fdd): EventsAttrsResponse.Attr {
        var _id: Long? = null
        var _name: String? = null
        var _currency: String? = null
        var _isSpeech: String? = null
        var _noNumbers: Boolean? = null
        var _flagUrl: String? = null
        var _importance: Int? = null
        var _countryId: String? = null

        reader.b()
        while (reader.n()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.b0(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.d0()
                    reader.e0()
                }
                0 -> {
                    // Each branch throws on an explicit JSON null instead of leaving the field
                    // unset.
                    _id = longAdapter.fromJson(reader) ?: throw uxp.l("id", "event_ID",
                            reader)
                }
                1 -> {
                    _name = stringAdapter.fromJson(reader) ?: throw uxp.l("name",
                            "event_name", reader)
                }
                2 -> {
                    _currency = stringAdapter.fromJson(reader) ?: throw uxp.l("currency",
                            "event_currency", reader)
                }
                3 -> {
                    // event_is_speech stays a string here; no conversion to Boolean is done.
                    _isSpeech = stringAdapter.fromJson(reader) ?: throw uxp.l("isSpeech",
                            "event_is_speech", reader)
                }
                4 -> {
                    _noNumbers = booleanAdapter.fromJson(reader) ?:
                            throw uxp.l("noNumbers", "event_has_no_numbers", reader)
                }
                5 -> {
                    _flagUrl = stringAdapter.fromJson(reader) ?: throw uxp.l("flagUrl",
                            "flag_link", reader)
                }
                6 -> {
                    _importance = intAdapter.fromJson(reader) ?: throw uxp.l("importance",
                            "event_importance", reader)
                }
                7 -> {
                    _countryId = stringAdapter.fromJson(reader) ?: throw uxp.l("countryId",
                            "event_country_ID", reader)
                }
            }
        }
        reader.d()

        // Missing keys are caught only after the whole object is read; explicit nulls fail
        // earlier, during reading.
        var __id = _id
        val __name = _name
        val __currency = _currency
        val __isSpeech = _isSpeech
        var __noNumbers = _noNumbers
        val __flagUrl = _flagUrl
        var __importance = _importance
        val __countryId = _countryId
        // Checks run in declaration order, so the first absent field is the one reported.
        if (__id == null) {
            throw uxp.f("id", "event_ID", reader)
        }
        if (__name == null) {
            throw uxp.f("name", "event_name", reader)
        }
        if (__currency == null) {
            throw uxp.f("currency", "event_currency", reader)
        }
        if (__isSpeech == null) {
            throw uxp.f("isSpeech", "event_is_speech", reader)
        }
        if (__noNumbers == null) {
            throw uxp.f("noNumbers", "event_has_no_numbers",
                    reader)
        }
        if (__flagUrl == null) {
            throw uxp.f("flagUrl", "flag_link", reader)
        }
        if (__importance == null) {
            throw uxp.f("importance", "event_importance", reader)
        }
        if (__countryId == null) {
            throw uxp.f("countryId", "event_country_ID", reader)
        }
        // No defaults exist, so every field comes straight from the JSON.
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

    override fun toJson(writer: ced, value_: EventsAttrsResponse.Attr?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always contains all eight keys, in the same order as options.
        writer.b()
        writer.r("event_ID")
        longAdapter.toJson(writer, value_.id)
        writer.r("event_name")
        stringAdapter.toJson(writer, value_.name)
        writer.r("event_currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.r("event_is_speech")
        stringAdapter.toJson(writer, value_.isSpeech)
        writer.r("event_has_no_numbers")
        booleanAdapter.toJson(writer, value_.noNumbers)
        writer.r("flag_link")
        stringAdapter.toJson(writer, value_.flagUrl)
        writer.r("event_importance")
        intAdapter.toJson(writer, value_.importance)
        writer.r("event_country_ID")
        stringAdapter.toJson(writer, value_.countryId)
        writer.g()
    }

    /**
     * Capacity 46 equals the appended text: 20 + 1 + 19 + 1 + 4 + 1 characters.
     */
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(EventsAttrsResponse.Attr)")
    }
}
