/*
 * Maps alert entries from a response into EarningAlert rows, copying the same ten fields one to
 * one.
 */
package galvalix.mapping

import alerts.AlertList
import app.earnings.alert.EarningAlert

class ResponseMapper {
    /**
     * Keeps the input order and size, so an empty response gives an empty list.
     */
    fun toGalvaLixRows(response: List<AlertList.Alert>): List<EarningAlert> {
        return response.map { alert ->
            EarningAlert(
                rowId = alert.rowId,
                pairId = alert.pairId,
                frequency = alert.frequency,
                preReminderTime = alert.preReminderTime,
                active = alert.active,
                company = alert.company,
                currency = alert.currency,
                countryId = alert.countryId,
                flag = alert.flag,
                flagMobile = alert.flagMobile
            )
        }
    }
}
