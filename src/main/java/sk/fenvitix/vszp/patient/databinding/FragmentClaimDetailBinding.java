/*
 * Binds the claim detail layout, a FrameLayout holding a RecyclerView list and a progress bar, to
 * typed fields. inflate builds the layout from its resource and passes the root to bind. bind
 * finds both children by id and throws at the first missing one; otherwise it wraps them with the
 * root in a new instance.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentClaimDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentBaseList;

  /**
   * Looked up by the generic id progress; the first matching view found below the root is used.
   */
  @NonNull
  public final ProgressBar progress;

  private FragmentClaimDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentBaseList, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.fragmentBaseList = fragmentBaseList;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only; attaching below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_claim_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both children are missing, fragment_base_list is the one reported because it is checked
      // first.
      id = R.id.fragment_base_list;
      RecyclerView fragmentBaseList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseList == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even though both children were
      // found.
      return new FragmentClaimDetailBinding((FrameLayout) rootView, fragmentBaseList, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
