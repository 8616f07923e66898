package com.quaterex.investing.feature.warrenemptystate.model

/**
 * Events fed from the screen into its state handling. Sealed, so a when over Action can cover
 * every case without an else branch, and adding a case forces each such when to handle it.
 */
internal sealed interface Action {
    /** The screen was loaded. */
    data object ScreenLoad : Action

    /** The category picker dialog was dismissed. */
    data object CategoryDialogDismissed : Action

    /** The user selected a category. */
    data class CategoryClicked(val categoryId: Int) : Action

    /** The user tapped the template for [questionNumber]. */
    data class TemplateClicked(val questionNumber: Int) : Action

    /** The value of the input field [fieldType] changed to [value]. */
    data class InputValueChanged(val fieldType: InputFieldType, val value: String) : Action

    /** The user submitted the input form. */
    data object InputFormSubmitted : Action

    /** The user dismissed the input form. */
    data object InputFormDismissed : Action

    /** The sector picker was dismissed without a selection. */
    data object SectorPickerDismissed : Action

    /** The user picked [sector] from the sector list. */
    data class SectorPicked(val sector: String) : Action
}
