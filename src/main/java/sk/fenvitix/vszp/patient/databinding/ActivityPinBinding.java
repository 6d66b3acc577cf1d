/*
 * Holds typed references to the views of the activity_pin layout: a LinearLayout root, ten digit
 * keys, a delete key, four PIN dot images, a remaining-attempts text, and the step texts and lines
 * of a PIN-change header. The inflate overloads build the view tree from R.layout.activity_pin and
 * pass it to bind. bind looks up each required child by id in a fixed order and either returns a
 * binding holding all of them or throws a NullPointerException naming the first id it could not
 * find. The constructor is private and every field is final, so each instance comes from bind and
 * keeps the views it was built with.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ActivityPinBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as activityLoginLayoutForm,
   * because bind takes both from the view passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself to LinearLayout for this field, so it aliases
   * rootView.
   */
  @NonNull
  public final LinearLayout activityLoginLayoutForm;

  @NonNull
  public final TextView activityPinRemainingAttempts;

  @NonNull
  public final ImageView buttonDelete;

  /**
   * The ten digit keys are typed TextView and each has its own field rather than an array entry,
   * so code that handles them together must list all ten by name.
   */
  @NonNull
  public final TextView buttonPin0;

  @NonNull
  public final TextView buttonPin1;

  @NonNull
  public final TextView buttonPin2;

  @NonNull
  public final TextView buttonPin3;

  @NonNull
  public final TextView buttonPin4;

  @NonNull
  public final TextView buttonPin5;

  @NonNull
  public final TextView buttonPin6;

  @NonNull
  public final TextView buttonPin7;

  @NonNull
  public final TextView buttonPin8;

  @NonNull
  public final TextView buttonPin9;

  @NonNull
  public final LinearLayout fragmentPinChangeLayout;

  @NonNull
  public final LinearLayout fragmentPinChangeLayoutSteps;

  /**
   * Declared as a plain View rather than a widget subclass, so only View methods are available
   * without a cast; fragmentPinChangeTextSecondLine is typed the same way.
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

  @NonNull
  public final LinearLayout linearlayoutPinDots;

  /**
   * The four dots are separate fields, so code that shows PIN progress must address pinDot1 to
   * pinDot4 individually.
   */
  @NonNull
  public final ImageView pinDot1;

  @NonNull
  public final ImageView pinDot2;

  @NonNull
  public final ImageView pinDot3;

  @NonNull
  public final ImageView pinDot4;

  /**
   * Typed FrameLayout; findChildViewById returns whatever type the assignment asks for, so a
   * different widget under this id in the layout would make bind fail with a ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final FrameLayout relativelayoutPinDots;

  private ActivityPinBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLoginLayoutForm, @NonNull TextView activityPinRemainingAttempts,
      @NonNull ImageView buttonDelete, @NonNull TextView buttonPin0, @NonNull TextView buttonPin1,
      @NonNull TextView buttonPin2, @NonNull TextView buttonPin3, @NonNull TextView buttonPin4,
      @NonNull TextView buttonPin5, @NonNull TextView buttonPin6, @NonNull TextView buttonPin7,
      @NonNull TextView buttonPin8, @NonNull TextView buttonPin9,
      @NonNull LinearLayout fragmentPinChangeLayout,
      @NonNull LinearLayout fragmentPinChangeLayoutSteps,
      @NonNull View fragmentPinChangeTextFirstLine,
      @NonNull TextView fragmentPinChangeTextFirstStep,
      @NonNull View fragmentPinChangeTextSecondLine,
      @NonNull TextView fragmentPinChangeTextSecondStep,
      @NonNull TextView fragmentPinChangeTextStep, @NonNull TextView fragmentPinChangeTextThirdStep,
      @NonNull LinearLayout linearlayoutPinDots, @NonNull ImageView pinDot1,
      @NonNull ImageView pinDot2, @NonNull ImageView pinDot3, @NonNull ImageView pinDot4,
      @NonNull FrameLayout relativelayoutPinDots) {
    // Stores the references as given with no checks of its own; every null check has already
    // happened in bind.
    this.rootView = rootView;
    this.activityLoginLayoutForm = activityLoginLayoutForm;
    this.activityPinRemainingAttempts = activityPinRemainingAttempts;
    this.buttonDelete = buttonDelete;
    this.buttonPin0 = buttonPin0;
    this.buttonPin1 = buttonPin1;
    this.buttonPin2 = buttonPin2;
    this.buttonPin3 = buttonPin3;
    this.buttonPin4 = buttonPin4;
    this.buttonPin5 = buttonPin5;
    this.buttonPin6 = buttonPin6;
    this.buttonPin7 = buttonPin7;
    this.buttonPin8 = buttonPin8;
    this.buttonPin9 = buttonPin9;
    this.fragmentPinChangeLayout = fragmentPinChangeLayout;
    this.fragmentPinChangeLayoutSteps = fragmentPinChangeLayoutSteps;
    this.fragmentPinChangeTextFirstLine = fragmentPinChangeTextFirstLine;
    this.fragmentPinChangeTextFirstStep = fragmentPinChangeTextFirstStep;
    this.fragmentPinChangeTextSecondLine = fragmentPinChangeTextSecondLine;
    this.fragmentPinChangeTextSecondStep = fragmentPinChangeTextSecondStep;
    this.fragmentPinChangeTextStep = fragmentPinChangeTextStep;
    this.fragmentPinChangeTextThirdStep = fragmentPinChangeTextThirdStep;
    this.linearlayoutPinDots = linearlayoutPinDots;
    this.pinDot1 = pinDot1;
    this.pinDot2 = pinDot2;
    this.pinDot3 = pinDot3;
    this.pinDot4 = pinDot4;
    this.relativelayoutPinDots = relativelayoutPinDots;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent layout parameters and is not attached; the caller
   * must attach getRoot() itself, for example through setContentView.
   */
  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout parameters for the inflated root even when
   * attachToParent is false.
   */
  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than the parent; attachment is then done by addView below.
    View root = inflater.inflate(R.layout.activity_pin, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order only affects error reporting: if both button_delete and pin_dot4 were absent, the
   * exception names button_delete, because its lookup comes first.
   */
  @NonNull
  public static ActivityPinBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException before missing children are checked.
      LinearLayout activityLoginLayoutForm = (LinearLayout) rootView;

      id = R.id.activity_pin_remaining_attempts;
      // findChildViewById searches the descendants of rootView, not rootView itself, so the root's
      // own view is covered by the cast above rather than by a lookup.
      TextView activityPinRemainingAttempts = ViewBindings.findChildViewById(rootView, id);
      if (activityPinRemainingAttempts == null) {
        break missingId;
      }

      id = R.id.button_delete;
      ImageView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_pin_0;
      TextView buttonPin0 = ViewBindings.findChildViewById(rootView, id);
      if (buttonPin0 == null) {
        break missingId;
      }

      id = R.id.button_pin_1;
      TextView buttonPin1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonPin1 == null) {
        break missingId;
      }

      id = R.id.button_pin_2;
      TextView buttonPin2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonPin2 == null) {
        break missingId;
      }

      id = R.id.button_pin_3;
      TextView buttonPin3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonPin3 == null) {
        break missingId;
      }

      id = R.id.button_pin_4;
      TextView buttonPin4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonPin4 == null) {
        break missingId;
      }

      id = R.id.button_pin_5;
      TextView buttonPin5 = ViewBindings.findChildViewById(rootView, id);
      if (buttonPin5 == null) {
        break missingId;
      }

      id = R.id.button_pin_6;
      TextView buttonPin6 = ViewBindings.findChildViewById(rootView, id);
      if (buttonPin6 == null) {
        break missingId;
      }

      id = R.id.button_pin_7;
      TextView buttonPin7 = ViewBindings.findChildViewById(rootView, id);
      if (buttonPin7 == null) {
        break missingId;
      }

      id = R.id.button_pin_8;
      TextView buttonPin8 = ViewBindings.findChildViewById(rootView, id);
      if (buttonPin8 == null) {
        break missingId;
      }

      id = R.id.button_pin_9;
      TextView buttonPin9 = ViewBindings.findChildViewById(rootView, id);
      if (buttonPin9 == null) {
        break missingId;
      }

      id = R.id.fragment_pin_change_layout;
      LinearLayout fragmentPinChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPinChangeLayout == null) {
        break missingId;
      }

      id = R.id.fragment_pin_change_layout_steps;
      LinearLayout fragmentPinChangeLayoutSteps = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.linearlayout_pin_dots;
      LinearLayout linearlayoutPinDots = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutPinDots == null) {
        break missingId;
      }

      id = R.id.pin_dot1;
      ImageView pinDot1 = ViewBindings.findChildViewById(rootView, id);
      if (pinDot1 == null) {
        break missingId;
      }

      id = R.id.pin_dot2;
      ImageView pinDot2 = ViewBindings.findChildViewById(rootView, id);
      if (pinDot2 == null) {
        break missingId;
      }

      id = R.id.pin_dot3;
      ImageView pinDot3 = ViewBindings.findChildViewById(rootView, id);
      if (pinDot3 == null) {
        break missingId;
      }

      id = R.id.pin_dot4;
      ImageView pinDot4 = ViewBindings.findChildViewById(rootView, id);
      if (pinDot4 == null) {
        break missingId;
      }

      id = R.id.relativelayout_pin_dots;
      FrameLayout relativelayoutPinDots = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutPinDots == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the arguments follow the
      // constructor's parameter order, which must be kept in step whenever a view is added or
      // removed.
      return new ActivityPinBinding((LinearLayout) rootView, activityLoginLayoutForm,
          activityPinRemainingAttempts, buttonDelete, buttonPin0, buttonPin1, buttonPin2, buttonPin3,
          buttonPin4, buttonPin5, buttonPin6, buttonPin7, buttonPin8, buttonPin9,
          fragmentPinChangeLayout, fragmentPinChangeLayoutSteps, fragmentPinChangeTextFirstLine,
          fragmentPinChangeTextFirstStep, fragmentPinChangeTextSecondLine,
          fragmentPinChangeTextSecondStep, fragmentPinChangeTextStep, fragmentPinChangeTextThirdStep,
          linearlayoutPinDots, pinDot1, pinDot2, pinDot3, pinDot4, relativelayoutPinDots);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing delete
    // key gives a message ending in ":id/button_delete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
