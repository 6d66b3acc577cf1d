/*
 * Holds typed references to a bottom sheet layout with a FrameLayout root, one no-filter text view
 * and eight text views named after regions. inflate builds the tree and defers to bind. bind looks
 * up all nine children in a fixed sequence and throws NullPointerException naming the first absent
 * id, so callers get every reference or none. The constructor is private, so bind is the only way
 * a binding is created, and its fields are final afterwards.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class BottomSheetRegionsBinding implements ViewBinding {
  /**
   * The FrameLayout returned by getRoot; bind passes the same object again as
   * fragmentHistoryMenuBottom.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up first, ahead of the region views, so its absence is reported before any of theirs.
   */
  @NonNull
  public final TextView bottomSheetRegionsNoFilter;

  @NonNull
  public final TextView bottomSheetRegionsTextBanskaBystrica;

  @NonNull
  public final TextView bottomSheetRegionsTextBratislava;

  @NonNull
  public final TextView bottomSheetRegionsTextKosice;

  @NonNull
  public final TextView bottomSheetRegionsTextNitra;

  @NonNull
  public final TextView bottomSheetRegionsTextPresov;

  @NonNull
  public final TextView bottomSheetRegionsTextTrencin;

  @NonNull
  public final TextView bottomSheetRegionsTextTrnava;

  @NonNull
  public final TextView bottomSheetRegionsTextZilina;

  /**
   * Not a separate child: it is the root itself, kept under this second name.
   */
  @NonNull
  public final FrameLayout fragmentHistoryMenuBottom;

  /**
   * All nine text parameters share the TextView type, so the compiler cannot catch two swapped
   * arguments; the order here must match the call in bind.
   */
  private BottomSheetRegionsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bottomSheetRegionsNoFilter,
      @NonNull TextView bottomSheetRegionsTextBanskaBystrica,
      @NonNull TextView bottomSheetRegionsTextBratislava, @NonNull TextView bottomSheetRegionsTextKosice,
      @NonNull TextView bottomSheetRegionsTextNitra, @NonNull TextView bottomSheetRegionsTextPresov,
      @NonNull TextView bottomSheetRegionsTextTrencin, @NonNull TextView bottomSheetRegionsTextTrnava,
      @NonNull TextView bottomSheetRegionsTextZilina,
      @NonNull FrameLayout fragmentHistoryMenuBottom) {
    this.rootView = rootView;
    this.bottomSheetRegionsNoFilter = bottomSheetRegionsNoFilter;
    this.bottomSheetRegionsTextBanskaBystrica = bottomSheetRegionsTextBanskaBystrica;
    this.bottomSheetRegionsTextBratislava = bottomSheetRegionsTextBratislava;
    this.bottomSheetRegionsTextKosice = bottomSheetRegionsTextKosice;
    this.bottomSheetRegionsTextNitra = bottomSheetRegionsTextNitra;
    this.bottomSheetRegionsTextPresov = bottomSheetRegionsTextPresov;
    this.bottomSheetRegionsTextTrencin = bottomSheetRegionsTextTrencin;
    this.bottomSheetRegionsTextTrnava = bottomSheetRegionsTextTrnava;
    this.bottomSheetRegionsTextZilina = bottomSheetRegionsTextZilina;
    this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent and so no parent-derived layout params.
   */
  @NonNull
  public static BottomSheetRegionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRegionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attachToParent below alone makes that choice.
    View root = inflater.inflate(R.layout.bottom_sheet_regions, parent, false);
    if (attachToParent) {
      // addView on a null parent throws NullPointerException, so true needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRegionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // After no-filter, the region ids are checked in alphabetical order of their names; the
      // first null ends the block with id naming that view.
      id = R.id.bottom_sheet_regions_no_filter;
      TextView bottomSheetRegionsNoFilter = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRegionsNoFilter == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_regions_text_banska_bystrica;
      TextView bottomSheetRegionsTextBanskaBystrica = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRegionsTextBanskaBystrica == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_regions_text_bratislava;
      TextView bottomSheetRegionsTextBratislava = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRegionsTextBratislava == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_regions_text_kosice;
      TextView bottomSheetRegionsTextKosice = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRegionsTextKosice == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_regions_text_nitra;
      TextView bottomSheetRegionsTextNitra = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRegionsTextNitra == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_regions_text_presov;
      TextView bottomSheetRegionsTextPresov = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRegionsTextPresov == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_regions_text_trencin;
      TextView bottomSheetRegionsTextTrencin = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRegionsTextTrencin == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_regions_text_trnava;
      TextView bottomSheetRegionsTextTrnava = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRegionsTextTrnava == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_regions_text_zilina;
      TextView bottomSheetRegionsTextZilina = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRegionsTextZilina == null) {
        break missingId;
      }

      // No lookup here: the root is cast, and a layout whose root is not a FrameLayout throws
      // ClassCastException at this line.
      FrameLayout fragmentHistoryMenuBottom = (FrameLayout) rootView;

      // Argument order mirrors the constructor exactly: root, no-filter, the eight regions, then
      // the root again.
      return new BottomSheetRegionsBinding((FrameLayout) rootView, bottomSheetRegionsNoFilter,
          bottomSheetRegionsTextBanskaBystrica, bottomSheetRegionsTextBratislava,
          bottomSheetRegionsTextKosice, bottomSheetRegionsTextNitra, bottomSheetRegionsTextPresov,
          bottomSheetRegionsTextTrencin, bottomSheetRegionsTextTrnava, bottomSheetRegionsTextZilina,
          fragmentHistoryMenuBottom);
    }
    // Example: if the Trnava and Zilina views are both absent, the seven earlier lookups succeed,
    // the Trnava check breaks first, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
