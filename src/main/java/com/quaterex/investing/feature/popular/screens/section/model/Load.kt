/*
 * A payload-free Action; as a data object it has one instance.
 */
package com.quaterex.investing.feature.popular.screens.section.model


data object Load : Action
