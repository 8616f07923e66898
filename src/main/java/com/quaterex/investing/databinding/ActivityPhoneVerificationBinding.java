/*
 * Binds the activity_phone_verification layout. inflate builds the tree unattached, optionally
 * appends it to parent, then calls bind, which finds the one required FrameLayout below the root
 * and wraps both. A missing child ends in a NullPointerException naming the resource.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.crypto.currency.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPhoneVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout phoneVerificationFrameLayout;

  private ActivityPhoneVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout phoneVerificationFrameLayout) {
    this.rootView = rootView;
    this.phoneVerificationFrameLayout = phoneVerificationFrameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent works only because attachToParent is false here; passing true with a null
    // parent would throw at parent.addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which
    // bind relies on when it casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_phone_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneVerificationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the return while id still holds the missing ID
    // for the error message.
    missingId: {
      id = R.id.phone_verificaion_activity_framelayout;
      FrameLayout phoneVerificationFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerificationFrameLayout == null) {
        break missingId;
      }

      return new ActivityPhoneVerificationBinding((RelativeLayout) rootView,
          phoneVerificationFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
