/*
 * Holds one popup row's icon id, label, click listener, text color and checkable flag; text color
 * starts at 0, which PopupAdapter reads as keeping the default color.
 */
package app.popup2;

import android.view.View;

public class PopupItem {
	private int icon;
	private String label;
	private View.OnClickListener clickListener;
	private int textColor;
	/**
	 * Package-private with no setter, so only code in this package can set it; it defaults to
	 * false.
	 */
	boolean checkable;

	public PopupItem(int icon, String label, View.OnClickListener clickListener) {
		super();
		this.icon = icon;
		this.label = label;
		this.clickListener = clickListener;
		textColor = 0;
	}

	public int getIcon() {
		return icon;
	}

	public View.OnClickListener getClickListener() {
		return clickListener;
	}

	public String getLabel() {
		return label;
	}

	public void setIcon(int icon){
		this.icon = icon;
	}

	public int getTextColor() {
		return textColor;
	}
	
	public boolean isCheckable() {
		return checkable;
	}
}
