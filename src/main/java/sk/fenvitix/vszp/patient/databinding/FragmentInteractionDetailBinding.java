/*
 * Gives typed access to a layout made of a single RecyclerView root. bind does no id lookup: it
 * checks the view for null, casts it and returns a binding whose getRoot and
 * fragmentInteractionDetailRecycler are the same object. The inflate overloads only produce that
 * root first.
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

public final class FragmentInteractionDetailBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView fragmentInteractionDetailRecycler;

  private FragmentInteractionDetailBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView fragmentInteractionDetailRecycler) {
    this.rootView = rootView;
    this.fragmentInteractionDetailRecycler = fragmentInteractionDetailRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false always returns the layout root, which bind expects;
    // addView attaches it afterwards when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_interaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractionDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is anything other than a RecyclerView.
    RecyclerView fragmentInteractionDetailRecycler = (RecyclerView) rootView;

    return new FragmentInteractionDetailBinding((RecyclerView) rootView,
        fragmentInteractionDetailRecycler);
  }
}
