package app.ui.labels

import app.content.Term

/**
 * Each entry pairs a lookup key with its English default text. Keys are kept exactly as written,
 * including the capitalised "Date" key, unlike the lowercase rest.
 */
object Labels {
    val editPositionLabel =
        Term(
            key = "portfolio_edit_position",
            defaultValue = "Edit Position",
        )

    val saveChangesLabel =
        Term(
            key = "save_changes",
            defaultValue = "Save Changes",
        )

    val amountLabel =
        Term(
            key = "amount",
            defaultValue = "Amount",
        )

    val commissionLabel =
        Term(
            key = "commission",
            defaultValue = "Commission",
        )

    val dateLabel =
        Term(
            key = "Date",
            defaultValue = "Date",
        )

    val priceLabel =
        Term(
            key = "price",
            defaultValue = "Price",
        )

    val invalidValueLabel =
        Term(
            key = "invalid_value",
            defaultValue = "Invalid Value",
        )

    val sendFailureLabel =
        Term(
            key = "send_failure",
            defaultValue = "Action failed, Please try again later",
        )
}
