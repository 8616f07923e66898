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
)
