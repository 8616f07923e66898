package app.dispatch

/** What EventComponents provides: the analytics module and the map factory it holds. */
interface EventComponentProvider
