/*
 * Wraps one mutable, nullable fair value score string, which starts as null.
 */
package app.attribution

class FairValueScoreHolder(
        var fairValueScore : String? = null)
