/*
 * Singleton Action without fields; equality holds only for this one instance.
 */
package com.quaterex.investing.feature.warrencatalog.model


data object OnTemplateEditorDiscardConfirm : Action
