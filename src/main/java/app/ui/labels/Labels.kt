/*
 * Shared UI labels for editing positions and giving form feedback; each one is a Term built from a
 * define key and a preview text.
 */
package app.ui.labels

import app.content.Term

object Labels {
    /**
     * The key has a portfolio_ prefix that the preview lacks.
     */
    val editPositionLabel =
        Term(
            define = "portfolio_edit_position",
            preview = "Edit Position",
        )

    val saveChangesLabel =
        Term(
            define = "save_changes",
            preview = "Save Changes",
        )

    val amountLabel =
        Term(
            define = "amount",
            preview = "Amount",
        )

    val commissionLabel =
        Term(
            define = "commission",
            preview = "Commission",
        )

    val dateLabel =
        Term(
            define = "Date",
            preview = "Date",
        )

    val priceLabel =
        Term(
            define = "price",
            preview = "Price",
        )

    val invalidValueLabel =
        Term(
            define = "invalid_value",
            preview = "Invalid Value",
        )

    /**
     * Unlike the others, this preview is a full sentence rather than a short title.
     */
    val sendFailureLabel =
        Term(
            define = "send_failure",
            preview = "Action failed, Please try again later",
        )
}
