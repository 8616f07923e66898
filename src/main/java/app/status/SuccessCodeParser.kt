/*
 * Gson type token for a JSON object whose "retcode" field maps to successCode.
 */
package app.status

import com.google.gson.reflect.TypeToken
import com.google.gson.annotations.SerializedName

public class SuccessCodeParser : TypeToken<SuccessCodeParser.Data>() {
    public data class Data(
        @SerializedName("retcode")
        val successCode: String,
    )
}
