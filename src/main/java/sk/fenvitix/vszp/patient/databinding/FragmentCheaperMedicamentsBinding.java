/*
 * Binds the cheaper medicaments layout, whose root is a LinearLayout, to typed fields. These cover
 * an inner linear layout, a RecyclerView and two text views for the spared amount. inflate builds
 * the layout and hands the root to bind, which looks up four children in order and throws at the
 * first one that is absent. fragmentCheaperMedicamentsRelativeLayout is never looked up: bind
 * fills it with the root itself, so it holds the same LinearLayout that getRoot returns.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentCheaperMedicamentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentCheaperMedicamentsLinearLayout;

  @NonNull
  public final RecyclerView fragmentCheaperMedicamentsRecyclerView;

  /**
   * Typed LinearLayout and set to the root view, not to a child.
   */
  @NonNull
  public final LinearLayout fragmentCheaperMedicamentsRelativeLayout;

  @NonNull
  public final TextView fragmentCheaperMedicamentsTextSpared;

  @NonNull
  public final TextView fragmentCheaperMedicamentsTextSparedSum;

  /**
   * Private. Argument order matters because three arguments are LinearLayouts and two are
   * TextViews, so swapping arguments of the same type would compile but put views in the wrong
   * fields.
   */
  private FragmentCheaperMedicamentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentCheaperMedicamentsLinearLayout,
      @NonNull RecyclerView fragmentCheaperMedicamentsRecyclerView,
      @NonNull LinearLayout fragmentCheaperMedicamentsRelativeLayout,
      @NonNull TextView fragmentCheaperMedicamentsTextSpared,
      @NonNull TextView fragmentCheaperMedicamentsTextSparedSum) {
    this.rootView = rootView;
    this.fragmentCheaperMedicamentsLinearLayout = fragmentCheaperMedicamentsLinearLayout;
    this.fragmentCheaperMedicamentsRecyclerView = fragmentCheaperMedicamentsRecyclerView;
    this.fragmentCheaperMedicamentsRelativeLayout = fragmentCheaperMedicamentsRelativeLayout;
    this.fragmentCheaperMedicamentsTextSpared = fragmentCheaperMedicamentsTextSpared;
    this.fragmentCheaperMedicamentsTextSparedSum = fragmentCheaperMedicamentsTextSparedSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheaperMedicamentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheaperMedicamentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only; attaching is handled below.
    View root = inflater.inflate(R.layout.fragment_cheaper_medicaments, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheaperMedicamentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If the recycler view and the sum text are both missing, the recycler view's id is reported
      // because it is checked first.
      id = R.id.fragment_cheaper_medicaments_linear_layout;
      LinearLayout fragmentCheaperMedicamentsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheaperMedicamentsLinearLayout == null) {
        break missingId;
      }

      id = R.id.fragment_cheaper_medicaments_recycler_view;
      RecyclerView fragmentCheaperMedicamentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheaperMedicamentsRecyclerView == null) {
        break missingId;
      }

      // The cast sits between lookups. If the first two children exist but the root is not a
      // LinearLayout, ClassCastException is thrown before the text views are checked.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.fragment_cheaper_medicaments_text_spared;
      TextView fragmentCheaperMedicamentsTextSpared = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheaperMedicamentsTextSpared == null) {
        break missingId;
      }

      id = R.id.fragment_cheaper_medicaments_text_spared_sum;
      TextView fragmentCheaperMedicamentsTextSparedSum = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheaperMedicamentsTextSparedSum == null) {
        break missingId;
      }

      // The root is cast again here, so getRoot and the third field refer to one object.
      return new FragmentCheaperMedicamentsBinding((LinearLayout) rootView,
          fragmentCheaperMedicamentsLinearLayout, fragmentCheaperMedicamentsRecyclerView,
          rootView1, fragmentCheaperMedicamentsTextSpared, fragmentCheaperMedicamentsTextSparedSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child ends binding with a NullPointerException naming its resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
