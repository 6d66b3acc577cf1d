/*
 * Holds typed references to a layout whose root is a LinearLayout with a single RecyclerView
 * inside it. Both inflate overloads build the view tree from R.layout.fragment_base_user_list and
 * pass it to bind. bind looks the list up by id, checks that it is present, and wraps the root and
 * the list in a holder whose fields never change.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentBaseUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentBaseUserList;

  private FragmentBaseUserListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentBaseUserList) {
    this.rootView = rootView;
    this.fragmentBaseUserList = fragmentBaseUserList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes have no parent to produce layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params. Attaching is
    // done separately below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_base_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseUserListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fragment_base_user_list;
      RecyclerView fragmentBaseUserList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseUserList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root class throws
      // ClassCastException here instead of taking the missing-view path.
      return new FragmentBaseUserListBinding((LinearLayout) rootView, fragmentBaseUserList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
