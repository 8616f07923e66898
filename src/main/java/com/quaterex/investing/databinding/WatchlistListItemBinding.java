/*
 * Binds one watchlist row from watchlist_list_item. bind looks up the main info block, the name
 * and icon container, the portfolio image and name, the symbols text and the included analysis
 * button, and builds a binding only if every one of them exists. Because inflate always ends in
 * bind, a row whose layout lacks any of these ids fails at inflation with an exception naming the
 * first missing id, not later when a field is read.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WatchlistListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainInfo;

  @NonNull
  public final LinearLayout nameIcon;

  @NonNull
  public final ImageView portfolioImage;

  @NonNull
  public final TextViewExtended portfolioName;

  /**
   * Nested binding for the include with id proAnalysisBtn, the same id that
   * WatchlistGetFairValueViewBinding looks up.
   */
  @NonNull
  public final ProAnalysisButtonBinding proAnalysisButton;

  @NonNull
  public final TextViewExtended symbols;

  private WatchlistListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainInfo, @NonNull LinearLayout nameIcon,
      @NonNull ImageView portfolioImage, @NonNull TextViewExtended portfolioName,
      @NonNull ProAnalysisButtonBinding proAnalysisButton, @NonNull TextViewExtended symbols) {
    this.rootView = rootView;
    this.mainInfo = mainInfo;
    this.nameIcon = nameIcon;
    this.portfolioImage = portfolioImage;
    this.portfolioName = portfolioName;
    this.proAnalysisButton = proAnalysisButton;
    this.symbols = symbols;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the root in XML are not applied, because the
    // inflater needs a parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchlistListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true adds the root to parent immediately and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.watchlist_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistListItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id first. For example, if mainInfo, name_icon and portfolio_image exist
      // but portfolioName does not, the block exits with id equal to R.id.portfolioName.
      id = R.id.mainInfo;
      RelativeLayout mainInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainInfo == null) {
        break missingId;
      }

      id = R.id.name_icon;
      LinearLayout nameIcon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameIcon == null) {
        break missingId;
      }

      id = R.id.portfolio_image;
      ImageView portfolioImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (portfolioImage == null) {
        break missingId;
      }

      id = R.id.portfolioName;
      TextViewExtended portfolioName = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (portfolioName == null) {
        break missingId;
      }

      id = R.id.proAnalysisBtn;
      View proAnalysisButton = ViewBindings.findChildViewById(rootView, id);
      if (proAnalysisButton == null) {
        break missingId;
      }
      // The nested bind runs before the symbols lookup, so a missing view inside the include is
      // reported first.
      ProAnalysisButtonBinding binding_proAnalysisButton = ProAnalysisButtonBinding.bind(proAnalysisButton);

      id = R.id.symbols;
      TextViewExtended symbols = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (symbols == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root class throws ClassCastException.
      return new WatchlistListItemBinding((RelativeLayout) rootView, mainInfo, nameIcon,
          portfolioImage, portfolioName, binding_proAnalysisButton, symbols);
    }
    // Reached only through a break. getResourceName gives package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
