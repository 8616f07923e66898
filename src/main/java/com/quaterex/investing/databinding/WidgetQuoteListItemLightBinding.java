/*
 * Binds one inflated quote list row to typed fields covering ten child views and the row itself.
 * inflate turns the layout resource into views and passes the root to bind. bind looks up each
 * child id in a fixed sequence and either constructs the binding or throws with the name of the
 * first id not found. The fields and lookups are identical to the other quote list item bindings;
 * only the layout resource that inflate uses differs. Every field is final and assigned once.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;

public final class WidgetQuoteListItemLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final ImageView instrumentCFD;

  @NonNull
  public final TextView instrumentName;

  @NonNull
  public final RelativeLayout instrumentNameLayout;

  @NonNull
  public final TextView instrumentTime;

  @NonNull
  public final TextView instrumentType;

  @NonNull
  public final RelativeLayout mainInfo;

  @NonNull
  public final TextView quotChangeValue;

  @NonNull
  public final TextView quotLastValue;

  @NonNull
  public final TextView timeSeperator;

  /**
   * Refers to the same LinearLayout as rootView, so this field and getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * bind is the only caller, and it has already found every child, so nothing is checked here.
   */
  private WidgetQuoteListItemLightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clockIcon, @NonNull ImageView instrumentCFD,
      @NonNull TextView instrumentName, @NonNull RelativeLayout instrumentNameLayout,
      @NonNull TextView instrumentTime, @NonNull TextView instrumentType,
      @NonNull RelativeLayout mainInfo, @NonNull TextView quotChangeValue,
      @NonNull TextView quotLastValue, @NonNull TextView timeSeperator,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.clockIcon = clockIcon;
    this.instrumentCFD = instrumentCFD;
    this.instrumentName = instrumentName;
    this.instrumentNameLayout = instrumentNameLayout;
    this.instrumentTime = instrumentTime;
    this.instrumentType = instrumentType;
    this.mainInfo = mainInfo;
    this.quotChangeValue = quotChangeValue;
    this.quotLastValue = quotLastValue;
    this.timeSeperator = timeSeperator;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the row has no container layout params and is left detached.
   */
  @NonNull
  public static WidgetQuoteListItemLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetQuoteListItemLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the row's root instead of parent. The parent is
    // still passed so the inflater can fit the row's layout params to it.
    View root = inflater.inflate(R.layout.widget_quote_list_item_light, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    // The row is added before binding, so it stays added even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetQuoteListItemLightBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id left at the failing id, which the throw
    // below reports. The block ends successfully only through the return. If instrumentType and
    // mainInfo are both missing, only instrumentType is named, since it is checked first.
    missingId: {
      id = R.id.clockIcon;
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.instrumentCFD;
      ImageView instrumentCFD = ViewBindings.findChildViewById(rootView, id);
      if (instrumentCFD == null) {
        break missingId;
      }

      id = R.id.instrumentName;
      TextView instrumentName = ViewBindings.findChildViewById(rootView, id);
      if (instrumentName == null) {
        break missingId;
      }

      id = R.id.instrumentNameLayout;
      RelativeLayout instrumentNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (instrumentNameLayout == null) {
        break missingId;
      }

      id = R.id.instrumentTime;
      TextView instrumentTime = ViewBindings.findChildViewById(rootView, id);
      if (instrumentTime == null) {
        break missingId;
      }

      id = R.id.instrumentType;
      TextView instrumentType = ViewBindings.findChildViewById(rootView, id);
      if (instrumentType == null) {
        break missingId;
      }

      id = R.id.mainInfo;
      RelativeLayout mainInfo = ViewBindings.findChildViewById(rootView, id);
      if (mainInfo == null) {
        break missingId;
      }

      id = R.id.quotChangeValue;
      TextView quotChangeValue = ViewBindings.findChildViewById(rootView, id);
      if (quotChangeValue == null) {
        break missingId;
      }

      id = R.id.quotLastValue;
      TextView quotLastValue = ViewBindings.findChildViewById(rootView, id);
      if (quotLastValue == null) {
        break missingId;
      }

      id = R.id.timeSeperator;
      TextView timeSeperator = ViewBindings.findChildViewById(rootView, id);
      if (timeSeperator == null) {
        break missingId;
      }

      // The row is cast rather than searched for. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new WidgetQuoteListItemLightBinding((LinearLayout) rootView, clockIcon, instrumentCFD,
          instrumentName, instrumentNameLayout, instrumentTime, instrumentType, mainInfo,
          quotChangeValue, quotLastValue, timeSeperator, rootLayout);
    }
    // getResourceName converts the id to its package:type/entry form, so a missing instrumentName
    // gives a message ending in id/instrumentName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
