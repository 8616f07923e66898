package com.quaterex.investing.ui.components

/**
 * The texts of a ConfirmationDialogFragment: the screen it confirms for, its title and message, the
 * positive button's text and, when given, the negative button's text.
 */
class ConfirmationDialogComponents @JvmOverloads constructor(
    val screenName: String,
    val title: String?,
    val message: String?,
    val yesButtonText: String?,
    val noButtonText: String? = null
)
