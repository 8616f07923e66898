/*
 * Maps UserPermissionsResponse to and from JSON. Each list element goes through whatever adapter
 * Moshi supplies for UserPermissionResponse, so the rules for each entry live in that element
 * adapter.
 */
package com.quaterex.investing.services.auth.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class UserPermissionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserPermissionsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("permissions")

    /**
     * Built from the parameterized type List<UserPermissionResponse>, so Moshi combines its list
     * handling with the element adapter. An empty JSON array yields an empty list.
     */
    private val listOfUserPermissionResponseAdapter: JsonAdapter<List<UserPermissionResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UserPermissionResponse::class.java), emptySet(), "permissions")

    override fun toString(): String = "GeneratedJsonAdapter(UserPermissionsResponse)"

    override fun fromJson(reader: JsonReader): UserPermissionsResponse {
        var permissions: List<UserPermissionResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for permissions throws immediately, while an absent key is only
                // caught after the object closes.
                0 -> permissions = listOfUserPermissionResponseAdapter.fromJson(reader) ?: throw unexpectedNull("permissions", "permissions", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserPermissionsResponse(permissions ?: throw missingProperty("permissions", "permissions", reader))
    }

    /**
     * Writes the list through the same list adapter, so each entry is written by the element
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value: UserPermissionsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
         writer.beginObject()
        writer.name("permissions")
        listOfUserPermissionResponseAdapter.toJson(writer, value.permissions)
        writer.endObject()
    }
}
