/*
 * IdeasAction wrapping a Command for loading screen data. equals and hashCode both defer to the
 * wrapped Command, so two ScreenLoad actions match exactly when their commands are equal.
 */
package com.quaterex.investing.feature.ideas.model

import unnamed.Command

/**
 * Our screen data receiving command
 */
class `Action$ScreenLoad`(val command: Command) : IdeasAction {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Action$ScreenLoad`) return false

        if (command != other.command) return false

        return true
    }

    override fun hashCode(): Int {
        return command.hashCode()
    }

    override fun toString(): String {
        return "ScreenLoad(command=$command)"
    }
}
