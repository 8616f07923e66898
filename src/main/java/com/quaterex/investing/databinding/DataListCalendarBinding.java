/*
 * Binds the data_list_calendar layout: a ConstraintLayout root holding a RecyclerView, a
 * ProgressBar and an included view. The included view is wrapped in its own
 * CalendarNoDataLayoutBinding. bind checks the three ids in order and throws NullPointerException
 * naming the first one it cannot find. The inflate overloads only produce the root and defer to
 * bind.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaterex.investing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DataListCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public final RecyclerView dataListCalendarRecycleview;

  @NonNull
  public final ProgressBar infoInfraLoader;

  /**
   * Holds the nested binding rather than the raw view; the included view itself is reached through
   * this binding's own members.
   */
  @NonNull
  public final CalendarNoDataLayoutBinding dataListCalendarNoDataLayout;

  private DataListCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dataListCalendarRecycleview, @NonNull ProgressBar infoInfraLoader,
      @NonNull CalendarNoDataLayoutBinding dataListCalendarNoDataLayout) {
    this.rootView = rootView;
    this.dataListCalendarRecycleview = dataListCalendarRecycleview;
    this.infoInfraLoader = infoInfraLoader;
    this.dataListCalendarNoDataLayout = dataListCalendarNoDataLayout;
  }

  @NonNull
  public static DataListCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataListCalendarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching, then attaches explicitly
    // only when asked. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.data_list_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataListCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.data_list_calendar_recycleview;
      RecyclerView dataListCalendarRecycleview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dataListCalendarRecycleview == null) {
        break missingId;
      }

      id = R.id.info_infra_loader;
      ProgressBar infoInfraLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (infoInfraLoader == null) {
        break missingId;
      }

      id = R.id.data_list_calendar_no_data_layout;
      // The include is looked up as a plain View because its binding is built from it in the next
      // step, not by a cast.
      View dataListCalendarNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataListCalendarNoDataLayout == null) {
        break missingId;
      }
      // Runs only after the included view is confirmed non-null. Any failure inside the nested
      // bind call comes from that class, not from this method's error path.
      CalendarNoDataLayoutBinding binding_dataListCalendarNoDataLayout = CalendarNoDataLayoutBinding.bind(dataListCalendarNoDataLayout);

      return new DataListCalendarBinding((ConstraintLayout) rootView,
          dataListCalendarRecycleview, infoInfraLoader, binding_dataListCalendarNoDataLayout);
    }
    // id still holds the value assigned just before the failed lookup, so the message names the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
