/*
 * Hosts the Compose screen for applying for a welcome benefit for the user whose id arrives in the
 * fragment arguments, and builds the Koin view model from that id. The screen reports effects
 * through onEffect, which navigates, opens the attachment chooser or shows the duplicated-request
 * dialog. The dialog's outcome returns through a fragment result listener and reaches the view
 * model as an OnDialogResult event. Attachment activity results become view-model effects. Back
 * presses first move the form from Step2 to Step1, and leave the screen only when that does not
 * apply.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.apply

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitRequestCheckResultModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.LoadWelcomeBonusRequestTypeUseCase
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.base.OnBackPressedInterface
import com.telleza.ce.vszp.patient.presentation.model.ApplyScreenStep1State
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.WelcomeBonusDuplicatedRequestDialog
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.WelcomeBonusDuplicatedRequestDialogBuilder
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.apply.ApplyWelcomeBenefitContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.apply.ApplyWelcomeBenefitContract.Event.OnDialogResult
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.apply.ApplyWelcomeBenefitContract.State
import com.telleza.ce.vszp.patient.presentation.utils.delegate.AttachmentFragmentDelegate
import com.telleza.ce.vszp.patient.presentation.utils.delegate.AttachmentFragmentDelegateImpl
import com.telleza.ce.vszp.patient.presentation.utils.helper.AttachmentHelper
import java.lang.ref.WeakReference
import kotlin.properties.ReadOnlyProperty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ApplyWelcomeBenefitFragment : BaseComposeFragment(),
    OnBackPressedInterface,
    AttachmentFragmentDelegate<ApplyWelcomeBenefitFragment> by AttachmentFragmentDelegateImpl() {

    companion object {
        /**
         * Key under which createBundle stores the id and from which selectedUserVszpId reads it
         * back.
         */
        private const val SELECTED_USER_VSZP_ID_BUNDLE_KEY =
            "APPLY_WELCOME_BENEFIT_FRAGMENT_BUNDLE_KEY_SELECTED_USER_VSZP_ID"

        /**
         * File name handed to the attachment delegate's dialog listener each time the fragment
         * starts.
         */
        private const val cameraAttachmentFileName = "attachment_1.jpg"

        /**
         * Callers must set the fragment arguments from this bundle, or resolving
         * selectedUserVszpId and therefore viewModel fails.
         */
        fun createBundle(selectedUserVszpId: Long): Bundle = bundleOf(
            SELECTED_USER_VSZP_ID_BUNDLE_KEY to selectedUserVszpId
        )
    }

    // Reads the id from the fragment arguments, failing with a descriptive error when it is missing
    private val selectedUserVszpId: Long by ReadOnlyProperty<Fragment, Long> { thisRef, _ ->
        try {
            arguments?.get(SELECTED_USER_VSZP_ID_BUNDLE_KEY) as Long
        } catch (e: NullPointerException) {
            throw RuntimeException(
                "${thisRef.TAG} does not supply argument named '$SELECTED_USER_VSZP_ID_BUNDLE_KEY'",
                e
            )
        }
    }

    /**
     * The view model is resolved lazily. parametersOf reads selectedUserVszpId on first access, so
     * the arguments must already be attached by then.
     */
    val viewModel: ApplyWelcomeBenefitViewModel by viewModel { parametersOf(selectedUserVszpId) }

    init {
        // Gives the attachment delegate a weak reference to this fragment rather than a strong
        // one.
        fragment = WeakReference(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate under the same string that showDuplicatedRequestsDialog uses as
        // the dialog tag. The result is read as Serializable first and then as Parcelable, and a
        // bundle with neither is ignored.
        setFragmentResultListener("DUPLICATED_REFUND_DIALOG_REQUEST") { requestKey, bundle ->
            if ("DUPLICATED_REFUND_DIALOG_REQUEST" == requestKey) {
                (bundle.getSerializable("ARG_RESULT") as WelcomeBonusDuplicatedRequestDialog.Result?
                    ?: bundle.getParcelable<WelcomeBonusDuplicatedRequestDialog.Result>("ARG_RESULT"))?.let {
                    val inputData = it.inputData
                    viewModel.setEvent(
                        OnDialogResult(
                            inputData.formResult,
                            inputData.response,
                            inputData.data,
                        )
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart, so it is set up again on every start, not only on first creation.
        registerDialogListener(cameraAttachmentFileName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards to the delegate's overload that takes a callback. A success becomes an
        // Attachment effect and an error becomes UploadAttachmentFailed, both emitted on the view
        // model so the screen receives them through effectFlow. Any other result kind is dropped.
        onActivityResult(requestCode, resultCode, data) { result ->
            when (result) {
                is AttachmentHelper.AttachmentResult.Success -> {
                    viewModel.setEffect { Effect.Attachment(result) }
                }
                is AttachmentHelper.AttachmentResult.Error -> {
                    viewModel.setEffect { Effect.UploadAttachmentFailed }
                }
                else -> {}
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Permission results are passed only to the attachment delegate.
        attachmentOnRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @Composable
    override fun SetContent() {
        val state = viewModel.viewState.value
        val keyboardController = LocalSoftwareKeyboardController.current
        // The screen's back action first tries the in-form step back. Only when onBackPressedLocal
        // returns false does it navigate with Phase2Screen.Back.
        ApplyWelcomeBenefitScreen(
            state = state,
            keyboardController = keyboardController,
            effectFlow = viewModel.effect,
            onEffect = ::onEffect,
            onEventSent = { viewModel.setEvent(it) },
            onBackPressed = { if (!onBackPressedLocal()) activity?.navigate(Phase2Screen.Back) },
            onNavigation = { requireActivity().navigate(it) },
        )
    }

    private fun onEffect(effect: Effect) {
        // Only Navigate, OpenAttachmentHelper and ShowDuplicatedRequestsDialog cause work at
        // fragment level. The other effects are no-ops here.
        when {
            effect is Effect.Navigate -> activity?.navigate(effect.screen)
            effect == Effect.OpenAttachmentHelper -> openChooserDialog()
            effect is Effect.Attachment -> Unit
            effect == Effect.UploadAttachmentFailed -> Unit
            effect is Effect.SnackbarError -> Unit
            effect is Effect.ShowDuplicatedRequestsDialog -> {
                showDuplicatedRequestsDialog(effect.formResult, effect.response, effect.data)
            }
            else -> Unit
        }
    }

    override fun onBackPressed() = onBackPressedLocal()

    /**
     * For example, a DataState at Step2 is replaced by a DataState with the same response at
     * Step1, and true is returned so the back press is consumed. Any other state, including
     * DataState at Step1, returns false and leaves the state unchanged.
     */
    private fun onBackPressedLocal(): Boolean {
        val state = viewModel.viewState.value
        return if (state is State.DataState
            && state.step is ApplyWelcomeBenefitStep.Step2
        ) {
            viewModel.setState { State.DataState(state.response, ApplyWelcomeBenefitStep.Step1) }
            true
        } else {
            false
        }
    }

    private fun showDuplicatedRequestsDialog(
        formResult: BenefitRequestCheckResultModel,
        response: LoadWelcomeBonusRequestTypeUseCase.Output,
        data: ApplyScreenStep1State,
    ) {
        // launchWhenResumed defers showing the dialog until the fragment is resumed, so the
        // fragment manager is not used while the fragment is stopped.
        lifecycleScope.launchWhenResumed {
            WelcomeBonusDuplicatedRequestDialogBuilder(
                WelcomeBonusDuplicatedRequestDialog.InputData(
                    formResult,
                    response,
                    data
                )
            ).show(
                parentFragmentManager,
                "DUPLICATED_REFUND_DIALOG_REQUEST",
            )
        }
    }
}
