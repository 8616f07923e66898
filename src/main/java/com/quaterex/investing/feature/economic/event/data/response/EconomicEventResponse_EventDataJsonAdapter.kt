/*
 * Maps an economic-event JSON object with fifteen known keys onto EconomicEventResponse.EventData
 * and back. fromJson keeps one nullable local per property and fills it whenever selectName
 * matches a key. After endObject it builds the object, throwing for any of the eleven required
 * properties still unset; releaseUrl, descriptionText and both historical lists may stay null. The
 * "news" and "analysis" objects share one EventNews adapter, and both historical arrays share one
 * list adapter, all obtained from the Moshi instance. toJson writes all fifteen keys in the order
 * the options list them.
 */
package com.quaterex.investing.feature.economic.event.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class EconomicEventResponse_EventDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EconomicEventResponse.EventData>() {
    /**
     * selectName returns a key's position in this list, and that position is its branch number in
     * fromJson's when. Adding or reordering a key means renumbering those branches to match, or
     * values land in the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event",
            "country",
            "currency",
            "news",
            "flag_link",
            "event_path",
            "event_name",
            "importance",
            "release_url",
            "analysis",
            "sourceOfReport",
            "descriptionText",
            "event_has_no_numbers",
            "historicalBlock",
            "historicalEvents")

    /**
     * One non-null String adapter is shared by every required text property; the last argument
     * only labels lookup errors, so naming it after "event" does not tie it to that key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java, emptySet(),
            "event")

    private val eventNewsAdapter: JsonAdapter<EconomicEventResponse.EventNews> =
            moshi.adapter(EconomicEventResponse.EventNews::class.java, emptySet(), "eventNews")

    /**
     * Kept apart from stringAdapter so that release_url and descriptionText can hold null without
     * going through the unexpectedNull check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(kotlin.String::class.java, emptySet(), "releaseUrl")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "eventHasNoNumbers")

    /**
     * Built with Types.newParameterizedType so that Moshi sees List<HistoricalEvent> rather than a
     * raw List and can resolve the element adapter; historicalBlock and historicalEvents both use
     * it.
     */
    private val historicalEventListAdapter: JsonAdapter<List<EconomicEventResponse.HistoricalEvent>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, EconomicEventResponse.HistoricalEvent::class.java), emptySet(), "historicalBlock")

    /**
     * 53 is the exact label length: 21 for the prefix, 31 for the type name and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("EconomicEventResponse.EventData").append(')')
    }

    public override fun fromJson(reader: JsonReader): EconomicEventResponse.EventData {
        // Each local starts as null to mean "not yet seen", which is how the constructor call
        // tells a missing required key from one that was present.
        var event: String? = null
        var country: String? = null
        var currency: String? = null
        var news: EconomicEventResponse.EventNews? = null
        var flagLink: String? = null
        var eventPath: String? = null
        var eventName: String? = null
        var importance: String? = null
        var releaseUrl: String? = null
        var eventAnalysis: EconomicEventResponse.EventNews? = null
        var sourceOfReport: String? = null
        var descriptionText: String? = null
        var eventHasNoNumbers: Boolean? = null
        var historicalBlock: List<EconomicEventResponse.HistoricalEvent>? = null
        var historicalEvents: List<EconomicEventResponse.HistoricalEvent>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required key throws at once, naming both the Kotlin
                    // property and the JSON key; for example, "event": null gives an error naming
                    // event at the reader's path.
                    event = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event",
                            reader)
                }
                1 -> {
                    country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country",
                            reader)
                }
                2 -> {
                    currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency",
                            reader)
                }
                3 -> {
                    news = eventNewsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventNews",
                            "news", reader)
                }
                4 -> {
                    flagLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flagLink",
                            "flag_link", reader)
                }
                5 -> {
                    eventPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventPath",
                            "event_path", reader)
                }
                6 -> {
                    eventName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventName",
                            "event_name", reader)
                }
                7 -> {
                    importance = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("importance",
                            "importance", reader)
                }
                8 -> {
                    // No null check here, so an absent release_url and a null one both end as
                    // null.
                    releaseUrl = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    // "analysis" is decoded by the same EventNews adapter as "news", so both
                    // become the same EventNews type.
                    eventAnalysis = eventNewsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventAnalysis",
                            "analysis", reader)
                }
                10 -> {
                    sourceOfReport = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceOfReport",
                            "sourceOfReport", reader)
                }
                11 -> {
                    descriptionText = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    eventHasNoNumbers = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventHasNoNumbers",
                            "event_has_no_numbers", reader)
                }
                13 -> {
                    // A null or absent historicalBlock stays null, while an empty array gives an
                    // empty list rather than null.
                    historicalBlock = historicalEventListAdapter.fromJson(reader)
                }
                14 -> {
                    historicalEvents = historicalEventListAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is dropped along with its whole value, nested objects
                    // included, so extra fields do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This point is reached only after endObject, so every key has been seen. Any required
        // local still null means its key never appeared, and missingProperty reports it; a
        // duplicated key keeps the last value read.
        return EconomicEventResponse.EventData(
            event = event ?: throw Util.missingProperty("event", "event", reader),
            country = country ?: throw Util.missingProperty("country", "country", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            eventNews = news ?: throw Util.missingProperty("eventNews", "news", reader),
            flagLink = flagLink ?: throw Util.missingProperty("flagLink", "flag_link", reader),
            eventPath = eventPath ?: throw Util.missingProperty("eventPath", "event_path", reader),
            eventName = eventName ?: throw Util.missingProperty("eventName", "event_name", reader),
            importance = importance ?: throw Util.missingProperty("importance", "importance", reader),
            releaseUrl = releaseUrl,
            eventAnalysis = eventAnalysis ?: throw Util.missingProperty("eventAnalysis", "analysis", reader),
            sourceOfReport = sourceOfReport ?: throw Util.missingProperty("sourceOfReport", "sourceOfReport", reader),
            descriptionText = descriptionText,
            eventHasNoNumbers = eventHasNoNumbers ?: throw Util.missingProperty("eventHasNoNumbers", "event_has_no_numbers", reader),
            historicalBlock = historicalBlock,
            historicalEvents = historicalEvents
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: EconomicEventResponse.EventData?) {
        // Null input is refused rather than written as JSON null, which matches the non-null
        // return of fromJson.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event")
        stringAdapter.toJson(writer, value_.event)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("news")
        eventNewsAdapter.toJson(writer, value_.eventNews)
        writer.name("flag_link")
        stringAdapter.toJson(writer, value_.flagLink)
        writer.name("event_path")
        stringAdapter.toJson(writer, value_.eventPath)
        writer.name("event_name")
        stringAdapter.toJson(writer, value_.eventName)
        writer.name("importance")
        stringAdapter.toJson(writer, value_.importance)
        writer.name("release_url")
        // Nullable properties are passed straight to their adapters, so a null release_url or list
        // is written as JSON null, or dropped if the writer is not serializing nulls.
        nullableStringAdapter.toJson(writer, value_.releaseUrl)
        writer.name("analysis")
        eventNewsAdapter.toJson(writer, value_.eventAnalysis)
        writer.name("sourceOfReport")
        stringAdapter.toJson(writer, value_.sourceOfReport)
        writer.name("descriptionText")
        nullableStringAdapter.toJson(writer, value_.descriptionText)
        writer.name("event_has_no_numbers")
        booleanAdapter.toJson(writer, value_.eventHasNoNumbers)
        writer.name("historicalBlock")
        historicalEventListAdapter.toJson(writer, value_.historicalBlock)
        writer.name("historicalEvents")
        historicalEventListAdapter.toJson(writer, value_.historicalEvents)
        writer.endObject()
    }
}
