/*
 * Holds a screen's footer banner inputs, assembled through the nested Builder. Only screenKey is
 * required up front. Every other field starts null and stays null unless its setter is called, and
 * build copies the builder's current values into a new instance.
 */
package app.footer

data class FooterBannerData(
    val screenPath: String?,
    val mmt: Int?,
    val screenID: Int?,
    val firstLevel: String?,
    val secondLevel: String?,
    val instrumentId: Long?,
    val screenKey: String
){
    /**
     * Each setter returns this same builder through apply, so calls can be chained in any order or
     * repeated, and the last value set wins.
     */
    class Builder(private val screenKey: String) {
        private var screenPath: String? = null
        private var mmt: Int? = null
        private var screenId: Int? = null
        private var firstLevel: String? = null
        private var secondLevel: String? = null
        private var instrumentId: Long? = null

        //region: setters
        fun setScreenPath(screenPath: String?) = apply { this.screenPath = screenPath }
        fun setMmt(mmt: Int?) = apply { this.mmt = mmt }
        fun setScreenId(screenID: Int?) = apply { this.screenId = screenID }
        fun setFirstLevel(firstLevel: String?) = apply { this.firstLevel = firstLevel }
        fun setSecondLevel(secondLevel: String?) = apply { this.secondLevel = secondLevel }
        fun setInstrumentId(instrumentId: Long?) = apply { this.instrumentId = instrumentId }
        //endregion

        //region build
        fun build() = FooterBannerData(
            screenPath = screenPath,
            mmt = mmt,
            screenID = screenId,
            firstLevel = firstLevel,
            secondLevel = secondLevel,
            instrumentId = instrumentId,
            screenKey = screenKey
        )
        //endregion
    }
}
