/*
 * Gives typed access to the two lists of the my-doctors layout. inflate creates the view tree from
 * the layout resource and hands it to bind. bind finds both RecyclerViews by id beneath the root,
 * then either builds the binding or throws naming the first one it did not find.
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

public final class FragmentMyDoctorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentMyDoctorsDoctors;

  @NonNull
  public final RecyclerView fragmentMyDoctorsUsers;

  private FragmentMyDoctorsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentMyDoctorsDoctors, @NonNull RecyclerView fragmentMyDoctorsUsers) {
    this.rootView = rootView;
    this.fragmentMyDoctorsDoctors = fragmentMyDoctorsDoctors;
    this.fragmentMyDoctorsUsers = fragmentMyDoctorsUsers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself, and parent, if given, only supplies layout params.
    // When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_my_doctors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDoctorsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id held in id.
    int id;
    // Lookups run in field order, doctors before users. If the doctors list is missing, the users
    // list is never searched and the error names fragment_my_doctors_doctors.
    missingId: {
      id = R.id.fragment_my_doctors_doctors;
      RecyclerView fragmentMyDoctorsDoctors = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDoctorsDoctors == null) {
        break missingId;
      }

      id = R.id.fragment_my_doctors_users;
      RecyclerView fragmentMyDoctorsUsers = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDoctorsUsers == null) {
        break missingId;
      }

      return new FragmentMyDoctorsBinding((LinearLayout) rootView, fragmentMyDoctorsDoctors,
          fragmentMyDoctorsUsers);
    }
    // Reached only by a break, with id still holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
