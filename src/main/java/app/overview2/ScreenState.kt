/*
 * The sealed root lets a when over screen states be exhaustive.
 */
package app.overview2

sealed class ScreenState
