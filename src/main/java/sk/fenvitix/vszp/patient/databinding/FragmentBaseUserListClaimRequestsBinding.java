/*
 * Gives typed, non-null access to the views of a list screen: an expandable section with an icon
 * and a frame, a ChipGroup filter area, a RecyclerView, an image, and several LinearLayouts
 * holding paired title and sum text views. Either inflate overload creates the tree from
 * R.layout.fragment_base_user_list_claim_requests and hands it to bind. bind resolves eighteen
 * child ids in a fixed order and builds the holder only when every one is found. Callers read the
 * public final fields directly, so one instance stays tied to the single tree it was bound from.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import sk.fenvitix.vszp.patient.R;

public final class FragmentBaseUserListClaimRequestsBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as LinearLayout; it is the same object that bind cast
   * from its argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView expandIcon;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final FrameLayout expandView;

  @NonNull
  public final ChipGroup filterGroup;

  @NonNull
  public final ConstraintLayout filterLayout;

  /**
   * Bound from the same id as the only list in FragmentBaseUserListBinding. Code using either
   * binding therefore reaches its list through a field of the same name.
   */
  @NonNull
  public final RecyclerView fragmentBaseUserList;

  @NonNull
  public final ImageView fragmentBaseUserListClaimRequestsImage;

  @NonNull
  public final RelativeLayout fragmentBaseUserListClaimRequestsLayout;

  @NonNull
  public final LinearLayout fragmentBaseUserListClaimRequestsLayoutClen;

  @NonNull
  public final LinearLayout fragmentBaseUserListClaimRequestsLayoutOne;

  @NonNull
  public final LinearLayout fragmentBaseUserListClaimRequestsLayoutSpravca;

  @NonNull
  public final LinearLayout fragmentBaseUserListClaimRequestsLayoutTwo;

  @NonNull
  public final TextView fragmentBaseUserListClaimRequestsSum;

  @NonNull
  public final TextView fragmentBaseUserListClaimRequestsSumOne;

  @NonNull
  public final TextView fragmentBaseUserListClaimRequestsSumTwo;

  @NonNull
  public final TextView fragmentBaseUserListClaimRequestsTitle;

  @NonNull
  public final TextView fragmentBaseUserListClaimRequestsTitleOne;

  @NonNull
  public final TextView fragmentBaseUserListClaimRequestsTitleTwo;

  /**
   * Private, so instances come only from bind after every view has been found; it stores the
   * references as given without checking them again.
   */
  private FragmentBaseUserListClaimRequestsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView expandIcon, @NonNull LinearLayout expandLayout,
      @NonNull FrameLayout expandView, @NonNull ChipGroup filterGroup,
      @NonNull ConstraintLayout filterLayout, @NonNull RecyclerView fragmentBaseUserList,
      @NonNull ImageView fragmentBaseUserListClaimRequestsImage,
      @NonNull RelativeLayout fragmentBaseUserListClaimRequestsLayout,
      @NonNull LinearLayout fragmentBaseUserListClaimRequestsLayoutClen,
      @NonNull LinearLayout fragmentBaseUserListClaimRequestsLayoutOne,
      @NonNull LinearLayout fragmentBaseUserListClaimRequestsLayoutSpravca,
      @NonNull LinearLayout fragmentBaseUserListClaimRequestsLayoutTwo,
      @NonNull TextView fragmentBaseUserListClaimRequestsSum,
      @NonNull TextView fragmentBaseUserListClaimRequestsSumOne,
      @NonNull TextView fragmentBaseUserListClaimRequestsSumTwo,
      @NonNull TextView fragmentBaseUserListClaimRequestsTitle,
      @NonNull TextView fragmentBaseUserListClaimRequestsTitleOne,
      @NonNull TextView fragmentBaseUserListClaimRequestsTitleTwo) {
    this.rootView = rootView;
    this.expandIcon = expandIcon;
    this.expandLayout = expandLayout;
    this.expandView = expandView;
    this.filterGroup = filterGroup;
    this.filterLayout = filterLayout;
    this.fragmentBaseUserList = fragmentBaseUserList;
    this.fragmentBaseUserListClaimRequestsImage = fragmentBaseUserListClaimRequestsImage;
    this.fragmentBaseUserListClaimRequestsLayout = fragmentBaseUserListClaimRequestsLayout;
    this.fragmentBaseUserListClaimRequestsLayoutClen = fragmentBaseUserListClaimRequestsLayoutClen;
    this.fragmentBaseUserListClaimRequestsLayoutOne = fragmentBaseUserListClaimRequestsLayoutOne;
    this.fragmentBaseUserListClaimRequestsLayoutSpravca = fragmentBaseUserListClaimRequestsLayoutSpravca;
    this.fragmentBaseUserListClaimRequestsLayoutTwo = fragmentBaseUserListClaimRequestsLayoutTwo;
    this.fragmentBaseUserListClaimRequestsSum = fragmentBaseUserListClaimRequestsSum;
    this.fragmentBaseUserListClaimRequestsSumOne = fragmentBaseUserListClaimRequestsSumOne;
    this.fragmentBaseUserListClaimRequestsSumTwo = fragmentBaseUserListClaimRequestsSumTwo;
    this.fragmentBaseUserListClaimRequestsTitle = fragmentBaseUserListClaimRequestsTitle;
    this.fragmentBaseUserListClaimRequestsTitleOne = fragmentBaseUserListClaimRequestsTitleOne;
    this.fragmentBaseUserListClaimRequestsTitleTwo = fragmentBaseUserListClaimRequestsTitleTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseUserListClaimRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the root's layout attributes get no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseUserListClaimRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the parent only lends layout params to the root; the actual
    // attaching is done on the next lines, under the caller's flag.
    View root = inflater.inflate(R.layout.fragment_base_user_list_claim_requests, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing the exception is thrown
    // while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBaseUserListClaimRequestsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view, with id holding the id last
      // tried. For example, if expand_icon is found but expand_layout is not, the message names
      // expand_layout and the remaining sixteen ids are never looked up.
      id = R.id.expand_icon;
      // findChildViewById searches only the root's descendants. Its generic result is cast to the
      // declared type at this assignment, so a view with this id but another class throws
      // ClassCastException rather than breaking out.
      AppCompatImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.expand_layout;
      LinearLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.expand_view;
      FrameLayout expandView = ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      id = R.id.filter_group;
      // The element with this id must be a ChipGroup or a subclass of it, or the assignment fails
      // with a cast error.
      ChipGroup filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      ConstraintLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.fragment_base_user_list;
      RecyclerView fragmentBaseUserList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseUserList == null) {
        break missingId;
      }

      id = R.id.fragment_base_user_list_claim_requests_image;
      ImageView fragmentBaseUserListClaimRequestsImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseUserListClaimRequestsImage == null) {
        break missingId;
      }

      // Each of the following LinearLayouts and TextViews is required as well. A layout variant
      // that drops any one of them cannot be bound and fails with that view's id.
      id = R.id.fragment_base_user_list_claim_requests_layout;
      RelativeLayout fragmentBaseUserListClaimRequestsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseUserListClaimRequestsLayout == null) {
        break missingId;
      }

      id = R.id.fragment_base_user_list_claim_requests_layout_clen;
      LinearLayout fragmentBaseUserListClaimRequestsLayoutClen = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseUserListClaimRequestsLayoutClen == null) {
        break missingId;
      }

      id = R.id.fragment_base_user_list_claim_requests_layout_one;
      LinearLayout fragmentBaseUserListClaimRequestsLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseUserListClaimRequestsLayoutOne == null) {
        break missingId;
      }

      id = R.id.fragment_base_user_list_claim_requests_layout_spravca;
      LinearLayout fragmentBaseUserListClaimRequestsLayoutSpravca = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseUserListClaimRequestsLayoutSpravca == null) {
        break missingId;
      }

      id = R.id.fragment_base_user_list_claim_requests_layout_two;
      LinearLayout fragmentBaseUserListClaimRequestsLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseUserListClaimRequestsLayoutTwo == null) {
        break missingId;
      }

      id = R.id.fragment_base_user_list_claim_requests_sum;
      TextView fragmentBaseUserListClaimRequestsSum = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseUserListClaimRequestsSum == null) {
        break missingId;
      }

      id = R.id.fragment_base_user_list_claim_requests_sum_one;
      TextView fragmentBaseUserListClaimRequestsSumOne = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseUserListClaimRequestsSumOne == null) {
        break missingId;
      }

      id = R.id.fragment_base_user_list_claim_requests_sum_two;
      TextView fragmentBaseUserListClaimRequestsSumTwo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseUserListClaimRequestsSumTwo == null) {
        break missingId;
      }

      id = R.id.fragment_base_user_list_claim_requests_title;
      TextView fragmentBaseUserListClaimRequestsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseUserListClaimRequestsTitle == null) {
        break missingId;
      }

      id = R.id.fragment_base_user_list_claim_requests_title_one;
      TextView fragmentBaseUserListClaimRequestsTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseUserListClaimRequestsTitleOne == null) {
        break missingId;
      }

      id = R.id.fragment_base_user_list_claim_requests_title_two;
      TextView fragmentBaseUserListClaimRequestsTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseUserListClaimRequestsTitleTwo == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast needs a LinearLayout root,
      // which matches getRoot's declared return type.
      return new FragmentBaseUserListClaimRequestsBinding((LinearLayout) rootView, expandIcon,
          expandLayout, expandView, filterGroup, filterLayout, fragmentBaseUserList,
          fragmentBaseUserListClaimRequestsImage, fragmentBaseUserListClaimRequestsLayout,
          fragmentBaseUserListClaimRequestsLayoutClen, fragmentBaseUserListClaimRequestsLayoutOne,
          fragmentBaseUserListClaimRequestsLayoutSpravca, fragmentBaseUserListClaimRequestsLayoutTwo,
          fragmentBaseUserListClaimRequestsSum, fragmentBaseUserListClaimRequestsSumOne,
          fragmentBaseUserListClaimRequestsSumTwo, fragmentBaseUserListClaimRequestsTitle,
          fragmentBaseUserListClaimRequestsTitleOne, fragmentBaseUserListClaimRequestsTitleTwo);
    }
    // Converts the int id back into a readable name in package:type/entry form, for example one
    // ending in id/filter_group, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent required view is reported as NullPointerException, and the resource name of the
    // missing view is carried in the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
