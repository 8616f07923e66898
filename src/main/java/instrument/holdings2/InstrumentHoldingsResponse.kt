/*
 * Gson model of an instrument's holdings breakdown: top holdings, asset allocation, stock and bond
 * sector and region lists, plus a strategy text. Every item kind implements DisplayableItem, so
 * one view can render any of these lists as labelled rows. Setters are private, so the values come
 * only from Gson, which fills fields by reflection.
 */
package instrument.holdings2

import com.quaterex.investing.R
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class InstrumentHoldingsResponse : Serializable {
    /**
     * Keys are string resource IDs used as row labels; a LinkedHashMap keeps insertion order, so
     * rows appear in the order they are built.
     */
    interface DisplayableItem {
        fun toDisplayRows(): LinkedHashMap<Int, String?>
    }

    class HoldingItem() : DisplayableItem {
        @SerializedName(value = "pair_ID")
        var pairId: String? = null
            private set

        @SerializedName(value = "name")
        private var name: String? = null

        @SerializedName(value = "symbol")
        var symbol: String? = null
            private set

        @SerializedName(value = "weight")
        private var weight: String? = null

        /**
         * Builds three rows in the order name, symbol, weight; pairId is not shown, and null
         * values stay in the map as null.
         */
        public override fun toDisplayRows(): LinkedHashMap<Int, String?> {
            return linkedMapOf(
                        R.string.name to name,
                        R.string.symbol to symbol,
                        R.string.weight_percentage_name to weight
            )
        }
    }

    class SectorItem() : DisplayableItem {
        @SerializedName(value = "type")
        private var type: String? = null

        @SerializedName(value = "fieldname")
        private var fieldName: String? = null

        @SerializedName(value = "val")
        var value: String? = null
            private set

        /**
         * The type field, not fieldName, fills the name row, so there are two rows: name and
         * value.
         */
        public override fun toDisplayRows(): LinkedHashMap<Int, String?> {
            return linkedMapOf(
                        R.string.name to type,
                        R.string.value to value
            )
        }
    }

    class RegionItem() : DisplayableItem {
        @SerializedName(value = "key")
        private var key: String? = null

        @SerializedName(value = "val")
        var value: String? = null
            private set

        public override fun toDisplayRows(): LinkedHashMap<Int, String?> {
            return linkedMapOf(R.string.name to key, R.string.value to value)
        }
    }

    class AssetAllocationItem() : DisplayableItem {
        @SerializedName(value = "key")
        private var key: String? = null

        @SerializedName(value = "fldname")
        var fieldName: String? = null
            private set

        @SerializedName(value = "val")
        var value: String? = null
            private set

        @SerializedName(value = "color")
        var color: String? = null
            private set

        /**
         * Only key and value become rows; fieldName and color stay out of the rows but can be read
         * through their public getters.
         */
        public override fun toDisplayRows(): LinkedHashMap<Int, String?> {
            return linkedMapOf(R.string.name to key, R.string.value to value)
        }
    }

    /**
     * Each list stays null, not empty, when its key is absent from the JSON, so readers must
     * null-check.
     */
    @SerializedName(value = "topHoldings")
    var topHoldings: ArrayList<HoldingItem>? = null
        private set

    @SerializedName(value = "assetsAllocation")
    var assetsAllocation: ArrayList<AssetAllocationItem>? = null
        private set

    @SerializedName(value = "stockSectorData")
    var stockSectorData: ArrayList<SectorItem>? = null
        private set

    @SerializedName(value = "bondSectorData")
    var bondSectorData: ArrayList<SectorItem>? = null
        private set

    @SerializedName(value = "stockRegionData")
    var stockRegionData: ArrayList<RegionItem>? = null
        private set

    @SerializedName(value = "bondRegionData")
    var bondRegionData: ArrayList<RegionItem>? = null
        private set

    @SerializedName(value = "investmentStrategyData")
    var investmentStrategy: String? = null
        private set
}
