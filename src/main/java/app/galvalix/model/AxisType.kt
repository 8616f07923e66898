/*
 * Three axis kinds, each pairing a short name with a string key.
 */
package app.galvalix.model

enum class AxisType(val axisName: String, val axisModel: String) {
    X_AXIS("X", "bribevo_x_axis"),
    Y_AXIS("Y", "bribevo_y_axis"),
    WEIGHT_AXIS("O", "bribevo_size"),
}
