/*
 * Gson maps the JSON strings "Call" and "Put" to these two constants.
 */
package options.data2

import com.google.gson.annotations.SerializedName

enum class OptionType {
	@SerializedName("Call")
	CALL,

	@SerializedName("Put")
	PUT
}
