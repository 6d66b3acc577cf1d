/*
 * Binds the fragment_nearby_detail layout, whose root is itself a RecyclerView, to a typed holder.
 * Both inflate overloads build the view tree and pass its root to bind. bind casts that root once
 * and stores it twice, as the binding root and as fragmentNearbyDetailRecyclerView, so both refer
 * to the same RecyclerView.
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

public final class FragmentNearbyDetailBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView fragmentNearbyDetailRecyclerView;

  private FragmentNearbyDetailBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView fragmentNearbyDetailRecyclerView) {
    this.rootView = rootView;
    this.fragmentNearbyDetailRecyclerView = fragmentNearbyDetailRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, so bind receives the
    // RecyclerView; parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_nearby_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView fragmentNearbyDetailRecyclerView = (RecyclerView) rootView;

    return new FragmentNearbyDetailBinding((RecyclerView) rootView, fragmentNearbyDetailRecyclerView
    );
  }
}
