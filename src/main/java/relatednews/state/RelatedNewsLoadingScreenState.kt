/*
 * Single shared state that signals related news are still loading.
 */
package relatednews.state

object RelatedNewsLoadingScreenState : RelatedNewsScreenState()
