/*
 * Holds one page of option rows, together with the total_bottom and total_top counts stored as the
 * lower and upper current-price totals.
 */
package options.data2

import com.google.gson.annotations.SerializedName

data class OptionsResponse(
	@SerializedName("items")
	val items: List<OptionsRowResponse>,
	@SerializedName("total_bottom")
	val lowerCurrentPriceTotal: Int,
	@SerializedName("total_top")
	val upperCurrentPriceTotal: Int
)
