/*
 * Reads and writes a Comment as a JSON object through Moshi. fromJson matches each key against the
 * option list, reads its value with one of seven adapters built once in the constructor, and keeps
 * the results in local nullable variables. After the object closes, it checks the required
 * properties and builds the Comment. Adapters are chosen by value type, not by key, so one adapter
 * can serve several keys. toJson writes all fifteen keys in option-list order.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class CommentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Comment>() {
    /**
     * selectName returns a position in this list, so the indices 0 to 14 in fromJson must follow
     * this exact order; inserting a key mid-list shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CommentId", "ParentCommentId",
            "CommentDate", "CommentText", "CommentImage", "num_dislikes", "num_likes", "replied",
            "TotalReplies", "UserId", "UserImage", "UserName", "comment_target_ID", "title",
            "comment_type")

    /**
     * Primitive long adapter, shared by the required CommentId, CommentDate and UserId.
     */
    private val commentIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
            emptySet(), "commentId")

    /**
     * Boxed, nullable Long adapter shared by ParentCommentId and comment_target_ID, so a JSON null
     * is accepted for those keys.
     */
    private val parentCommentIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.java,
            emptySet(), "parentCommentId")

    /**
     * Serves the required strings CommentText, UserImage and UserName; a null result is rejected
     * by the callers in fromJson.
     */
    private val commentTextAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "commentText")

    /**
     * Same String type declared nullable, used for the optional CommentImage and title.
     */
    private val commentImageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "commentImage")

    /**
     * Primitive int adapter for the required num_dislikes, num_likes and TotalReplies.
     */
    private val numDislikesAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "numDislikes")

    /**
     * Moshi supplies the adapter for the Comment elements, so nested replies are parsed with these
     * same rules.
     */
    private val repliedAdapter: JsonAdapter<List<Comment>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Comment::class.java), emptySet(), "replied")

    private val commentTypeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java,
            emptySet(), "commentType")

    /**
     * 29 = 21 (prefix) + 7 (Comment) + 1 (closing parenthesis).
     */
    public override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("Comment").append(')')
        }

    /**
     * Required properties throw a JsonDataException when their value is null (unexpectedNull) or
     * their key is absent (missingProperty); optional ones end up null either way. A key seen
     * twice keeps its last value.
     */
    public override fun fromJson(reader: JsonReader): Comment {
        var commentId: Long? = null
        var parentCommentId: Long? = null
        var commentDate: Long? = null
        var commentText: String? = null
        var commentImage: String? = null
        var numDislikes: Int? = null
        var numLikes: Int? = null
        var replied: List<Comment>? = null
        var totalReplies: Int? = null
        var userId: Long? = null
        var userImage: String? = null
        var userName: String? = null
        var commentTargetId: Long? = null
        var title: String? = null
        var commentType: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name matched no option.
            when (reader.selectName(options)) {
                0 -> commentId = commentIdAdapter.fromJson(reader) ?: throw unexpectedNull("commentId", "CommentId", reader)

                1 -> parentCommentId = parentCommentIdAdapter.fromJson(reader)

                2 -> commentDate = commentIdAdapter.fromJson(reader) ?: throw unexpectedNull("commentDate", "CommentDate", reader)
                3 -> commentText = commentTextAdapter.fromJson(reader) ?: throw unexpectedNull("commentText", "CommentText", reader)
                4 -> commentImage = commentImageAdapter.fromJson(reader)

                5 -> numDislikes = numDislikesAdapter.fromJson(reader) ?: throw unexpectedNull("numDislikes", "num_dislikes", reader)
                6 -> numLikes = numDislikesAdapter.fromJson(reader) ?: throw unexpectedNull("numLikes", "num_likes", reader)
                // No null check here: an absent or null replied leaves null, not an empty list.
                7 -> replied = repliedAdapter.fromJson(reader)

                8 -> totalReplies = numDislikesAdapter.fromJson(reader) ?: throw unexpectedNull("totalReplies", "TotalReplies", reader)
                9 -> userId = commentIdAdapter.fromJson(reader) ?: throw unexpectedNull("userId", "UserId", reader)
                10 -> userImage = commentTextAdapter.fromJson(reader) ?: throw unexpectedNull("userImage", "UserImage", reader)
                11 -> userName = commentTextAdapter.fromJson(reader) ?: throw unexpectedNull("userName", "UserName", reader)
                12 -> commentTargetId = parentCommentIdAdapter.fromJson(reader)
                13 -> title = commentImageAdapter.fromJson(reader)
                14 -> commentType = commentTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the loop stays on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated in the order written, so the first missing required key in this
        // list is the one reported; for example, an object lacking both CommentId and UserName
        // fails on commentId.
        return Comment(
            commentId = commentId ?: throw missingProperty("commentId", "CommentId", reader),
            parentCommentId = parentCommentId,
            commentDate = commentDate ?: throw missingProperty("commentDate", "CommentDate", reader
                    ),
            commentText = commentText ?: throw missingProperty("commentText", "CommentText",
                    reader),
            commentImage = commentImage,
            numDislikes = numDislikes ?: throw missingProperty("numDislikes", "num_dislikes",
                    reader),
            numLikes = numLikes ?: throw missingProperty("numLikes", "num_likes", reader),
            replied = replied,
            totalReplies = totalReplies ?: throw missingProperty("totalReplies", "TotalReplies",
                    reader),
            userId = userId ?: throw missingProperty("userId", "UserId", reader),
            userImage = userImage ?: throw missingProperty("userImage", "UserImage", reader),
            userName = userName ?: throw missingProperty("userName", "UserName", reader),
            commentTargetId = commentTargetId,
            title = title,
            commentType = commentType
        )
    }

    /**
     * Writes every property, nulls included, and leaves it to the writer's serializeNulls setting
     * whether null members appear. A null value_ throws because the adapter is not null-safe
     * itself.
     */
    public override fun toJson(writer: JsonWriter, value_: Comment?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CommentId")
        commentIdAdapter.toJson(writer, value_.commentId)
        writer.name("ParentCommentId")
        parentCommentIdAdapter.toJson(writer, value_.parentCommentId)
        writer.name("CommentDate")
        commentIdAdapter.toJson(writer, value_.commentDate)
        writer.name("CommentText")
        commentTextAdapter.toJson(writer, value_.commentText)
        writer.name("CommentImage")
        commentImageAdapter.toJson(writer, value_.commentImage)
        writer.name("num_dislikes")
        numDislikesAdapter.toJson(writer, value_.numDislikes)
        writer.name("num_likes")
        numDislikesAdapter.toJson(writer, value_.numLikes)
        writer.name("replied")
        repliedAdapter.toJson(writer, value_.replied)
        writer.name("TotalReplies")
        numDislikesAdapter.toJson(writer, value_.totalReplies)
        writer.name("UserId")
        commentIdAdapter.toJson(writer, value_.userId)
        writer.name("UserImage")
        commentTextAdapter.toJson(writer, value_.userImage)
        writer.name("UserName")
        commentTextAdapter.toJson(writer, value_.userName)
        writer.name("comment_target_ID")
        parentCommentIdAdapter.toJson(writer, value_.commentTargetId)
        writer.name("title")
        commentImageAdapter.toJson(writer, value_.title)
        writer.name("comment_type")
        commentTypeAdapter.toJson(writer, value_.commentType)
        writer.endObject()
    }
}
