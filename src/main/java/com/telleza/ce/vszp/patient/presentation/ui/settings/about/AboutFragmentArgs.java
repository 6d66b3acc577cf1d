/*
 * Holds the about screen's isChild argument and converts it between a Bundle, a SavedStateHandle
 * and this typed form. fromBundle and fromSavedStateHandle always store a value, using true when
 * the key is absent. toBundle and toSavedStateHandle always write the key back, so a round trip
 * keeps the value. The Builder copies an existing instance or starts empty; build copies its map
 * into a new instance, so later builder changes do not affect what was already built.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.about;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AboutFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Only the Builder path can leave isChild absent, and then
   * getIsChild falls back to true.
   */
  private final HashMap arguments = new HashMap();

  private AboutFragmentArgs() {
  }

  private AboutFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static AboutFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AboutFragmentArgs __result = new AboutFragmentArgs();
    // Sets the class loader before reading, so any values in the bundle are read with this class's
    // loader.
    bundle.setClassLoader(AboutFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isChild")) {
      boolean isChild;
      isChild = bundle.getBoolean("isChild");
      __result.arguments.put("isChild", isChild);
    }
    else {
      // Stores the default explicitly, so instances from fromBundle always contain the key. That
      // matters to equals, which compares key presence.
      __result.arguments.put("isChild", true);
    }
    return __result;
  }

  @NonNull
  @RequiresApi(Build.VERSION_CODES.M)
  public static AboutFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    AboutFragmentArgs __result = new AboutFragmentArgs();
    if (savedStateHandle.contains("isChild")) {
      boolean isChild;
      //noinspection ConstantConditions
      isChild = savedStateHandle.get("isChild");
      __result.arguments.put("isChild", isChild);
    }
    else {
      __result.arguments.put("isChild", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsChild() {
    // Default of true matches what fromBundle, toBundle and toSavedStateHandle use.
    return arguments.containsKey("isChild") ? (boolean) arguments.get("isChild") : true;
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always writes the key, so fromBundle(toBundle()) gives back the same isChild value.
    if (arguments.containsKey("isChild")) {
      boolean isChild = (boolean) arguments.get("isChild");
      __result.putBoolean("isChild", isChild);
    }
    else {
      __result.putBoolean("isChild", true);
    }
    return __result;
  }

  @NonNull
  @RequiresApi(Build.VERSION_CODES.M)
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isChild")) {
      boolean isChild = (boolean) arguments.get("isChild");
      __result.set("isChild", isChild);
    }
    else {
      __result.set("isChild", true);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AboutFragmentArgs that = (AboutFragmentArgs) object;
    // A Builder-made instance without setIsChild has no key. It therefore differs from a
    // fromBundle instance with the default, even though both report true.
    if (arguments.containsKey("isChild") != that.arguments.containsKey("isChild")) {
      return false;
    }
    if (getIsChild() != that.getIsChild()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With isChild true this gives 31 * 1 + 1 = 32, and with false it gives 31.
    result = 31 * result + (getIsChild() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AboutFragmentArgs{"
        + "isChild=" + getIsChild()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull AboutFragmentArgs original) {
      // Copies the entries, so setters on this builder do not change the original instance.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public AboutFragmentArgs build() {
      // The private constructor copies the map again with putAll, so the built instance stays
      // fixed after later builder calls.
      AboutFragmentArgs result = new AboutFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsChild(boolean isChild) {
      this.arguments.put("isChild", isChild);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsChild() {
      // Unlike the outer getter, this applies no default, so a value must already be stored by
      // setIsChild or by the copying constructor.
      return (boolean) arguments.get("isChild");
    }
  }
}
