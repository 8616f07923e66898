/*
 * State type with a NoLocation singleton object as a nested case.
 */
package location

interface LocationState {
    object NoLocation : LocationState
}
