package com.quaterex.investing.feature.popular.screens.section.model

import unnamed.Action

/**
 * Card id is a String, unlike the Long instrument id.
 */
data class OpenPopularScreenCard(val id: String) : Action
