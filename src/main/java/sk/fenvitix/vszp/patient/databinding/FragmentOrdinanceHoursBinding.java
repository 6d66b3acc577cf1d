/*
 * Binds the fragment_ordinance_hours layout: a ScrollView root plus one LinearLayout holder found
 * by id. inflate creates the tree unattached, optionally adds it to parent, then calls bind. bind
 * looks up the holder and either returns a binding or throws naming the missing id.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentOrdinanceHoursBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout fragmentOrdinanceHoursHolder;

  private FragmentOrdinanceHoursBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout fragmentOrdinanceHoursHolder) {
    this.rootView = rootView;
    this.fragmentOrdinanceHoursHolder = fragmentOrdinanceHoursHolder;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdinanceHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdinanceHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the ScrollView root rather than parent; attaching, when
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_ordinance_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdinanceHoursBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so that the message after the block can name it.
    int id;
    missingId: {
      id = R.id.fragment_ordinance_hours_holder;
      LinearLayout fragmentOrdinanceHoursHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrdinanceHoursHolder == null) {
        // A null holder jumps past the return to the error path below.
        break missingId;
      }

      // The ScrollView cast happens only after the lookup succeeds, so a missing holder is
      // reported even if the root has another type.
      return new FragmentOrdinanceHoursBinding((ScrollView) rootView, fragmentOrdinanceHoursHolder);
    }
    // Converts the numeric id into its resource name, so the message reads as the layout's view
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
