package app.keystatistics.ui.model

/**
 * A titled group of options under a table header.
 */
data class SecondTypeOptionsUiModel(
    val title: String,
    val items: List<UiSecondTypeOption>,
)
