/*
 * Binds the logins layout: a ScrollView root with a list, two text views whose ids name buttons, a
 * header text and a progress bar. Either inflate overload feeds the root to bind. bind looks each
 * child up by id in field order, casts the root for fragmentLoginsLayoutScroll, and builds the
 * binding only when every lookup found a view. A missing child ends binding with a
 * NullPointerException naming that child's resource.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentLoginsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView fragmentBaseList;

  /**
   * Typed as TextView, not Button, so callers get only TextView methods through this field.
   */
  @NonNull
  public final TextView fragmentLoginsButton;

  @NonNull
  public final TextView fragmentLoginsButtonSingle;

  @NonNull
  public final TextView fragmentLoginsHeaderText;

  /**
   * Same object as rootView; bind fills it from the cast root, not from a lookup.
   */
  @NonNull
  public final ScrollView fragmentLoginsLayoutScroll;

  @NonNull
  public final ProgressBar fragmentLoginsProgress;

  private FragmentLoginsBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView fragmentBaseList, @NonNull TextView fragmentLoginsButton,
      @NonNull TextView fragmentLoginsButtonSingle, @NonNull TextView fragmentLoginsHeaderText,
      @NonNull ScrollView fragmentLoginsLayoutScroll,
      @NonNull ProgressBar fragmentLoginsProgress) {
    this.rootView = rootView;
    this.fragmentBaseList = fragmentBaseList;
    this.fragmentLoginsButton = fragmentLoginsButton;
    this.fragmentLoginsButtonSingle = fragmentLoginsButtonSingle;
    this.fragmentLoginsHeaderText = fragmentLoginsHeaderText;
    this.fragmentLoginsLayoutScroll = fragmentLoginsLayoutScroll;
    this.fragmentLoginsProgress = fragmentLoginsProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root for bind; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_logins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set, for the error message below.
    int id;
    missingId: {
      id = R.id.fragment_base_list;
      // Lookups cover descendants only and yield null when the id is absent; each null jumps
      // straight past the constructor.
      RecyclerView fragmentBaseList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseList == null) {
        break missingId;
      }

      id = R.id.fragment_logins_button;
      TextView fragmentLoginsButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginsButton == null) {
        break missingId;
      }

      id = R.id.fragment_logins_button_single;
      TextView fragmentLoginsButtonSingle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginsButtonSingle == null) {
        break missingId;
      }

      id = R.id.fragment_logins_header_text;
      TextView fragmentLoginsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginsHeaderText == null) {
        break missingId;
      }

      // Runs after four successful lookups; a root that is not a ScrollView throws
      // ClassCastException here, before the progress bar is checked.
      ScrollView fragmentLoginsLayoutScroll = (ScrollView) rootView;

      id = R.id.fragment_logins_progress;
      ProgressBar fragmentLoginsProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginsProgress == null) {
        break missingId;
      }

      return new FragmentLoginsBinding((ScrollView) rootView, fragmentBaseList,
          fragmentLoginsButton, fragmentLoginsButtonSingle, fragmentLoginsHeaderText,
          fragmentLoginsLayoutScroll, fragmentLoginsProgress);
    }
    // Reports only the first gap in lookup order. For example, without the header text, id stays
    // on fragment_logins_header_text, the progress bar is never checked, and the message ends in
    // that header's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
