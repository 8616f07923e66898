/*
 * Declares an empty class with no fields, methods or state.
 */
package com.quaterex.investing.ui.fragments.whatsNew.watchlist

class Dimensions {
}
