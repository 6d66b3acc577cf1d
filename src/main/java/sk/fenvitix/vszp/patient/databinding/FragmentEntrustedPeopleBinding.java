/*
 * Wraps the entrusted people layout, whose top view is itself a RecyclerView, so no child lookup
 * is needed: bind casts the given view and stores it both as the root and as the public list
 * field.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import sk.fenvitix.vszp.patient.R;

public final class FragmentEntrustedPeopleBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView fragmentEntrustedPeopleRecyclerView;

  private FragmentEntrustedPeopleBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView fragmentEntrustedPeopleRecyclerView) {
    this.rootView = rootView;
    this.fragmentEntrustedPeopleRecyclerView = fragmentEntrustedPeopleRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntrustedPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntrustedPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_entrusted_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntrustedPeopleBinding bind(@NonNull View rootView) {
    // Explicit check because bind does no lookup that would otherwise fail on null; the message
    // carries only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as the root, so getRoot and this field always refer to one view; a root that
    // is not a RecyclerView ends in a ClassCastException here.
    RecyclerView fragmentEntrustedPeopleRecyclerView = (RecyclerView) rootView;

    return new FragmentEntrustedPeopleBinding((RecyclerView) rootView,
        fragmentEntrustedPeopleRecyclerView);
  }
}
