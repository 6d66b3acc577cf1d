/*
 * Lets a fragment pick a device contact and pass its name and phone number to a subclass.
 * importContact asks for the contacts permission through the base class's permission helper and,
 * once granted, opens the system contact picker. The URI the picker returns is read through the
 * content resolver into an ImportedContactModel, and only a non-null model reaches
 * onContactImported. A cancelled pick, a contact without a phone number, or a failed query ends
 * with nothing delivered.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos

import android.net.Uri
import android.provider.ContactsContract
import androidx.activity.result.contract.ActivityResultContracts
import com.telleza.ce.core.Result
import com.telleza.ce.integrationapi.FirebaseEvent
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.model.ImportedContactModel
import com.telleza.ce.vszp.patient.presentation.model.PermissionType
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import timber.log.Timber

abstract class ImportContactBaseComposeFragment(
    firebaseEvent: FirebaseEvent? = null,
) : BaseComposeFragment(firebaseEvent) {

    /**
     * Created as a property initializer so that it is registered while the fragment is being
     * constructed, before it starts, as the Activity Result API requires. The picker returns a
     * null URI when the user leaves without choosing a contact.
     */
    private val contactLauncher =
        registerForActivityResult(ActivityResultContracts.PickContact()) { uri: Uri? ->
            uri?.let { contactUri ->
                parseContactFromUri(contactUri)?.let { contact ->
                    onContactImported(contact)
                }
            }
        }

    protected fun importContact() {
        permissionHelper.requestPermission(
            PermissionType.CONTACTS,
            Screen.Back,
        ) {
            // PickContact takes no input, so null is the only argument to pass.
            contactLauncher.launch(null)
        }
    }

    abstract fun onContactImported(contact: ImportedContactModel)

    /**
     * Reads the picked contact's id and phone flag, then looks up its first phone row by that id
     * and takes both the number and the display name from that row. Any exception is logged and
     * turned into null.
     */
    private fun parseContactFromUri(uri: Uri): ImportedContactModel? {
        val result: Result<ImportedContactModel?> = try {
            val contact = requireContext().contentResolver.query(uri, null, null, null, null)?.let { cursor ->
                if (cursor.moveToFirst()) {
                    var name: String? = null
                    var phone: String? = null
                    val id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
                    val hasPhone =
                        cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                    // The provider stores this flag as "1" or "0", so a contact without numbers
                    // skips the second query and ends as null because phone stays unset.
                    if ("1".equals(hasPhone, ignoreCase = true)) {
                        requireContext().contentResolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            arrayOf(id),
                            null,
                        )?.let { cursorPhones ->
                            if (cursorPhones.moveToFirst()) {
                                // No sort order is given, so a contact with several numbers yields
                                // whichever phone row the provider returns first.
                                phone =
                                    cursorPhones.getString(cursorPhones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER))
                                name =
                                    cursorPhones.getString(cursorPhones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                            }
                            cursorPhones.close()
                        }
                    }
                    cursor.close()
                    // Both values come from the same phone row, but either can still be null, and
                    // a null in either one drops the contact.
                    if (name != null && phone != null) {
                        ImportedContactModel(name = name!!, phone = phone!!)
                    } else {
                        null
                    }
                } else {
                    cursor.close()
                    null
                }
            }
            Result.Success(contact)
        } catch (e: Exception) {
            Timber.e(e)
            Result.Failure.GeneralFailure(e)
        }
        return when (result) {
            is Result.Success -> result.value
            is Result.Failure -> null
        }
    }
}
