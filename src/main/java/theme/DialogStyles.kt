package theme

import com.quaterex.investing.R

/** The themes of the app's alert dialogs (style resources): the usual one and one whose positive button is red. */
object DialogStyles {
    val defaultDialog: Int = R.style.AlertDialogStyle
    val redPositiveButtonDialog: Int = R.style.RedPositiveButtonDialog
}
