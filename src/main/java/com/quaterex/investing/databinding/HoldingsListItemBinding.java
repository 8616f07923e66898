/*
 * Wraps holdings_list_item, a RelativeLayout row holding a name, symbols, an image, a daily change
 * and an overall price. inflate and inflateAndAttach inflate the row and pass it to bind. bind
 * checks eight child ids in a fixed order and builds an instance only when every one is found.
 * Otherwise bind throws an exception naming the first id that was absent, so a returned binding
 * never has null view fields.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.textview.AutoResizeTextView;
import com.quaterex.investing.textview.TextViewExtended;

public final class HoldingsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewExtended dailyChange;

  @NonNull
  public final ImageView holdingImage;

  @NonNull
  public final TextViewExtended holdingName;

  @NonNull
  public final LinearLayout holdingsTopLine;

  @NonNull
  public final RelativeLayout mainInfo;

  @NonNull
  public final LinearLayout nameIcon;

  @NonNull
  public final AutoResizeTextView overallPrice;

  @NonNull
  public final TextViewExtended symbols;

  /**
   * Private, so instances come only from bind after all eight views are confirmed present. The
   * root stays private and is reached through getRoot.
   */
  private HoldingsListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewExtended dailyChange, @NonNull ImageView holdingImage,
      @NonNull TextViewExtended holdingName, @NonNull LinearLayout holdingsTopLine,
      @NonNull RelativeLayout mainInfo, @NonNull LinearLayout nameIcon,
      @NonNull AutoResizeTextView overallPrice, @NonNull TextViewExtended symbols) {
    this.rootView = rootView;
    this.dailyChange = dailyChange;
    this.holdingImage = holdingImage;
    this.holdingName = holdingName;
    this.holdingsTopLine = holdingsTopLine;
    this.mainInfo = mainInfo;
    this.nameIcon = nameIcon;
    this.overallPrice = overallPrice;
    this.symbols = symbols;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoldingsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static HoldingsListItemBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean toAttach) {
    // Inflating with the parent but attachToRoot false gives the row the parent's layout params
    // without adding it. When toAttach is true the row is added below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.holdings_list_item, parent, false);
    if (toAttach) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoldingsListItemBinding bind(@NonNull View rootView) {
    int id;
    // Every missing view breaks out of this block with id left at the failing id. The single throw
    // below therefore always names the first absent view in lookup order.
    missingId: {
      id = R.id.daily_change;
      // The target type comes from the generic return, so a view with this id of another class
      // throws ClassCastException instead of breaking out.
      TextViewExtended dailyChange = ViewBindings.findChildViewById(rootView, id);
      if (dailyChange == null) {
        break missingId;
      }

      id = R.id.holding_image;
      ImageView holdingImage = ViewBindings.findChildViewById(rootView, id);
      if (holdingImage == null) {
        break missingId;
      }

      id = R.id.holding_name;
      TextViewExtended holdingName = ViewBindings.findChildViewById(rootView, id);
      if (holdingName == null) {
        break missingId;
      }

      id = R.id.holdings_top_line;
      LinearLayout holdingsTopLine = ViewBindings.findChildViewById(rootView, id);
      if (holdingsTopLine == null) {
        break missingId;
      }

      id = R.id.mainInfo;
      RelativeLayout mainInfo = ViewBindings.findChildViewById(rootView, id);
      if (mainInfo == null) {
        break missingId;
      }

      id = R.id.name_icon;
      LinearLayout nameIcon = ViewBindings.findChildViewById(rootView, id);
      if (nameIcon == null) {
        break missingId;
      }

      id = R.id.overall_price;
      // Typed as AutoResizeTextView, so the view under overall_price must be that class or a
      // subclass of it.
      AutoResizeTextView overallPrice = ViewBindings.findChildViewById(rootView, id);
      if (overallPrice == null) {
        break missingId;
      }

      id = R.id.symbols;
      TextViewExtended symbols = ViewBindings.findChildViewById(rootView, id);
      if (symbols == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the row's root is not a RelativeLayout. This is
      // checked only after all children are found.
      return new HoldingsListItemBinding((RelativeLayout) rootView, dailyChange, holdingImage,
          holdingName, holdingsTopLine, mainInfo, nameIcon, overallPrice, symbols);
    }
    // For example, with symbols the only absent view, id is still R.id.symbols here, and the
    // message ends with id/symbols.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
