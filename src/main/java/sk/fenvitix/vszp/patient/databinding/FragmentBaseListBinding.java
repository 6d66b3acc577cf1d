/*
 * Binds the fragment_base_list layout, whose root view is itself the RecyclerView. As a result,
 * bind performs no id lookups, and rootView and fragmentBaseList both hold that same object.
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

public final class FragmentBaseListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView, not a child of it, so the two references are interchangeable.
   */
  @NonNull
  public final RecyclerView fragmentBaseList;

  private FragmentBaseListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView fragmentBaseList) {
    this.rootView = rootView;
    this.fragmentBaseList = fragmentBaseList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A true attach flag adds the root to the parent afterwards and requires
    // that parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseListBinding bind(@NonNull View rootView) {
    // A null root ends here in a NullPointerException whose message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails with ClassCastException. This layout has no
    // missing-id message, because nothing is looked up by id.
    RecyclerView fragmentBaseList = (RecyclerView) rootView;

    return new FragmentBaseListBinding((RecyclerView) rootView, fragmentBaseList);
  }
}
