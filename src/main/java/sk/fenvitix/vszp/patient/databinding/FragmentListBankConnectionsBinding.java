/*
 * Binds the bank connections layout, a ConstraintLayout root with an add button and a list, to two
 * typed fields. The inflate overloads produce the root and call bind, which looks up the button
 * and then the list by id. It returns the binding only if both exist and otherwise throws a
 * NullPointerException naming the first absent id.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentListBankConnectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addBankConnection;

  @NonNull
  public final RecyclerView fragmentBaseList;

  private FragmentListBankConnectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addBankConnection, @NonNull RecyclerView fragmentBaseList) {
    this.rootView = rootView;
    this.addBankConnection = addBankConnection;
    this.fragmentBaseList = fragmentBaseList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBankConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBankConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches through addView rather than the inflater, so bind receives the layout root; a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_list_bank_connections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBankConnectionsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set, for the error message below.
    int id;
    missingId: {
      id = R.id.add_bank_connection;
      // Searches only below the root and returns null for an absent id. For example, if only the
      // list were missing, this lookup succeeds and the next one sets id to fragment_base_list
      // before breaking out.
      Button addBankConnection = ViewBindings.findChildViewById(rootView, id);
      if (addBankConnection == null) {
        break missingId;
      }

      id = R.id.fragment_base_list;
      RecyclerView fragmentBaseList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseList == null) {
        break missingId;
      }

      return new FragmentListBankConnectionsBinding((ConstraintLayout) rootView, addBankConnection,
          fragmentBaseList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
