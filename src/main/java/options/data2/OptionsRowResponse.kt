/*
 * Pairs a call and a put in one row; either side is nullable, so a row may carry only one of them.
 */
package options.data2

import com.google.gson.annotations.SerializedName

data class OptionsRowResponse(
	@SerializedName("call")
	val call: OptionsItemResponse?,
	@SerializedName("put")
	val put: OptionsItemResponse?
)
