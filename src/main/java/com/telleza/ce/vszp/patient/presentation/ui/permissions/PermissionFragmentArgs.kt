/*
 * Carries the fragment's single required argument, a PermissionType, between its typed form and a
 * Bundle or SavedStateHandle under the key "permissionType". The writers check the type's class at
 * runtime and store the value as Parcelable first, else as Serializable, and throw
 * UnsupportedOperationException if neither applies. The readers accept either form and reject a
 * missing key or a null value with IllegalArgumentException.
 */
package com.telleza.ce.vszp.patient.presentation.ui.permissions

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telleza.ce.vszp.patient.presentation.model.PermissionType
import java.io.Serializable

data class PermissionFragmentArgs(
    val permissionType: PermissionType
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable;
    // an enum is Serializable and takes the second branch.
    if (Parcelable::class.java.isAssignableFrom(PermissionType::class.java)) {
      result.putParcelable("permissionType", this.permissionType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PermissionType::class.java)) {
      result.putSerializable("permissionType", this.permissionType as Serializable)
    } else {
      throw UnsupportedOperationException(PermissionType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same order and key as toBundle, so fromSavedStateHandle reads back what this
    // stores.
    if (Parcelable::class.java.isAssignableFrom(PermissionType::class.java)) {
      result.set("permissionType", this.permissionType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PermissionType::class.java)) {
      result.set("permissionType", this.permissionType as Serializable)
    } else {
      throw UnsupportedOperationException(PermissionType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PermissionFragmentArgs {
      // Sets the class loader before reading, so a Parcelable value can be rebuilt with this app's
      // classes.
      bundle.classLoader = PermissionFragmentArgs::class.java.classLoader
      val __permissionType : PermissionType?
      if (bundle.containsKey("permissionType")) {
        if (Parcelable::class.java.isAssignableFrom(PermissionType::class.java) || Serializable::class.java.isAssignableFrom(PermissionType::class.java)) {
          // bundle.get returns whatever was stored, Parcelable or Serializable, and the cast to
          // PermissionType? accepts both; an entry of any other type fails the cast with
          // ClassCastException.
          __permissionType = bundle.get("permissionType") as PermissionType?
        } else {
          throw UnsupportedOperationException(PermissionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected as well, so the constructed args never
        // hold null.
        if (__permissionType == null) {
          throw IllegalArgumentException("Argument \"permissionType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"permissionType\" is missing and does not have an android:defaultValue")
      }
      return PermissionFragmentArgs(__permissionType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PermissionFragmentArgs {
      val __permissionType : PermissionType?
      if (savedStateHandle.contains("permissionType")) {
        if (Parcelable::class.java.isAssignableFrom(PermissionType::class.java) || Serializable::class.java.isAssignableFrom(PermissionType::class.java)) {
          __permissionType = savedStateHandle.get<PermissionType?>("permissionType")
        } else {
          throw UnsupportedOperationException(PermissionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__permissionType == null) {
          throw IllegalArgumentException("Argument \"permissionType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"permissionType\" is missing and does not have an android:defaultValue")
      }
      return PermissionFragmentArgs(__permissionType)
    }
  }
}
