package colors

/** Direction and colour of a price-change arrow, by the name the server sends ("up_green", …). */
enum class ArrowType(val value: String) {
    UP_RED("up_red"),
    UP_GREEN("up_green"),
    DOWN_RED("down_red"),
    DOWN_GREEN("down_green"),
    DOWN_BLUE("down_blue"),
    NEUTRAL("neutral"),
    NONE("none");

    companion object {
        fun fromValue(value: String?): ArrowType? = entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
