/*
 * Shows the barcode detail screen in reverse landscape from four bundle arguments, and closes it
 * when the view model signals a message. On a first start, onCreate requests the orientation and
 * hides content until the activity returns with saved state. onDestroy restores portrait only on
 * the final teardown. Navigation effects from the screen and the close signal both navigate with
 * Screen.BarcodeDetail as the origin.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacybranch.barcodedetail

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.telleza.ce.core.extensions.argument
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.utils.extension.observe
import org.koin.androidx.viewmodel.ext.android.viewModel

class BarcodeDetailFragment : BaseComposeFragment() {

    companion object {

        private const val BARCODE = "BARCODE"

        private const val BIRTHNUMBER = "BIRTHNUMBER"

        private const val NAME = "NAME"

        private const val TIME = "TIME"

        /**
         * Keys must match the argument delegates below, and time is stored as a Long, so it must
         * be read back as Long.
         */
        fun createBundle(name: String, barcode: String, time: Long, birthNumber: String) = bundleOf(
            NAME to name,
            BARCODE to barcode,
            TIME to time,
            BIRTHNUMBER to birthNumber
        )
    }

    private val name by argument<String>(NAME)

    private val barcode by argument<String>(BARCODE)

    private val time by argument<Long>(TIME)

    private val birthNumber by argument<String>(BIRTHNUMBER)

    // Set while the activity is being recreated after forcing landscape; content is not shown meanwhile
    private var swappingOrientation = false

    private val viewModel: BarcodeDetailViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a first creation, not the recreation that the orientation request
        // causes, so the request is made only once.
        if (savedInstanceState == null) {
            swappingOrientation = true
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        }
        observe(viewModel.closeLiveData) { navigate(Screen.Back, Screen.BarcodeDetail()) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skipped when this instance is torn down by its own orientation request, so the
        // replacement instance stays in landscape.
        if (!swappingOrientation) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        swappingOrientation = false
    }

    @Composable
    override fun SetContent() {
        if (!swappingOrientation) {
            BarcodeDetailScreen(
                barcode,
                name,
                birthNumber,
                time,
                ::onNavigationEvent
            )
        }
    }

    private fun onNavigationEvent(effect: BarcodeDetailContract.Effect) {
        when (effect) {
            is BarcodeDetailContract.Effect.Navigate -> navigate(effect.screen, Screen.BarcodeDetail())
        }
    }
}
