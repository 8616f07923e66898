package com.quaterex.investing.ui.components;

import android.view.View;

/**
 * One row of a CustomPopupAdapter menu: its text, its image (0 for none), its click listener, an
 * optional text colour resource (0 keeps the layout's colour) and whether the text comes first.
 */
public class PopupItemObject {
	private final String itemText;
	private final int imageResourceId;
	private final View.OnClickListener itemListener;
	private final int textColorRes;
	private final boolean textFirst;

	public PopupItemObject(String itemText, int imageResourceId, View.OnClickListener itemListener, int textColorRes, boolean textFirst) {
		this.itemText = itemText;
		this.imageResourceId = imageResourceId;
		this.itemListener = itemListener;
		this.textColorRes = textColorRes;
		this.textFirst = textFirst;
	}

	public String getItemText() {
		return itemText;
	}

	public int getImageResourceId() {
		return imageResourceId;
	}

	public View.OnClickListener getItemListener() {
		return itemListener;
	}

	public int getTextColorRes() {
		return textColorRes;
	}

	public boolean isTextFirst() {
		return textFirst;
	}
}
