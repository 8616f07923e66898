/*
 * Holds an alert type's display text together with its numeric type id.
 */
package com.quaterex.investing.data.objects;

public class AlertTypeItem {
    public String text;
    public int typeId;

    public AlertTypeItem(String textId, int typeId) {
        this.text = textId;
        this.typeId = typeId;
    }
}
