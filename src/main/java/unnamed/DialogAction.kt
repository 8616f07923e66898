package unnamed

/**
 * A choice made in a dialog of the comments screen, handed on to its view model.
 */
interface DialogAction
