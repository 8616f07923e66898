/*
 * Defines the private string codes used for the dark and light themes.
 */
package com.quaterex.investing.data.network.retrofit.modifier

private const val DARK_THEME = "2"
private const val LIGHT_THEME = "1"
