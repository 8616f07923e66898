/*
 * Singleton Action with no payload; as a data object it prints its bare name.
 */
package com.quaterex.investing.feature.warrencatalog.model


data object OnResume : Action
