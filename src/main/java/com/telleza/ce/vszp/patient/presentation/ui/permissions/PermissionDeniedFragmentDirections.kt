/*
 * Builds the navigation action from the denied screen to the permission screen, carrying the
 * PermissionType under the "permissionType" key. Instances come only from the companion factory.
 */
package com.telleza.ce.vszp.patient.presentation.ui.permissions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.PermissionType
import java.io.Serializable

class PermissionDeniedFragmentDirections private constructor() {
  private data class ActionPermissionDeniedFragmentToPermissionFragment(
    val permissionType: PermissionType
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_permission_denied_fragment_to_permission_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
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
  }

  companion object {
    /**
     * Returns the action as the NavDirections interface, so callers never see the private class.
     */
    public fun actionPermissionDeniedFragmentToPermissionFragment(permissionType: PermissionType):
        NavDirections = ActionPermissionDeniedFragmentToPermissionFragment(permissionType)
  }
}
