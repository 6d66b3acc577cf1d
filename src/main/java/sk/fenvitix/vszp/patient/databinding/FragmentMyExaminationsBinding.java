/*
 * Wraps the my-examinations layout, whose root view is itself a RecyclerView, so the binding does
 * no child lookups. inflate creates that view, and bind stores it twice: as the root returned by
 * getRoot and as the public list field.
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

public final class FragmentMyExaminationsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView fragmentMyExaminationsRecyclerView;

  private FragmentMyExaminationsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView fragmentMyExaminationsRecyclerView) {
    this.rootView = rootView;
    this.fragmentMyExaminationsRecyclerView = fragmentMyExaminationsRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyExaminationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyExaminationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_examinations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyExaminationsBinding bind(@NonNull View rootView) {
    // Checked explicitly, since no id lookup touches rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a RecyclerView; root and field
    // then refer to the same object.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentMyExaminationsBinding((RecyclerView) rootView, recyclerView);
  }
}
