/*
 * Converts a chat message's content object between JSON and MessageContentResponse through Moshi's
 * streaming API. Seven delegate adapters are resolved once, at construction: one nullable-string
 * adapter shared by the ten text fields, list adapters for follow-up questions, charts, tickers
 * and tool calls, an adapter for the payload object, and an untyped adapter for resolution_value.
 * fromJson fills one local per key and constructs the object only after the closing brace. toJson
 * emits all sixteen keys in the same order as nameOptions.
 */
package com.quaterex.investing.feature.warrenchat.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION", "unused")
public class MessageContentResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MessageContentResponse>() {
    /**
     * The position in this list is the index that selectName returns, and the when in fromJson
     * depends on it; for example, "payload" is 9 and "summary" is 15. Inserting a key shifts every
     * later branch.
     */
    @JvmField
    val nameOptions: JsonReader.Options = JsonReader.Options.of("message", "text", "answer_summary",
        "follow_up_questions", "opening_hook", "charts", "tickers", "image_url", "action", "payload",
        "resolution_value", "tool_calls", "tool_name", "status", "reasoning", "summary")

    /**
     * The "message" argument only names the field in lookup error messages; this one adapter reads
     * and writes all ten string properties.
     */
    @JvmField
    val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet<Annotation>(), "message")

    @JvmField
    val followUpQuestionsAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet<Annotation>(), "followUpQuestions")

    @JvmField
    val chartsAdapter: JsonAdapter<List<ChartResponse>?> =
        moshi.adapter<List<ChartResponse>?>(Types.newParameterizedType(List::class.java,
        ChartResponse::class.java), emptySet<Annotation>(), "charts")

    @JvmField
    val tickersAdapter: JsonAdapter<List<TickerRefResponse>?> =
        moshi.adapter<List<TickerRefResponse>?>(Types.newParameterizedType(List::class.java,
        TickerRefResponse::class.java), emptySet<Annotation>(), "tickers")

    @JvmField
    val payloadAdapter: JsonAdapter<FollowupPayloadResponse?> =
        moshi.adapter<FollowupPayloadResponse?>(FollowupPayloadResponse::class.java,
        emptySet<Annotation>(), "payload")

    /**
     * Requesting Any lets Moshi choose the shape when reading: objects become maps, arrays become
     * lists and numbers become doubles, so users of resolutionValue must check its type.
     */
    @JvmField
    val resolutionValueAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Any::class.java,
        emptySet<Annotation>(), "resolutionValue")

    @JvmField
    val toolCallsAdapter: JsonAdapter<List<ToolCallResponse>?> =
        moshi.adapter<List<ToolCallResponse>?>(Types.newParameterizedType(List::class.java,
        ToolCallResponse::class.java), emptySet<Annotation>(), "toolCalls")

    /**
     * No key is required and none has a default, so absent keys stay null; if a key repeats, its
     * last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): MessageContentResponse {
        var message: String? = null
        var text: String? = null
        var answerSummary: String? = null
        var followUpQuestions: List<String>? = null
        var openingHook: String? = null
        var charts: List<ChartResponse>? = null
        var tickers: List<TickerRefResponse>? = null
        var imageUrl: String? = null
        var action: String? = null
        var payload: FollowupPayloadResponse? = null
        var resolutionValue: Any? = null
        var toolCalls: List<ToolCallResponse>? = null
        var toolName: String? = null
        var status: String? = null
        var reasoning: String? = null
        var summary: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branches 0 to 15 mirror nameOptions, and -1 means the name is not among them.
            when (reader.selectName(nameOptions)) {
                0 -> message = stringAdapter.fromJson(reader)
                1 -> text = stringAdapter.fromJson(reader)
                2 -> answerSummary = stringAdapter.fromJson(reader)
                3 -> followUpQuestions = followUpQuestionsAdapter.fromJson(reader)
                4 -> openingHook = stringAdapter.fromJson(reader)
                5 -> charts = chartsAdapter.fromJson(reader)
                6 -> tickers = tickersAdapter.fromJson(reader)
                7 -> imageUrl = stringAdapter.fromJson(reader)
                8 -> action = stringAdapter.fromJson(reader)
                9 -> payload = payloadAdapter.fromJson(reader)
                10 -> resolutionValue = resolutionValueAdapter.fromJson(reader)
                11 -> toolCalls = toolCallsAdapter.fromJson(reader)
                12 -> toolName = stringAdapter.fromJson(reader)
                13 -> status = stringAdapter.fromJson(reader)
                14 -> reasoning = stringAdapter.fromJson(reader)
                15 -> summary = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so skipName comes first;
                    // skipValue then discards the whole value, including a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MessageContentResponse(
            message = message,
            text = text,
            answerSummary = answerSummary,
            followUpQuestions = followUpQuestions,
            openingHook = openingHook,
            charts = charts,
            tickers = tickers,
            imageUrl = imageUrl,
            action = action,
            payload = payload,
            resolutionValue = resolutionValue,
            toolCalls = toolCalls,
            toolName = toolName,
            status = status,
            reasoning = reasoning,
            summary = summary,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MessageContentResponse?) {
        if (value_ == null) {
            // Null top-level values are refused here; wrap the adapter with nullSafe() to write
            // them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether null entries appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)

        writer.name("text")
        stringAdapter.toJson(writer, value_.text)

        writer.name("answer_summary")
        stringAdapter.toJson(writer, value_.answerSummary)

        writer.name("follow_up_questions")
        followUpQuestionsAdapter.toJson(writer, value_.followUpQuestions)

        writer.name("opening_hook")
        stringAdapter.toJson(writer, value_.openingHook)

        writer.name("charts")
        chartsAdapter.toJson(writer, value_.charts)

        writer.name("tickers")
        tickersAdapter.toJson(writer, value_.tickers)

        writer.name("image_url")
        stringAdapter.toJson(writer, value_.imageUrl)

        writer.name("action")
        stringAdapter.toJson(writer, value_.action)

        writer.name("payload")
        payloadAdapter.toJson(writer, value_.payload)

        // The untyped adapter picks how to write resolutionValue from the runtime class of the
        // value it holds.
        writer.name("resolution_value")
        resolutionValueAdapter.toJson(writer, value_.resolutionValue)

        writer.name("tool_calls")
        toolCallsAdapter.toJson(writer, value_.toolCalls)

        writer.name("tool_name")
        stringAdapter.toJson(writer, value_.toolName)

        writer.name("status")
        stringAdapter.toJson(writer, value_.status)

        writer.name("reasoning")
        stringAdapter.toJson(writer, value_.reasoning)

        writer.name("summary")
        stringAdapter.toJson(writer, value_.summary)

        writer.endObject()
    }

    /**
     * 44 is the exact label length: 21 characters for the prefix, 22 for the type name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("MessageContentResponse").append(')') }
}
