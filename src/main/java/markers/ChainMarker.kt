package markers

/**
* used to link between classes that belong to the same hierarchy
*/
sealed interface ChainMarker : BaseMarker
