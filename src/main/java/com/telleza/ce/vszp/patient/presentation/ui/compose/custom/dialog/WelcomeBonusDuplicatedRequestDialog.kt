/*
 * Shows a two-button dialog for a duplicated welcome bonus request and, on confirm, hands the
 * caller's input back as a fragment result. Arguments are read lazily from the fragment bundle
 * through the argument delegate at the end of the file. The confirm button posts a Result wrapping
 * the same InputData it received. Every other way out just dismisses, so the listener only hears
 * back on confirm.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import android.content.DialogInterface
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitRequestCheckResultModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.LoadWelcomeBonusRequestTypeUseCase
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment
import com.telleza.ce.vszp.patient.presentation.model.ApplyScreenStep1State
import kotlinx.parcelize.Parcelize
import kotlin.properties.ReadOnlyProperty

class WelcomeBonusDuplicatedRequestDialog : SimpleDialogFragment() {

    /**
     * The delegate reads the arguments bundle again on every access rather than caching, so a
     * missing key fails at first use, not at creation.
     */
    val messageResIdHolder by argument<BaseDialogFragment.StringResourceHolder>(
        "arg_message"
    )

    val data by argument<InputData>(
        DATA_OBJECT_KEY
    )

    /**
     * Only the resource from the argument is used; the first holder value is always null here.
     */
    override val message: BaseDialogFragment.StringResourceHolder
        get() = BaseDialogFragment.StringResourceHolder(
            null,
            messageResIdHolder.res,
        )

    /**
     * The whole InputData goes back unchanged under "ARG_RESULT", so the receiver can resume with
     * the original check result, response and step 1 state.
     */
    override fun onButtonPositiveClicked() {
        setDialogFragmentResult(
            bundleOf(
                "ARG_RESULT" to Result(data)
            )
        )
        dismiss()
    }

    /**
     * Dismisses without setting a result, as cancel and back do.
     */
    override fun onButtonNegativeClicked() {
        dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        dismiss()
    }

    override fun onCancelClicked() {
        dismiss()
    }

    override fun getRequestCode(): String {
        return DUPLICATED_REFUND_DIALOG_REQUEST
    }

    @Parcelize
    data class InputData(
        val formResult: BenefitRequestCheckResultModel,
        val response: LoadWelcomeBonusRequestTypeUseCase.Output,
        val data: ApplyScreenStep1State,
    ):Parcelable

    @Parcelize
    data class Result(
        val inputData: InputData
    ): Parcelable, BaseDialogFragment.BaseDialogResult


    companion object {
        const val DUPLICATED_REFUND_DIALOG_REQUEST = "DUPLICATED_REFUND_DIALOG_REQUEST"
        const val DATA_OBJECT_KEY = "DATA_OBJECT_KEY"
    }


}

// Reads a required fragment argument; a missing argument fails with the fragment's tag and the argument name.
private inline fun <reified T> Fragment.argument(argName: String): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { thisRef, _ ->
        try {
            arguments?.get(argName) as T
        } catch (e: NullPointerException) {
            // Wrapping the exception adds the fragment tag and key name to the failure message.
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$argName'", e)
        }
    }
