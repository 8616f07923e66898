/*
 * Maps a JSON object of economic event attributes to
 * EventAttributesDataResponse.EconomicAttributes and back. fromJson matches each key against
 * fourteen names in options, and the index returned picks the branch that fills one local
 * variable. Keys that are absent leave their value null, and unknown keys are skipped. toJson
 * writes all fourteen keys in a fixed order, including those whose property is null. Thirteen keys
 * go through the shared string adapter and one goes through the boolean adapter.
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EventAttributesDataResponse_EconomicAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<EventAttributesDataResponse.EconomicAttributes>() {
    /**
     * The position of each name is the index selectName returns, so these positions must match the
     * when branches; for example "event_mark" sits at index 9 and is handled by branch 9.
     * Inserting a name anywhere but the end shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event_ID", "event_name", "event_importance", "event_cycle_suffix", "event_currency", "event_is_speech", "event_is_report", "event_has_no_numbers", "source_of_report", "event_mark", "event_country_ID", "chart_link", "flag_link", "flag_link_flat")
    /**
     * A single string adapter is shared by all thirteen text fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "eventId")
    /**
     * javaObjectType requests the boxed Boolean class, which matches the nullable
     * eventHasNoNumbers property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "eventHasNoNumbers")

    override fun toString(): String = "GeneratedJsonAdapter(${"EventAttributesDataResponse.EconomicAttributes"})"


    override fun fromJson(reader: JsonReader): EventAttributesDataResponse.EconomicAttributes  {
        reader.beginObject();
        var eventId: String? = null
        var eventName: String? = null
        var eventImportance: String? = null
        var eventCycleSuffix: String? = null
        var eventCurrency: String? = null
        // event_is_speech and event_is_report are read through the string adapter, unlike
        // event_has_no_numbers, so their JSON values must be in a form the string adapter accepts.
        var eventIsSpeech: String? = null
        var eventIsReport: String? = null
        var eventHasNoNumbers: Boolean? = null
        var sourceOfReport: String? = null
        var eventMark: String? = null
        var eventCountryId: String? = null
        var chartLink: String? = null
        var flagLink: String? = null
        var flagLinkFlat: String? = null
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName();
                    reader.skipValue();
                }
                0 -> eventId = stringAdapter.fromJson(reader)
                1 -> eventName = stringAdapter.fromJson(reader)
                2 -> eventImportance = stringAdapter.fromJson(reader)
                3 -> eventCycleSuffix = stringAdapter.fromJson(reader)
                4 -> eventCurrency = stringAdapter.fromJson(reader)
                5 -> eventIsSpeech = stringAdapter.fromJson(reader)
                6 -> eventIsReport = stringAdapter.fromJson(reader)
                7 -> eventHasNoNumbers = booleanAdapter.fromJson(reader)
                8 -> sourceOfReport = stringAdapter.fromJson(reader)
                9 -> eventMark = stringAdapter.fromJson(reader)
                10 -> eventCountryId = stringAdapter.fromJson(reader)
                11 -> chartLink = stringAdapter.fromJson(reader)
                12 -> flagLink = stringAdapter.fromJson(reader)
                13 -> flagLinkFlat = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject();
        // Arguments are passed by position, so their order must follow the constructor's parameter
        // order. Any of them may be null.
        return EventAttributesDataResponse.EconomicAttributes(
            eventId,
            eventName,
            eventImportance,
            eventCycleSuffix,
            eventCurrency,
            eventIsSpeech,
            eventIsReport,
            eventHasNoNumbers,
            sourceOfReport,
            eventMark,
            eventCountryId,
            chartLink,
            flagLink,
            flagLinkFlat,
        )
    }

    override fun toJson(writer: JsonWriter, value_: EventAttributesDataResponse.EconomicAttributes?)  {
        // A null value throws; wrap the adapter with nullSafe() to write nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject();
        // Keys are written in the same order as options, and a null property still produces its
        // key.
        writer.name("event_ID");
        stringAdapter.toJson(writer, value_.eventId);
        writer.name("event_name");
        stringAdapter.toJson(writer, value_.eventName);
        writer.name("event_importance");
        stringAdapter.toJson(writer, value_.eventImportance);
        writer.name("event_cycle_suffix");
        stringAdapter.toJson(writer, value_.eventCycleSuffix);
        writer.name("event_currency");
        stringAdapter.toJson(writer, value_.eventCurrency);
        writer.name("event_is_speech");
        stringAdapter.toJson(writer, value_.eventIsSpeech);
        writer.name("event_is_report");
        stringAdapter.toJson(writer, value_.eventIsReport);
        writer.name("event_has_no_numbers");
        booleanAdapter.toJson(writer, value_.eventHasNoNumbers);
        writer.name("source_of_report");
        stringAdapter.toJson(writer, value_.sourceOfReport);
        writer.name("event_mark");
        stringAdapter.toJson(writer, value_.eventMark);
        writer.name("event_country_ID");
        stringAdapter.toJson(writer, value_.eventCountryId);
        writer.name("chart_link");
        stringAdapter.toJson(writer, value_.chartLink);
        writer.name("flag_link");
        stringAdapter.toJson(writer, value_.flagLink);
        writer.name("flag_link_flat");
        stringAdapter.toJson(writer, value_.flagLinkFlat);
        writer.endObject();
    }


}
