package app.effect

/**
 * A one-off effect that a screen's reducers hand to the screen beside its state.
 */
interface Effect
