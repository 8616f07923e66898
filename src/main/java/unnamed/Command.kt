package unnamed

/**
 * What a screen is told to load: its first load or a reload.
 */
interface Command
