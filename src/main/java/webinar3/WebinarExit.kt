/*
 * Defines how the webinar flow exits; GoBack is its only case.
 */
package webinar3

sealed interface WebinarExit {
    data object GoBack: WebinarExit
}
