package unnamed

/**
 * A list of items handed from a screen to its view model.
 */
typealias OptionItemList = List<*>
