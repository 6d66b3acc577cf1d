/*
 * Wraps the my-medicaments layout, whose root is itself a RecyclerView. bind does no id lookups
 * and stores that one view both as the root returned by getRoot and as the public list field.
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

public final class FragmentMyMedicamentsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView fragmentMyMedicamentsRecyclerView;

  private FragmentMyMedicamentsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView fragmentMyMedicamentsRecyclerView) {
    this.rootView = rootView;
    this.fragmentMyMedicamentsRecyclerView = fragmentMyMedicamentsRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMedicamentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMedicamentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_my_medicaments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMedicamentsBinding bind(@NonNull View rootView) {
    // Checked by hand because no lookup touches rootView before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException is thrown here if the view is not a RecyclerView; root and list field
    // then refer to the same object.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentMyMedicamentsBinding((RecyclerView) rootView, recyclerView);
  }
}
