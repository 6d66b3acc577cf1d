/*
 * Binds a layout made of a single TextView: the root is cast and stored both as the root and as
 * fragmentWalletInfoItemId, with no child lookups, so there is no missing-view case.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sk.fenvitix.vszp.patient.R;

public final class FragmentWalletInfoItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView fragmentWalletInfoItemId;

  private FragmentWalletInfoItemBinding(@NonNull TextView rootView,
      @NonNull TextView fragmentWalletInfoItemId) {
    this.rootView = rootView;
    this.fragmentWalletInfoItemId = fragmentWalletInfoItemId;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root by hand when attachToParent is true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallet_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletInfoItemBinding bind(@NonNull View rootView) {
    // The explicit null check raises an exception labelled rootView before anything else runs; the
    // cast below throws ClassCastException if the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TextView fragmentWalletInfoItemId = (TextView) rootView;

    return new FragmentWalletInfoItemBinding((TextView) rootView, fragmentWalletInfoItemId);
  }
}
