package app.portfolio3

/**
 * A simple utility class to hold a map with string keys and string values.
 * Stores a copy of the map when it is set, so later changes to the given map do not affect it.
 */
class StringMapHolder {
    // Set the map, create a copy when setting
    var values: Map<String, String?> = mapOf()
        /**
         * Only assignment copies; reading returns the stored copy itself.
         */
        set (map) {
            field = map.toMap()
        }
}
