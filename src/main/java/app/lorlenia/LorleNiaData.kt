package app.lorlenia

/**
 * The trade-now box a server answer describes: broker, links, tracking pixel and the two buttons'
 * colours and texts.
 */
data class LorleNiaData(
    val tnBroker: String?,
    val tnUrl: String?,
    val tnPixel: String?,
    val tnTUrl: String?,
    val tnID: String?,
    val tnUnitID: String,
    val tnBtnBgCol: String?,
    val tnBtnTxtCol: String?,
    val tnBtnTxt: String?,
    val tnBtn2BgCol: String?,
    val tnBtn2TxtCol: String?,
    val tnBtn2Txt: String?,
    val tnRiskNew: String?,
    val tnIsPairName: Boolean,
) {
    // The banner view's names: the first button is the header, the second the sub line, and the
    // risk notice the footer.
    val headerText: String? get() = tnBtnTxt
    val headerTextColor: String? get() = tnBtnTxtCol
    val headerBackgroundColor: String? get() = tnBtnBgCol
    val subText: String? get() = tnBtn2Txt
    val subTextColor: String? get() = tnBtn2TxtCol
    val subBackgroundColor: String? get() = tnBtn2BgCol
    val footerText: String? get() = tnRiskNew

    // The currency calculator's trade-now row: the broker as its title, its image, the tracked
    // click link and the impression pixel.
    val title: String? get() = tnBroker
    val imageUrl: String? get() = tnUrl
    val clickUrl: String? get() = tnTUrl
    val pixelUrl: String? get() = tnPixel
}
