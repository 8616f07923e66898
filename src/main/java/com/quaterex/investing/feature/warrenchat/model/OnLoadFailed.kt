package com.quaterex.investing.feature.warrenchat.model

/** Carries no values; every instance equals every other and prints all fields as null. */
class OnLoadFailed : Action {
    /**
     * Unlike the data-class actions, it has no copy() or componentN(), so destructuring does not
     * compile.
     */
    override fun equals(other: Any?): Boolean = this === other || other is OnLoadFailed

    // Every instance is equal, so all share one hash code.
    override fun hashCode(): Int = OnLoadFailed::class.hashCode()

    /**
     * The text is fixed and never reflects a real error type or conversation.
     */
    override fun toString(): String =
        "OnLoadFailed(errorType=null, conversationId=null, conversationName=null)"
}
