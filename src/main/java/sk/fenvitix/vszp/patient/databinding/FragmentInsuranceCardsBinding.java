/*
 * Binds the fragment_insurance_cards layout, whose root is a ViewAnimator, to a ViewPager and a
 * CircleIndicator beneath it. inflate builds the tree and hands its root to bind. bind looks up
 * the pager, then the indicator, and either returns an instance holding them and the root or
 * throws with the resource name of the first missing ID.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import sk.fenvitix.vszp.patient.R;

public final class FragmentInsuranceCardsBinding implements ViewBinding {
  @NonNull
  private final ViewAnimator rootView;

  @NonNull
  public final ViewPager fragmentInsuranceCardsPager;

  @NonNull
  public final CircleIndicator fragmentInsuranceCardsPagerIndicator;

  /**
   * Alias of rootView, filled from the same cast, so both refer to one ViewAnimator.
   */
  @NonNull
  public final ViewAnimator fragmentInsuranceCardsViewanimator;

  private FragmentInsuranceCardsBinding(@NonNull ViewAnimator rootView,
      @NonNull ViewPager fragmentInsuranceCardsPager,
      @NonNull CircleIndicator fragmentInsuranceCardsPagerIndicator,
      @NonNull ViewAnimator fragmentInsuranceCardsViewanimator) {
    this.rootView = rootView;
    this.fragmentInsuranceCardsPager = fragmentInsuranceCardsPager;
    this.fragmentInsuranceCardsPagerIndicator = fragmentInsuranceCardsPagerIndicator;
    this.fragmentInsuranceCardsViewanimator = fragmentInsuranceCardsViewanimator;
  }

  @Override
  @NonNull
  public ViewAnimator getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the ViewAnimator root rather than parent;
    // attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_insurance_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceCardsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The pager is checked before the indicator, so a layout missing both reports
      // fragment_insurance_cards_pager.
      id = R.id.fragment_insurance_cards_pager;
      ViewPager fragmentInsuranceCardsPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceCardsPager == null) {
        break missingId;
      }

      id = R.id.fragment_insurance_cards_pager_indicator;
      CircleIndicator fragmentInsuranceCardsPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceCardsPagerIndicator == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a missing child is reported before a wrong root
      // type could raise ClassCastException.
      ViewAnimator fragmentInsuranceCardsViewanimator = (ViewAnimator) rootView;

      return new FragmentInsuranceCardsBinding((ViewAnimator) rootView,
          fragmentInsuranceCardsPager, fragmentInsuranceCardsPagerIndicator,
          fragmentInsuranceCardsViewanimator);
    }
    // id holds the last ID assigned before the break, which is the first child found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
