package unnamed

/**
 * An action on one comment (vote, reply, report, ...), handed on to the comments screen.
 */
interface CommentAction
