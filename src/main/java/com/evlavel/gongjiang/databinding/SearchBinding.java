/*
 * Holds typed references to the views of the search layout so callers can reach them without doing
 * their own id lookups. A caller either inflates the layout through one of the inflate overloads,
 * both of which end in bind, or passes an already inflated root straight to bind. bind resolves
 * eight child views by id in a fixed order. It then either builds the binding or throws an
 * exception naming the first id it could not find. Every reference is final and set once in the
 * private constructor, so a binding keeps pointing at the view tree it was built from.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavel.gongjiang.R;

/**
 * Instances come only from bind, because the constructor is private; getRoot returns the same
 * LinearLayout object that was passed to bind.
 */
public final class SearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final LinearLayout llMyTaskTitle;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final TextView tvMyTaskTitle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewSearch;

  /**
   * Reached only after bind has found every view, so none of these arguments is null.
   */
  private SearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivSearchBack, @NonNull LinearLayout llMyTaskTitle,
      @NonNull RecyclerView rvSearch, @NonNull RecyclerView rvSearchHistory,
      @NonNull TextView tvMyTaskTitle, @NonNull TextView tvSearch, @NonNull View viewSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearchBack = ivSearchBack;
    this.llMyTaskTitle = llMyTaskTitle;
    this.rvSearch = rvSearch;
    this.rvSearchHistory = rvSearchHistory;
    this.tvMyTaskTitle = tvMyTaskTitle;
    this.tvSearch = tvSearch;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so it can supply layout params for
   * the root. Attaching is then done by a separate addView, and only when attachToParent is true.
   * The root is bound either way.
   */
  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and skips the return. Because id is set just
    // before each lookup, it still holds the id of the view that was missing.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_back;
      ImageView ivSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBack == null) {
        break missingId;
      }

      id = R.id.ll_my_task_title;
      LinearLayout llMyTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMyTaskTitle == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.rv_search_history;
      RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_my_task_title;
      TextView tvMyTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_search;
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so if bind is given a view of another type, this line
      // throws ClassCastException after all lookups have succeeded.
      return new SearchBinding((LinearLayout) rootView, etSearch, ivSearchBack, llMyTaskTitle,
          rvSearch, rvSearchHistory, tvMyTaskTitle, tvSearch, viewSearch);
    }
    // getResourceName gives the full package:type/entry name, so a missing et_search is reported
    // with a name ending in id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
