/*
 * Runs a screen where the user picks one of the loaded users, chooses an image and saves it as
 * that user's profile photo. Users load once at creation. A UserPicked event stores the user in
 * selectedUser. The later attachment result either clears that selection, emits an error effect,
 * or saves the new path through the update use case and swaps the edited user into the displayed
 * list. Because the pick event, file naming and the save all read selectedUser, a user must be
 * picked before either of the other two runs.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.userPhoto

import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.vszp.patient.domain.usecase.LoadUsersUseCase
import com.telleza.ce.vszp.patient.domain.usecase.UpdateUserUseCase
import com.telleza.ce.vszp.patient.presentation.model.UserState
import com.telleza.ce.vszp.patient.presentation.model.toModel
import com.telleza.ce.vszp.patient.presentation.model.toState
import com.telleza.ce.vszp.patient.presentation.utils.helper.AttachmentHelper
import kotlinx.coroutines.launch
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date

class ChangeUserPhotoViewModel(
    private val loadUsersUseCase: LoadUsersUseCase,
    private val updateUserUseCase: UpdateUserUseCase,
    failureFormatter: FailureFormatter
) : BaseErrorViewModel<ChangeUserPhotoContract.Event, ChangeUserPhotoContract.State, ChangeUserPhotoContract.Effect>(
    failureFormatter
) {

    /**
     * Set on UserPicked, cleared when no file is chosen or after a successful save, and left as is
     * when the save fails or the user is missing from the list.
     */
    var selectedUser: UserState? = null

    fun getProfilePhotoFileName(): String {
        // Gives the picked user's id followed by a day-month-year and hour-minute-second-fraction
        // timestamp. The non-null assertion throws if no user has been picked yet.
        val currentTime = SimpleDateFormat("ddMMyyyy_HHmmssSS").format(Date()).toString()
        return "${selectedUser!!.id}_$currentTime"
    }

    init {
        // State starts with isLoading true and an empty list from setInitialState until this load
        // succeeds.
        loadUsers()
    }

    override fun getErrorSideEffect(errorMessage: String): ChangeUserPhotoContract.Effect {
        return ChangeUserPhotoContract.Effect.Error(errorMessage)
    }

    override fun setInitialState(): ChangeUserPhotoContract.State {
        return ChangeUserPhotoContract.State(
            isLoading = true, users = emptyList()
        )
    }

    private fun loadUsers() {
        executeUseCase(
            useCase = { loadUsersUseCase.execute() },
            onSuccess = { users ->
                setState {
                    // Builds a fresh State holding only the mapped users instead of copying the
                    // loading state.
                    ChangeUserPhotoContract.State(users = users.map { user -> user.toState() })
                }
            }
        )
    }

    override fun handleEvents(event: ChangeUserPhotoContract.Event) {
        when (event) {
            is ChangeUserPhotoContract.Event.UserPicked -> {
                // Stored before the effect so the attachment result that follows can find which
                // user to update.
                selectedUser = event.user
                setEffect { ChangeUserPhotoContract.Effect.OpenImageSourcePicker(event.user) }
            }

            is ChangeUserPhotoContract.Event.UpdateProfilePhoto -> {
                when (event.attachmentResult) {
                    // A cancelled pick just forgets the selection and emits no effect.
                    AttachmentHelper.AttachmentResult.Error.FileNotSelected -> selectedUser = null
                    AttachmentHelper.AttachmentResult.Error.FileTooBig -> setEffect {
                        ChangeUserPhotoContract.Effect.FileUploadSizeError
                    }

                    AttachmentHelper.AttachmentResult.Error.General -> setEffect { ChangeUserPhotoContract.Effect.FileUploadGeneralError }
                    is AttachmentHelper.AttachmentResult.Success -> {
                        setNewUserProfilePhoto(event.attachmentResult.file.absolutePath)
                        // Emitted as soon as the save coroutine is launched, so it does not wait
                        // for the update use case to finish or succeed.
                        setEffect { ChangeUserPhotoContract.Effect.PhotoUploadSuccess }
                    }
                }
            }
        }
    }

    fun setNewUserProfilePhoto(profilePhotoPath: String?) {
        viewModelScope.launch {
            // With no selected user nothing is saved and only an error is logged.
            selectedUser?.let { oldSelectedUser ->

                val mutatedSelectedUser = oldSelectedUser.copy(
                    profilePhotoPath = profilePhotoPath
                )

                executeUseCase(
                    useCase = { updateUserUseCase.execute(mutatedSelectedUser.toModel()) },
                    onSuccess = { _ ->

                        val mutatedUsers = viewState.value.users.toMutableList()
                        val removeIndex =
                            mutatedUsers.indexOfFirst { user -> user.id == oldSelectedUser.id }

                        if (removeIndex == -1) {
                            // State and selectedUser stay unchanged if the list no longer contains
                            // the user.
                            Timber.tag("ChangeUserPhoto")
                                .e("Selected user not found in all users.")
                            return@executeUseCase
                        }

                        mutatedUsers.removeAt(removeIndex)
                        mutatedUsers.add(removeIndex, mutatedSelectedUser)

                        setState {
                            // Removing and re-adding at the same index keeps the list order.
                            ChangeUserPhotoContract.State(users = mutatedUsers)
                        }
                        selectedUser = null
                    }
                )
            } ?: Timber.tag("ChangeUserPhoto").e("Document picked, but selected user is null.")
        }
    }

}
