/*
 * Builds the navigation actions the settings screen can take. Most are ActionOnlyNavDirections
 * that carry just an action id. The about-application action is its own NavDirections type, so it
 * can carry a boolean isChild argument. That value reaches the destination through getArguments
 * and is read back there by AboutFragmentArgs.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import sk.vszp.vszp.R;

public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToMyAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_settings_fragment_to_my_account_fragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToPhotosFragment() {
    return new ActionOnlyNavDirections(R.id.action_settings_fragment_to_photos_fragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToNotificationFragment() {
    return new ActionOnlyNavDirections(R.id.action_settings_fragment_to_notification_fragment);
  }

  /**
   * Returns a new, unconfigured action. Call setIsChild before navigating only when the
   * destination should receive false, because the default is true.
   */
  @NonNull
  public static ActionSettingsFragmentToAboutApplicationFragment actionSettingsFragmentToAboutApplicationFragment(
      ) {
    return new ActionSettingsFragmentToAboutApplicationFragment();
  }

  @NonNull
  public static NavDirections actionMyAccountFragmentToAccountDeactivationFragment() {
    // Resolves the same presentation-module id as MyAccountFragmentDirections. It only works while
    // the current destination also declares this action.
    return new ActionOnlyNavDirections(com.telleza.ce.vszp.patient.presentation.R.id.action_my_account_fragment_to_account_deactivation_fragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToChangePinFragment() {
    return new ActionOnlyNavDirections(R.id.action_settings_fragment_to_change_pin_fragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToBiometricsFragment() {
    return new ActionOnlyNavDirections(R.id.action_settings_fragment_to_biometrics_fragment);
  }

  /**
   * Action to the about screen whose only argument is isChild. When it is never set, every read
   * reports true.
   */
  public static class ActionSettingsFragmentToAboutApplicationFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. A key is present only after setIsChild, and equals uses that
     * to tell an explicit value from the default.
     */
    private final HashMap arguments = new HashMap();

    private ActionSettingsFragmentToAboutApplicationFragment() {
    }

    @NonNull
    public ActionSettingsFragmentToAboutApplicationFragment setIsChild(boolean isChild) {
      this.arguments.put("isChild", isChild);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The bundle always receives isChild: the stored value when set, otherwise true. The
      // destination therefore never finds the key missing.
      if (arguments.containsKey("isChild")) {
        boolean isChild = (boolean) arguments.get("isChild");
        __result.putBoolean("isChild", isChild);
      }
      else {
        __result.putBoolean("isChild", true);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_settings_fragment_to_about_application_fragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsChild() {
      // Falls back to the same default of true that getArguments writes, so this getter and the
      // bundle always agree.
      if (!arguments.containsKey("isChild")) {
        return true;
      }
      return (boolean) arguments.get("isChild");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSettingsFragmentToAboutApplicationFragment that = (ActionSettingsFragmentToAboutApplicationFragment) object;
      // An explicit setIsChild(true) and an untouched action both report true, but this check
      // makes them unequal. Their hash codes still match, which the hashCode contract allows.
      if (arguments.containsKey("isChild") != that.arguments.containsKey("isChild")) {
        return false;
      }
      if (getIsChild() != that.getIsChild()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example with isChild true: 31 * 1 + 1 = 32, then 31 * 32 + actionId gives 992 +
      // actionId.
      result = 31 * result + (getIsChild() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSettingsFragmentToAboutApplicationFragment(actionId=" + getActionId() + "){"
          + "isChild=" + getIsChild()
          + "}";
    }
  }
}
