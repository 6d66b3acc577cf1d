/*
 * Gives typed access to the my-health layout, whose root LinearLayout also serves as the
 * fragmentMyHealthLayout field. inflate builds the tree from the layout resource and passes it to
 * bind. bind finds the two images, two inner layouts and two texts by id under the root, in
 * declaration order, and throws naming the first one missing. Every reference the constructor
 * stores belongs to the tree getRoot returns.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentMyHealthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fragmentMyHealthImageClose;

  @NonNull
  public final ImageView fragmentMyHealthImageSpared;

  /**
   * Same object as rootView: bind fills it by casting the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout fragmentMyHealthLayout;

  @NonNull
  public final LinearLayout fragmentMyHealthLayoutInfo;

  @NonNull
  public final LinearLayout fragmentMyHealthLayoutSpared;

  @NonNull
  public final TextView fragmentMyHealthTextSpared;

  @NonNull
  public final TextView fragmentMyHealthTextSparedSum;

  /**
   * Receives the root twice, once as rootView and once as fragmentMyHealthLayout.
   */
  private FragmentMyHealthBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fragmentMyHealthImageClose,
      @NonNull ImageView fragmentMyHealthImageSpared, @NonNull LinearLayout fragmentMyHealthLayout,
      @NonNull LinearLayout fragmentMyHealthLayoutInfo,
      @NonNull LinearLayout fragmentMyHealthLayoutSpared,
      @NonNull TextView fragmentMyHealthTextSpared,
      @NonNull TextView fragmentMyHealthTextSparedSum) {
    this.rootView = rootView;
    this.fragmentMyHealthImageClose = fragmentMyHealthImageClose;
    this.fragmentMyHealthImageSpared = fragmentMyHealthImageSpared;
    this.fragmentMyHealthLayout = fragmentMyHealthLayout;
    this.fragmentMyHealthLayoutInfo = fragmentMyHealthLayoutInfo;
    this.fragmentMyHealthLayoutSpared = fragmentMyHealthLayoutSpared;
    this.fragmentMyHealthTextSpared = fragmentMyHealthTextSpared;
    this.fragmentMyHealthTextSparedSum = fragmentMyHealthTextSparedSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout params. A non-null
    // parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyHealthBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id held in id.
    int id;
    // Six views are looked up by id, and the first null one breaks out with id set to that view's
    // id. For example, a missing close image leaves id at R.id.fragment_my_health_image_close and
    // skips the other five.
    missingId: {
      id = R.id.fragment_my_health_image_close;
      ImageView fragmentMyHealthImageClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyHealthImageClose == null) {
        break missingId;
      }

      id = R.id.fragment_my_health_image_spared;
      ImageView fragmentMyHealthImageSpared = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyHealthImageSpared == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because ViewBindings.findChildViewById skips
      // the view it is given and would not return the root itself. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout fragmentMyHealthLayout = (LinearLayout) rootView;

      id = R.id.fragment_my_health_layout_info;
      LinearLayout fragmentMyHealthLayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyHealthLayoutInfo == null) {
        break missingId;
      }

      id = R.id.fragment_my_health_layout_spared;
      LinearLayout fragmentMyHealthLayoutSpared = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyHealthLayoutSpared == null) {
        break missingId;
      }

      id = R.id.fragment_my_health_text_spared;
      TextView fragmentMyHealthTextSpared = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyHealthTextSpared == null) {
        break missingId;
      }

      id = R.id.fragment_my_health_text_spared_sum;
      TextView fragmentMyHealthTextSparedSum = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyHealthTextSparedSum == null) {
        break missingId;
      }

      return new FragmentMyHealthBinding((LinearLayout) rootView, fragmentMyHealthImageClose,
          fragmentMyHealthImageSpared, fragmentMyHealthLayout, fragmentMyHealthLayoutInfo,
          fragmentMyHealthLayoutSpared, fragmentMyHealthTextSpared, fragmentMyHealthTextSparedSum);
    }
    // Reached only after a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
