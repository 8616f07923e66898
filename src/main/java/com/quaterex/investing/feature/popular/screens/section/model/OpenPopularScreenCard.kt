/*
 * An Action naming a popular screen card by its String id.
 */
package com.quaterex.investing.feature.popular.screens.section.model


data class OpenPopularScreenCard(val id: String) : Action
