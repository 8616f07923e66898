/*
 * The two possible vote directions, carried without any extra data.
 */
package app.comments.data

enum class VoteType { Like , Dislike }
