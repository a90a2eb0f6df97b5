package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.gongjiang.baseview.view.CustomNumberPicker;
import com.evlavel.gongjiang.R;

/**
 * Binding for bottom_sheet_selection_city: two CustomNumberPicker fields plus a confirm text view
 * under a LinearLayout root.
 */
public final class BottomSheetSelectionCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomNumberPicker cityPicker;

  @NonNull
  public final CustomNumberPicker provincePicker;

  @NonNull
  public final TextView tvSure;

  private BottomSheetSelectionCityBinding(@NonNull LinearLayout rootView,
      @NonNull CustomNumberPicker cityPicker, @NonNull CustomNumberPicker provincePicker,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.cityPicker = cityPicker;
    this.provincePicker = provincePicker;
    this.tvSure = tvSure;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectionCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectionCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies its layout params. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_selection_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectionCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The generic lookup is cast to the variable's type, so a view with this id of another class
      // throws ClassCastException here instead of returning null.
      id = R.id.cityPicker;
      CustomNumberPicker cityPicker = ViewBindings.findChildViewById(rootView, id);
      if (cityPicker == null) {
        break missingId;
      }

      // provincePicker is looked up after cityPicker, so a missing cityPicker is the one reported
      // if both are absent.
      id = R.id.provincePicker;
      CustomNumberPicker provincePicker = ViewBindings.findChildViewById(rootView, id);
      if (provincePicker == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new BottomSheetSelectionCityBinding((LinearLayout) rootView, cityPicker,
          provincePicker, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
