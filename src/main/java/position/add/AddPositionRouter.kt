package position.add

/**
 * Opens the add-position screen for an instrument of a portfolio; PositionNavigator is the app's
 * one.
 */
interface AddPositionRouter {
    fun openAddPosition(portfolioId: Long, instrumentId: Long)
}
