/*
 * Models one option contract from the options endpoint. It holds prices, greeks, expiry and
 * analysis timestamps, and the contract's type. SerializedName ties each property to its
 * snake_case or abbreviated JSON key, so a property can be renamed freely but a key cannot.
 */
package options.data2

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection and does not call this constructor. A key missing from
 * the JSON therefore leaves a number at 0 and leaves symbol, inout or type null, even though they
 * are declared non-null.
 */
data class OptionsItemResponse(
	@SerializedName("analysis_timestamp")
	val analysisTimestamp: Long,
	@SerializedName("ask")
	val ask: Double,
	@SerializedName("bid")
	val bid: Double,
	@SerializedName("change")
	val change: Double,
	@SerializedName("current_price")
	val currentPrice: Double,
	@SerializedName("delta")
	val delta: Double,
	@SerializedName("deltatheta")
	val deltaTheta: Double,
	@SerializedName("expire_timestamp")
	val expireTimestamp: Long,
	@SerializedName("gamma")
	val gamma: Double,
	@SerializedName("impvol")
	val impVolume: Double,
	@SerializedName("inout")
	val inout: String,
	@SerializedName("instrument_id")
	val instrumentId: Long,
	@SerializedName("intrinsic")
	val intrinsic: Double,
	@SerializedName("last")
	val last: Double,
	@SerializedName("near")
	val near: Boolean,
	@SerializedName("openint")
	val openInterest: Double,
	@SerializedName("rho")
	val rho: Double,
	@SerializedName("strike")
	val strike: Double,
	@SerializedName("symbol")
	val symbol: String,
	@SerializedName("theoretical")
	val theoretical: Double,
	@SerializedName("theta")
	val theta: Double,
	@SerializedName("timevalue")
	val timeValue: Double,
	@SerializedName("type")
	val type: OptionType,
	@SerializedName("vega")
	val vega: Double,
	@SerializedName("volume")
	val volume: Double
)
