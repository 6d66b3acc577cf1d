/*
 * Binds the fragment_base_list_auth layout, whose LinearLayout root holds a RecyclerView, a
 * ProgressBar and a TextView. Both inflate overloads inflate the layout and forward its root to
 * bind. bind finds the three children by id in a fixed order and constructs the holder only after
 * all three are found. The first absent child raises a NullPointerException naming its id.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentBaseListAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentBaseList;

  @NonNull
  public final ProgressBar fragmentBaseListAuthProgress;

  @NonNull
  public final TextView fragmentWalletListHeaderInfo;

  /**
   * Called only from bind, with all three views already found, so none of the fields is null.
   */
  private FragmentBaseListAuthBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentBaseList,
      @NonNull ProgressBar fragmentBaseListAuthProgress,
      @NonNull TextView fragmentWalletListHeaderInfo) {
    this.rootView = rootView;
    this.fragmentBaseList = fragmentBaseList;
    this.fragmentBaseListAuthProgress = fragmentBaseListAuthProgress;
    this.fragmentWalletListHeaderInfo = fragmentWalletListHeaderInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseListAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseListAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and leaves attaching to the flag below; a true flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_base_list_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseListAuthBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // If both the list and the progress bar are absent, the error names fragment_base_list,
      // because it is the first id tried.
      id = R.id.fragment_base_list;
      RecyclerView fragmentBaseList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseList == null) {
        break missingId;
      }

      id = R.id.fragment_base_list_auth_progress;
      ProgressBar fragmentBaseListAuthProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseListAuthProgress == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_list_header_info;
      TextView fragmentWalletListHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletListHeaderInfo == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed, so a root of the wrong
      // type shows up as ClassCastException at this point.
      return new FragmentBaseListAuthBinding((LinearLayout) rootView, fragmentBaseList,
          fragmentBaseListAuthProgress, fragmentWalletListHeaderInfo);
    }
    // getResourceName turns the int id back into its package:type/entry form, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
