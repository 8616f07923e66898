package markers

/**
* used to link between classes that belong to the same hierarchy
*/
sealed interface TreeMarker : BaseMarker {
    /**
     * Extends BaseMarker directly, not TreeMarker, although it is nested here.
     */
    sealed interface TreeMarkerChild : BaseMarker
}
