/*
 * Sealed root that limits related news screen states to known subclasses.
 */
package relatednews.state

sealed class RelatedNewsScreenState
