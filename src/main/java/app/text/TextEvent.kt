package app.text

/**
 * One-off events of the instrument overview title, sent by its store to the view model's
 * actions channel.
 */
sealed interface TextEvent
