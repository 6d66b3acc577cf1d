/*
 * Binds the fragment_pin_change layout. The RelativeLayout root is also exposed as
 * fragmentPinChangeLayout. The binding adds a nested RelativeLayout, four TextViews and two plain
 * Views found by the line ids. inflate creates the tree unattached, optionally adds it to parent,
 * and passes the root to bind. bind checks each id in a fixed order and returns a binding only
 * when all seven lookups succeed; otherwise it throws naming the first id it could not find.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentPinChangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout fragmentPinChangeLayout;

  @NonNull
  public final RelativeLayout fragmentPinChangeLayoutSteps;

  /**
   * Typed only as View, so a view of any widget class with this id is accepted; the same holds for
   * the second line.
   */
  @NonNull
  public final View fragmentPinChangeTextFirstLine;

  @NonNull
  public final TextView fragmentPinChangeTextFirstStep;

  @NonNull
  public final View fragmentPinChangeTextSecondLine;

  @NonNull
  public final TextView fragmentPinChangeTextSecondStep;

  @NonNull
  public final TextView fragmentPinChangeTextStep;

  @NonNull
  public final TextView fragmentPinChangeTextThirdStep;

  /**
   * Private, so a binding exists only after bind has found all seven children.
   */
  private FragmentPinChangeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentPinChangeLayout,
      @NonNull RelativeLayout fragmentPinChangeLayoutSteps,
      @NonNull View fragmentPinChangeTextFirstLine,
      @NonNull TextView fragmentPinChangeTextFirstStep,
      @NonNull View fragmentPinChangeTextSecondLine,
      @NonNull TextView fragmentPinChangeTextSecondStep, @NonNull TextView fragmentPinChangeTextStep,
      @NonNull TextView fragmentPinChangeTextThirdStep) {
    this.rootView = rootView;
    this.fragmentPinChangeLayout = fragmentPinChangeLayout;
    this.fragmentPinChangeLayoutSteps = fragmentPinChangeLayoutSteps;
    this.fragmentPinChangeTextFirstLine = fragmentPinChangeTextFirstLine;
    this.fragmentPinChangeTextFirstStep = fragmentPinChangeTextFirstStep;
    this.fragmentPinChangeTextSecondLine = fragmentPinChangeTextSecondLine;
    this.fragmentPinChangeTextSecondStep = fragmentPinChangeTextSecondStep;
    this.fragmentPinChangeTextStep = fragmentPinChangeTextStep;
    this.fragmentPinChangeTextThirdStep = fragmentPinChangeTextThirdStep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the RelativeLayout root rather than parent; parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_pin_change, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinChangeBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException even when every child is present.
    RelativeLayout fragmentPinChangeLayout = (RelativeLayout) rootView;

    // Always holds the id of the lookup in progress, so after a break it identifies the missing
    // view.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor and landing on the error
    // path.
    missingId: {
      id = R.id.fragment_pin_change_layout_steps;
      RelativeLayout fragmentPinChangeLayoutSteps = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPinChangeLayoutSteps == null) {
        break missingId;
      }

      id = R.id.fragment_pin_change_text_first_line;
      View fragmentPinChangeTextFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPinChangeTextFirstLine == null) {
        break missingId;
      }

      id = R.id.fragment_pin_change_text_first_step;
      TextView fragmentPinChangeTextFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPinChangeTextFirstStep == null) {
        break missingId;
      }

      id = R.id.fragment_pin_change_text_second_line;
      View fragmentPinChangeTextSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPinChangeTextSecondLine == null) {
        break missingId;
      }

      id = R.id.fragment_pin_change_text_second_step;
      TextView fragmentPinChangeTextSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPinChangeTextSecondStep == null) {
        break missingId;
      }

      // fragment_pin_change_text_step is checked after the second step and before the third; when
      // several ids are missing, only the first one in this sequence is reported.
      id = R.id.fragment_pin_change_text_step;
      TextView fragmentPinChangeTextStep = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPinChangeTextStep == null) {
        break missingId;
      }

      id = R.id.fragment_pin_change_text_third_step;
      TextView fragmentPinChangeTextThirdStep = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPinChangeTextThirdStep == null) {
        break missingId;
      }

      return new FragmentPinChangeBinding((RelativeLayout) rootView, fragmentPinChangeLayout,
          fragmentPinChangeLayoutSteps, fragmentPinChangeTextFirstLine,
          fragmentPinChangeTextFirstStep, fragmentPinChangeTextSecondLine,
          fragmentPinChangeTextSecondStep, fragmentPinChangeTextStep, fragmentPinChangeTextThirdStep
      );
    }
    // Example: if the steps layout is found but fragment_pin_change_text_first_line is absent, the
    // second check breaks with id set to that line's id, and the message carries its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
