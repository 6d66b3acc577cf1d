/*
 * Gives typed access to the entrusted persons layout: an add button, an info text, a list and a
 * progress bar under a ConstraintLayout root. inflate creates the tree from
 * R.layout.fragment_entrusted_persons and passes it to bind. bind resolves the four children in a
 * fixed order and throws a NullPointerException naming the first one that is absent; only after
 * all are found does it cast the root and call the private constructor.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentEntrustedPersonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fragmentEntrustedPersonsButtonAdd;

  @NonNull
  public final TextView fragmentEntrustedPersonsInfoText;

  @NonNull
  public final RecyclerView fragmentEntrustedPersonsRecyclerView;

  /**
   * Filled from R.id.fragment_iban_add_progress, so the layout must carry a view with that id for
   * bind to succeed.
   */
  @NonNull
  public final ProgressBar fragmentIbanAddProgress;

  private FragmentEntrustedPersonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fragmentEntrustedPersonsButtonAdd,
      @NonNull TextView fragmentEntrustedPersonsInfoText,
      @NonNull RecyclerView fragmentEntrustedPersonsRecyclerView,
      @NonNull ProgressBar fragmentIbanAddProgress) {
    this.rootView = rootView;
    this.fragmentEntrustedPersonsButtonAdd = fragmentEntrustedPersonsButtonAdd;
    this.fragmentEntrustedPersonsInfoText = fragmentEntrustedPersonsInfoText;
    this.fragmentEntrustedPersonsRecyclerView = fragmentEntrustedPersonsRecyclerView;
    this.fragmentIbanAddProgress = fragmentIbanAddProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntrustedPersonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only decides whether the inflated root is added to parent afterward; inflation
   * itself never attaches, and a true flag needs a non-null parent.
   */
  @NonNull
  public static FragmentEntrustedPersonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_entrusted_persons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntrustedPersonsBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in field order: button, info text, list, progress. id is reassigned before each
    // one, so after a break it identifies the failing view; e.g. a layout lacking only the list
    // reports fragment_entrusted_persons_recycler_view.
    missingId: {
      id = R.id.fragment_entrusted_persons_button_add;
      Button fragmentEntrustedPersonsButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEntrustedPersonsButtonAdd == null) {
        break missingId;
      }

      id = R.id.fragment_entrusted_persons_info_text;
      TextView fragmentEntrustedPersonsInfoText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEntrustedPersonsInfoText == null) {
        break missingId;
      }

      id = R.id.fragment_entrusted_persons_recycler_view;
      RecyclerView fragmentEntrustedPersonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEntrustedPersonsRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_iban_add_progress;
      ProgressBar fragmentIbanAddProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIbanAddProgress == null) {
        break missingId;
      }

      // The root cast happens only after all four children were found, so a missing child is
      // reported before a wrong root type would surface as a ClassCastException.
      return new FragmentEntrustedPersonsBinding((ConstraintLayout) rootView,
          fragmentEntrustedPersonsButtonAdd, fragmentEntrustedPersonsInfoText,
          fragmentEntrustedPersonsRecyclerView, fragmentIbanAddProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
