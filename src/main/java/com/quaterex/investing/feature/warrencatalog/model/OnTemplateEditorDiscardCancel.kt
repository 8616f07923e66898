/*
 * Payload-free singleton Action that can be matched directly in when branches.
 */
package com.quaterex.investing.feature.warrencatalog.model


data object OnTemplateEditorDiscardCancel : Action
