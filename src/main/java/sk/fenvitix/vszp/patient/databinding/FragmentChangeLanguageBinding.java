/*
 * Gives typed access to the change language layout, whose root is a ConstraintLayout. For each of
 * Slovak, English and Hungarian it holds a checkbox, a row layout and two labels, along with three
 * separators and a save button. inflate builds the layout and passes its root to bind. bind checks
 * sixteen children in a fixed order and throws at the first missing one; otherwise it stores them
 * all with the root. The root is kept twice: in the private root field that getRoot returns and in
 * the public rootView field.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CheckBox fragmentChangeLanguageCheckboxEnglish;

  @NonNull
  public final CheckBox fragmentChangeLanguageCheckboxHungarian;

  @NonNull
  public final CheckBox fragmentChangeLanguageCheckboxSlovak;

  /**
   * Row layout for English; the Hungarian and Slovak layouts below follow the same pattern.
   */
  @NonNull
  public final ConstraintLayout fragmentChangeLanguageEnglishLayout;

  @NonNull
  public final ConstraintLayout fragmentChangeLanguageHungarianLayout;

  @NonNull
  public final ConstraintLayout fragmentChangeLanguageSlovakLayout;

  @NonNull
  public final Button fragmentSettingsChangeLanguageSaveButton;

  /**
   * Public alias of the root, filled from the same view in bind, so it is non-null whenever the
   * binding exists.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Plain Views, so a view of any type at these ids satisfies bind.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvEnglishInEnglish;

  @NonNull
  public final TextView tvHungarian;

  @NonNull
  public final TextView tvHungarianInEnglish;

  @NonNull
  public final TextView tvSlovak;

  @NonNull
  public final TextView tvSlovakInEnglish;

  /**
   * Private and reached only from bind. Several arguments share a type, so swapping two CheckBox,
   * ConstraintLayout or TextView arguments would still compile but would attach the views to the
   * wrong fields.
   */
  private FragmentChangeLanguageBinding(@NonNull ConstraintLayout root,
      @NonNull CheckBox fragmentChangeLanguageCheckboxEnglish,
      @NonNull CheckBox fragmentChangeLanguageCheckboxHungarian,
      @NonNull CheckBox fragmentChangeLanguageCheckboxSlovak,
      @NonNull ConstraintLayout fragmentChangeLanguageEnglishLayout,
      @NonNull ConstraintLayout fragmentChangeLanguageHungarianLayout,
      @NonNull ConstraintLayout fragmentChangeLanguageSlovakLayout,
      @NonNull Button fragmentSettingsChangeLanguageSaveButton,
      @NonNull ConstraintLayout rootView, @NonNull View separator1, @NonNull View separator2,
      @NonNull View separator3, @NonNull TextView tvEnglish, @NonNull TextView tvEnglishInEnglish,
      @NonNull TextView tvHungarian, @NonNull TextView tvHungarianInEnglish,
      @NonNull TextView tvSlovak, @NonNull TextView tvSlovakInEnglish) {
    this.root = root;
    this.fragmentChangeLanguageCheckboxEnglish = fragmentChangeLanguageCheckboxEnglish;
    this.fragmentChangeLanguageCheckboxHungarian = fragmentChangeLanguageCheckboxHungarian;
    this.fragmentChangeLanguageCheckboxSlovak = fragmentChangeLanguageCheckboxSlovak;
    this.fragmentChangeLanguageEnglishLayout = fragmentChangeLanguageEnglishLayout;
    this.fragmentChangeLanguageHungarianLayout = fragmentChangeLanguageHungarianLayout;
    this.fragmentChangeLanguageSlovakLayout = fragmentChangeLanguageSlovakLayout;
    this.fragmentSettingsChangeLanguageSaveButton = fragmentSettingsChangeLanguageSaveButton;
    this.rootView = rootView;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.tvEnglish = tvEnglish;
    this.tvEnglishInEnglish = tvEnglishInEnglish;
    this.tvHungarian = tvHungarian;
    this.tvHungarianInEnglish = tvHungarianInEnglish;
    this.tvSlovak = tvSlovak;
    this.tvSlovakInEnglish = tvSlovakInEnglish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_change_language, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in this order, so with both the English checkbox and tv_slovak missing, the
      // checkbox's id is the one reported.
      id = R.id.fragment_change_language_checkbox_english;
      CheckBox fragmentChangeLanguageCheckboxEnglish = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangeLanguageCheckboxEnglish == null) {
        break missingId;
      }

      id = R.id.fragment_change_language_checkbox_hungarian;
      CheckBox fragmentChangeLanguageCheckboxHungarian = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangeLanguageCheckboxHungarian == null) {
        break missingId;
      }

      id = R.id.fragment_change_language_checkbox_slovak;
      CheckBox fragmentChangeLanguageCheckboxSlovak = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangeLanguageCheckboxSlovak == null) {
        break missingId;
      }

      id = R.id.fragment_change_language_english_layout;
      ConstraintLayout fragmentChangeLanguageEnglishLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangeLanguageEnglishLayout == null) {
        break missingId;
      }

      id = R.id.fragment_change_language_hungarian_layout;
      ConstraintLayout fragmentChangeLanguageHungarianLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangeLanguageHungarianLayout == null) {
        break missingId;
      }

      id = R.id.fragment_change_language_slovak_layout;
      ConstraintLayout fragmentChangeLanguageSlovakLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangeLanguageSlovakLayout == null) {
        break missingId;
      }

      id = R.id.fragment_settings_change_language_save_button;
      Button fragmentSettingsChangeLanguageSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsChangeLanguageSaveButton == null) {
        break missingId;
      }

      // The cast comes after the first seven lookups. If those seven views are found but the root
      // is not a ConstraintLayout, ClassCastException is thrown before any later missing view can
      // be reported.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      // Only views below this root are searched; a match on the root itself is not counted.
      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.tv_english;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tv_english_in_english;
      TextView tvEnglishInEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishInEnglish == null) {
        break missingId;
      }

      id = R.id.tv_hungarian;
      TextView tvHungarian = ViewBindings.findChildViewById(rootView, id);
      if (tvHungarian == null) {
        break missingId;
      }

      id = R.id.tv_hungarian_in_english;
      TextView tvHungarianInEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvHungarianInEnglish == null) {
        break missingId;
      }

      id = R.id.tv_slovak;
      TextView tvSlovak = ViewBindings.findChildViewById(rootView, id);
      if (tvSlovak == null) {
        break missingId;
      }

      id = R.id.tv_slovak_in_english;
      TextView tvSlovakInEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvSlovakInEnglish == null) {
        break missingId;
      }

      // The root is cast again for the root field, so root and rootView receive the same object.
      return new FragmentChangeLanguageBinding((ConstraintLayout) rootView,
          fragmentChangeLanguageCheckboxEnglish, fragmentChangeLanguageCheckboxHungarian,
          fragmentChangeLanguageCheckboxSlovak, fragmentChangeLanguageEnglishLayout,
          fragmentChangeLanguageHungarianLayout, fragmentChangeLanguageSlovakLayout,
          fragmentSettingsChangeLanguageSaveButton, rootView1, separator1, separator2, separator3,
          tvEnglish, tvEnglishInEnglish, tvHungarian, tvHungarianInEnglish, tvSlovak,
          tvSlovakInEnglish);
    }
    // E.g. "sk.fenvitix.vszp.patient:id/separator2" when the second separator is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException, so a missing view appears to callers as a crash during
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
