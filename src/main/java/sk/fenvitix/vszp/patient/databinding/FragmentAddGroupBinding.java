/*
 * Turns a view tree of the fragment_add_group layout into one object holding typed references to
 * twelve child views found by id, plus the root. Callers either use inflate, which builds the tree
 * from the layout resource and passes it on to bind, or call bind directly on a tree they already
 * have. bind looks up each id in a fixed order and throws a NullPointerException naming the first
 * id it cannot find, so a returned binding never holds a null field. The root must be a
 * ScrollView, and that same object is stored both as the root and as fragmentRegisterLayoutScroll.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentAddGroupBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the very object also published as
   * fragmentRegisterLayoutScroll.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox fragmentAddGroupCheckOne;

  @NonNull
  public final CheckBox fragmentAddGroupCheckThree;

  @NonNull
  public final CheckBox fragmentAddGroupCheckTwo;

  @NonNull
  public final TextView fragmentAddGroupContinue;

  @NonNull
  public final TextView fragmentAddGroupInfo;

  @NonNull
  public final LinearLayout fragmentAddGroupLayoutCheckOne;

  @NonNull
  public final LinearLayout fragmentAddGroupLayoutCheckThree;

  @NonNull
  public final LinearLayout fragmentAddGroupLayoutCheckTwo;

  @NonNull
  public final ProgressBar fragmentAddGroupLoadingView;

  @NonNull
  public final TextView fragmentAddGroupTextCheckOne;

  @NonNull
  public final TextView fragmentAddGroupTextCheckThree;

  @NonNull
  public final TextView fragmentAddGroupTextCheckTwo;

  /**
   * Not looked up by id: bind fills it with the root itself, so this field and getRoot() return
   * the same ScrollView.
   */
  @NonNull
  public final ScrollView fragmentRegisterLayoutScroll;

  /**
   * Private so that bind is the only way to build an instance; it stores the references as given
   * and checks nothing, relying on bind having already rejected every null.
   */
  private FragmentAddGroupBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox fragmentAddGroupCheckOne, @NonNull CheckBox fragmentAddGroupCheckThree,
      @NonNull CheckBox fragmentAddGroupCheckTwo, @NonNull TextView fragmentAddGroupContinue,
      @NonNull TextView fragmentAddGroupInfo, @NonNull LinearLayout fragmentAddGroupLayoutCheckOne,
      @NonNull LinearLayout fragmentAddGroupLayoutCheckThree,
      @NonNull LinearLayout fragmentAddGroupLayoutCheckTwo,
      @NonNull ProgressBar fragmentAddGroupLoadingView,
      @NonNull TextView fragmentAddGroupTextCheckOne,
      @NonNull TextView fragmentAddGroupTextCheckThree,
      @NonNull TextView fragmentAddGroupTextCheckTwo, @NonNull ScrollView fragmentRegisterLayoutScroll) {
    this.rootView = rootView;
    this.fragmentAddGroupCheckOne = fragmentAddGroupCheckOne;
    this.fragmentAddGroupCheckThree = fragmentAddGroupCheckThree;
    this.fragmentAddGroupCheckTwo = fragmentAddGroupCheckTwo;
    this.fragmentAddGroupContinue = fragmentAddGroupContinue;
    this.fragmentAddGroupInfo = fragmentAddGroupInfo;
    this.fragmentAddGroupLayoutCheckOne = fragmentAddGroupLayoutCheckOne;
    this.fragmentAddGroupLayoutCheckThree = fragmentAddGroupLayoutCheckThree;
    this.fragmentAddGroupLayoutCheckTwo = fragmentAddGroupLayoutCheckTwo;
    this.fragmentAddGroupLoadingView = fragmentAddGroupLoadingView;
    this.fragmentAddGroupTextCheckOne = fragmentAddGroupTextCheckOne;
    this.fragmentAddGroupTextCheckThree = fragmentAddGroupTextCheckThree;
    this.fragmentAddGroupTextCheckTwo = fragmentAddGroupTextCheckTwo;
    this.fragmentRegisterLayoutScroll = fragmentRegisterLayoutScroll;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Narrows the View return type of ViewBinding.getRoot to ScrollView, so callers can use scroll
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a given parent only supplies layout parameters for the root,
    // and the inflater returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_add_group, parent, false);
    // attachToParent may be true only with a non-null parent, because the parent is dereferenced
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout that lacks an id fails the same way whether it
    // was inflated here or passed in.
    return bind(root);
  }

  @NonNull
  public static FragmentAddGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step assigns id before searching, so after a break, id holds the first missing id in
    // lookup order; for example, if check_one is found but check_three is not, the checks stop at
    // check_three and check_two is never searched.
    missingId: {
      id = R.id.fragment_add_group_check_one;
      CheckBox fragmentAddGroupCheckOne = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddGroupCheckOne == null) {
        break missingId;
      }

      id = R.id.fragment_add_group_check_three;
      CheckBox fragmentAddGroupCheckThree = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddGroupCheckThree == null) {
        break missingId;
      }

      id = R.id.fragment_add_group_check_two;
      CheckBox fragmentAddGroupCheckTwo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddGroupCheckTwo == null) {
        break missingId;
      }

      id = R.id.fragment_add_group_continue;
      TextView fragmentAddGroupContinue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddGroupContinue == null) {
        break missingId;
      }

      id = R.id.fragment_add_group_info;
      TextView fragmentAddGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddGroupInfo == null) {
        break missingId;
      }

      id = R.id.fragment_add_group_layout_check_one;
      LinearLayout fragmentAddGroupLayoutCheckOne = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddGroupLayoutCheckOne == null) {
        break missingId;
      }

      id = R.id.fragment_add_group_layout_check_three;
      LinearLayout fragmentAddGroupLayoutCheckThree = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddGroupLayoutCheckThree == null) {
        break missingId;
      }

      id = R.id.fragment_add_group_layout_check_two;
      LinearLayout fragmentAddGroupLayoutCheckTwo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddGroupLayoutCheckTwo == null) {
        break missingId;
      }

      id = R.id.fragment_add_group_loading_view;
      ProgressBar fragmentAddGroupLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddGroupLoadingView == null) {
        break missingId;
      }

      id = R.id.fragment_add_group_text_check_one;
      TextView fragmentAddGroupTextCheckOne = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddGroupTextCheckOne == null) {
        break missingId;
      }

      id = R.id.fragment_add_group_text_check_three;
      TextView fragmentAddGroupTextCheckThree = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddGroupTextCheckThree == null) {
        break missingId;
      }

      id = R.id.fragment_add_group_text_check_two;
      TextView fragmentAddGroupTextCheckTwo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddGroupTextCheckTwo == null) {
        break missingId;
      }

      // The root is used as is rather than searched for; the cast throws ClassCastException if the
      // root is not a ScrollView, and it is reached only after all twelve lookups have succeeded.
      ScrollView fragmentRegisterLayoutScroll = (ScrollView) rootView;

      return new FragmentAddGroupBinding((ScrollView) rootView, fragmentAddGroupCheckOne,
          fragmentAddGroupCheckThree, fragmentAddGroupCheckTwo, fragmentAddGroupContinue,
          fragmentAddGroupInfo, fragmentAddGroupLayoutCheckOne, fragmentAddGroupLayoutCheckThree,
          fragmentAddGroupLayoutCheckTwo, fragmentAddGroupLoadingView, fragmentAddGroupTextCheckOne,
          fragmentAddGroupTextCheckThree, fragmentAddGroupTextCheckTwo,
          fragmentRegisterLayoutScroll);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in, say,
    // id/fragment_add_group_check_three; it throws a Resources.NotFoundException instead if id is
    // not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never get a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
