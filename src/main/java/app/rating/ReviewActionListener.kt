/*
 * Callback contract for the three choices the rate prompt offers.
 */
package app.rating

interface ReviewActionListener {

    fun onPositiveClick()

    fun onNegativeClick()

    fun onDismiss()
}
