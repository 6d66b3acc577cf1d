/*
 * Binds a layout whose root is itself the only bound view, a RecyclerView, so no child lookup is
 * needed. Both inflate overloads hand the inflated root to bind, which casts it and stores it
 * twice: as rootView for getRoot and as fragmentInteractionRecycler.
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

public final class FragmentInteractionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView fragmentInteractionRecycler;

  private FragmentInteractionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView fragmentInteractionRecycler) {
    this.rootView = rootView;
    this.fragmentInteractionRecycler = fragmentInteractionRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractionBinding bind(@NonNull View rootView) {
    // A null root fails here with NullPointerException, and a root of any other type fails at the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView fragmentInteractionRecycler = (RecyclerView) rootView;

    return new FragmentInteractionBinding((RecyclerView) rootView, fragmentInteractionRecycler);
  }
}
