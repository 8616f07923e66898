/*
 * Stateless singleton Action whose data object form gives equality and readable toString.
 */
package com.quaterex.investing.feature.galroza.filter.model


data object ApplyClicked : Action
