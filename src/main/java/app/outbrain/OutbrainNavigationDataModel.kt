package app.outbrain

/**
 * What opening a recommendation needs: its link, whether it is paid, and the source's name.
 */
data class OutbrainNavigationDataModel(
    val url: String,
    val isPaid: Boolean,
    val sourceName: String,
)
