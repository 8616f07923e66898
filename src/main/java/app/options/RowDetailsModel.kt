/*
 * Detail data for one option row: display strings, a colour int for the change, a call or put
 * type, and extra title and value rows.
 */
package app.options

data class RowDetailsModel(
    val title: String,
    val last: String,
    val change: String,
    val expirationDate: String,
    val changePriceColor: Int,
    val type: OptionType,
    val items: List<InfoRow>,
) {
    data class InfoRow(val title: String, val value: String)
    enum class OptionType(val typeName: String) {
        CALL("Call"),
        PUT("Put"),
    }
}
