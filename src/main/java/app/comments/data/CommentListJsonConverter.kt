/*
 * Converts lists of comment responses to and from JSON text with the injected Gson, fulfilling the
 * storage serializer contract.
 */
package app.comments.data

import api.response.CommentResponse
import app.storage.ObjectSerializer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CommentListJsonConverter(private val gson: Gson) : ObjectSerializer<List<CommentResponse>> {
    override fun deserialize(json: String) : List<CommentResponse> =
        gson.fromJson(json, CommentListTypeToken())

    override fun serialize(obj: List<CommentResponse>): String = gson.toJson(obj)

    /**
     * The subclass keeps the generic element type at runtime, so Gson builds CommentResponse items
     * rather than untyped maps.
     */
    private class CommentListTypeToken : TypeToken<List<CommentResponse>>()
}
