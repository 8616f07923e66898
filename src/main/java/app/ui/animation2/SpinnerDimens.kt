package app.ui.animation2

import e1.h_2

/**
 * Both sizes go through h_2.g. smallSize is 70% of defaultSize (56 / 80).
 */
object SpinnerDimens {
    val defaultSize = h_2.g(80)
    val smallSize = h_2.g(56)
}
