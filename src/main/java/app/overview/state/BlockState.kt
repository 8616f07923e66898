/*
 * Root of a closed set of states for an overview screen block.
 */
package app.overview.state

sealed class BlockState
