/*
 * Fair value figures for one instrument: the value, its percentage as a number and as preformatted
 * text, and its FairValueType.
 */
package app.state5

data class FairValueData(
    val value: Float,
    val percentValue: Float,
    val percentValueStr: String,
    val type: FairValueType,
)
