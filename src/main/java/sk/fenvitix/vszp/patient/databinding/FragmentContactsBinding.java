/*
 * Binds the contacts layout, R.layout.fragment_contacts, to typed fields for its images, row
 * layouts and texts. inflate builds the tree and calls bind, which resolves fifteen children by ID
 * in a fixed order and takes one more field straight from the ScrollView root, then passes them
 * all to the private constructor. If any child is absent, bind throws a NullPointerException
 * naming the first one, so a binding exists only when every field refers to a real view.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

/**
 * Each instance wraps one inflated tree; the fields are final, so binding a new tree needs a new
 * call to bind.
 */
public final class FragmentContactsBinding implements ViewBinding {
  /**
   * Same view as fragmentContactsLayout; both come from the one rootView passed to bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView fragmentContactsImageCallCallCenter;

  @NonNull
  public final ImageView fragmentContactsImageCallFromAbroad;

  @NonNull
  public final ImageView fragmentContactsImageContacts;

  @NonNull
  public final ImageView fragmentContactsImageInsurance;

  @NonNull
  public final ImageView fragmentContactsImageWriteUs;

  /**
   * Not looked up by ID but set to the root, so it never appears in a missing-view message.
   */
  @NonNull
  public final ScrollView fragmentContactsLayout;

  @NonNull
  public final RelativeLayout fragmentContactsLayoutCallcentrumAbroad;

  @NonNull
  public final RelativeLayout fragmentContactsLayoutInsurance;

  @NonNull
  public final RelativeLayout fragmentContactsLayoutVisitUs;

  @NonNull
  public final RelativeLayout fragmentContactsLayoutWriteUs;

  @NonNull
  public final TextView fragmentContactsTextCallcentrumAbroad;

  @NonNull
  public final TextView fragmentContactsTextCallcentrumVszp;

  @NonNull
  public final TextView fragmentContactsTextInsurance;

  @NonNull
  public final TextView fragmentContactsTextVisitUs;

  @NonNull
  public final TextView fragmentContactsTextWriteUs;

  /**
   * Required like the others and found through R.id.item_claim_detail_data_layout, the only ID
   * here without the fragment_contacts prefix.
   */
  @NonNull
  public final RelativeLayout itemClaimDetailDataLayout;

  /**
   * Stores all sixteen field references plus the root without checks; bind is its only caller and
   * has already resolved each one.
   */
  private FragmentContactsBinding(@NonNull ScrollView rootView,
      @NonNull ImageView fragmentContactsImageCallCallCenter,
      @NonNull ImageView fragmentContactsImageCallFromAbroad,
      @NonNull ImageView fragmentContactsImageContacts,
      @NonNull ImageView fragmentContactsImageInsurance,
      @NonNull ImageView fragmentContactsImageWriteUs, @NonNull ScrollView fragmentContactsLayout,
      @NonNull RelativeLayout fragmentContactsLayoutCallcentrumAbroad,
      @NonNull RelativeLayout fragmentContactsLayoutInsurance,
      @NonNull RelativeLayout fragmentContactsLayoutVisitUs,
      @NonNull RelativeLayout fragmentContactsLayoutWriteUs,
      @NonNull TextView fragmentContactsTextCallcentrumAbroad,
      @NonNull TextView fragmentContactsTextCallcentrumVszp,
      @NonNull TextView fragmentContactsTextInsurance, @NonNull TextView fragmentContactsTextVisitUs,
      @NonNull TextView fragmentContactsTextWriteUs,
      @NonNull RelativeLayout itemClaimDetailDataLayout) {
    this.rootView = rootView;
    this.fragmentContactsImageCallCallCenter = fragmentContactsImageCallCallCenter;
    this.fragmentContactsImageCallFromAbroad = fragmentContactsImageCallFromAbroad;
    this.fragmentContactsImageContacts = fragmentContactsImageContacts;
    this.fragmentContactsImageInsurance = fragmentContactsImageInsurance;
    this.fragmentContactsImageWriteUs = fragmentContactsImageWriteUs;
    this.fragmentContactsLayout = fragmentContactsLayout;
    this.fragmentContactsLayoutCallcentrumAbroad = fragmentContactsLayoutCallcentrumAbroad;
    this.fragmentContactsLayoutInsurance = fragmentContactsLayoutInsurance;
    this.fragmentContactsLayoutVisitUs = fragmentContactsLayoutVisitUs;
    this.fragmentContactsLayoutWriteUs = fragmentContactsLayoutWriteUs;
    this.fragmentContactsTextCallcentrumAbroad = fragmentContactsTextCallcentrumAbroad;
    this.fragmentContactsTextCallcentrumVszp = fragmentContactsTextCallcentrumVszp;
    this.fragmentContactsTextInsurance = fragmentContactsTextInsurance;
    this.fragmentContactsTextVisitUs = fragmentContactsTextVisitUs;
    this.fragmentContactsTextWriteUs = fragmentContactsTextWriteUs;
    this.itemClaimDetailDataLayout = itemClaimDetailDataLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment, leaving layout params to whoever later adds
   * the root.
   */
  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns this layout's root and
    // the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ScrollView root containing all fifteen IDs; on success the returned object refers to
   * views in that same tree.
   */
  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The five images are looked up first, so a missing image hides any later gap among the rows
      // and texts.
      id = R.id.fragment_contacts_image_call_call_center;
      ImageView fragmentContactsImageCallCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContactsImageCallCallCenter == null) {
        break missingId;
      }

      id = R.id.fragment_contacts_image_call_from_abroad;
      ImageView fragmentContactsImageCallFromAbroad = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContactsImageCallFromAbroad == null) {
        break missingId;
      }

      id = R.id.fragment_contacts_image_contacts;
      ImageView fragmentContactsImageContacts = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContactsImageContacts == null) {
        break missingId;
      }

      id = R.id.fragment_contacts_image_insurance;
      ImageView fragmentContactsImageInsurance = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContactsImageInsurance == null) {
        break missingId;
      }

      id = R.id.fragment_contacts_image_write_us;
      ImageView fragmentContactsImageWriteUs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContactsImageWriteUs == null) {
        break missingId;
      }

      // Cast placed between the image and row lookups; it needs no ID and has no break, but a root
      // of another type throws ClassCastException here, before the row lookups run.
      ScrollView fragmentContactsLayout = (ScrollView) rootView;

      // Example: if only fragment_contacts_layout_visit_us is absent, the five images and two
      // earlier rows succeed and the error names that ID.
      id = R.id.fragment_contacts_layout_callcentrum_abroad;
      RelativeLayout fragmentContactsLayoutCallcentrumAbroad = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContactsLayoutCallcentrumAbroad == null) {
        break missingId;
      }

      id = R.id.fragment_contacts_layout_insurance;
      RelativeLayout fragmentContactsLayoutInsurance = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContactsLayoutInsurance == null) {
        break missingId;
      }

      id = R.id.fragment_contacts_layout_visit_us;
      RelativeLayout fragmentContactsLayoutVisitUs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContactsLayoutVisitUs == null) {
        break missingId;
      }

      id = R.id.fragment_contacts_layout_write_us;
      RelativeLayout fragmentContactsLayoutWriteUs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContactsLayoutWriteUs == null) {
        break missingId;
      }

      // Texts are checked after every row, so a layout missing both a row and a text reports the
      // row.
      id = R.id.fragment_contacts_text_callcentrum_abroad;
      TextView fragmentContactsTextCallcentrumAbroad = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContactsTextCallcentrumAbroad == null) {
        break missingId;
      }

      id = R.id.fragment_contacts_text_callcentrum_vszp;
      TextView fragmentContactsTextCallcentrumVszp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContactsTextCallcentrumVszp == null) {
        break missingId;
      }

      id = R.id.fragment_contacts_text_insurance;
      TextView fragmentContactsTextInsurance = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContactsTextInsurance == null) {
        break missingId;
      }

      id = R.id.fragment_contacts_text_visit_us;
      TextView fragmentContactsTextVisitUs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContactsTextVisitUs == null) {
        break missingId;
      }

      id = R.id.fragment_contacts_text_write_us;
      TextView fragmentContactsTextWriteUs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContactsTextWriteUs == null) {
        break missingId;
      }

      // Last lookup; it runs only when all fourteen earlier children were found.
      id = R.id.item_claim_detail_data_layout;
      RelativeLayout itemClaimDetailDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemClaimDetailDataLayout == null) {
        break missingId;
      }

      // The root is cast a second time here; the same object was already cast into
      // fragmentContactsLayout, so both arguments are one view.
      return new FragmentContactsBinding((ScrollView) rootView,
          fragmentContactsImageCallCallCenter, fragmentContactsImageCallFromAbroad,
          fragmentContactsImageContacts, fragmentContactsImageInsurance,
          fragmentContactsImageWriteUs, fragmentContactsLayout,
          fragmentContactsLayoutCallcentrumAbroad, fragmentContactsLayoutInsurance,
          fragmentContactsLayoutVisitUs, fragmentContactsLayoutWriteUs,
          fragmentContactsTextCallcentrumAbroad, fragmentContactsTextCallcentrumVszp,
          fragmentContactsTextInsurance, fragmentContactsTextVisitUs, fragmentContactsTextWriteUs,
          itemClaimDetailDataLayout);
    }
    // id still holds the ID of the lookup that broke out, because no assignment follows a failed
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps every @NonNull field true to its annotation, so a partial binding is never
    // handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
