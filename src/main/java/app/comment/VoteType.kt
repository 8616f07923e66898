/*
 * Enumerates the vote states: no vote, an up vote or a down vote.
 */
package app.comment

enum class VoteType {
    NONE,
    UP_VOTE,
    DOWN_VOTE,
}
