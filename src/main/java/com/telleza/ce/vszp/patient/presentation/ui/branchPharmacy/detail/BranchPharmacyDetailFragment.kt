/*
 * Shows the detail screen for one branch pharmacy by combining Compose content with an optional
 * map from an injected MapProvider. The branch model comes in through the fragment arguments,
 * which bundle() builds, and is passed to the view model. onViewCreated sizes the map container
 * and adds the provider's map fragment. addPinIfPossible runs from both onMapReady and the
 * DetailLoaded effect, so whichever of the two comes last places the marker. The map and back
 * overlay stay hidden until the content reports a loaded state, and phone-list dialog results come
 * back through the "CALL_DIALOG_REQUEST" result listener.
 */
package com.telleza.ce.vszp.patient.presentation.ui.branchPharmacy.detail

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Insets
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowMetrics
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.integrationapi.FirebaseEvent
import com.telleza.ce.integrationapi.MapClient
import com.telleza.ce.integrationapi.MapProvider
import com.telleza.ce.integrationapi.MarkerOpts
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.ContactInformationModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyState
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.PhoneListDialogBuilder
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.PhoneListDialogFragment
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.toUiModel
import com.telleza.ce.vszp.patient.presentation.utils.extension.openAppToCall
import com.telleza.ce.vszp.patient.presentation.utils.extension.openLink
import com.telleza.ce.vszp.patient.presentation.utils.extension.toPx
import kotlin.properties.ReadOnlyProperty
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class BranchPharmacyDetailFragment : BaseComposeFragment(FirebaseEvent.BRANCH_DETAIL), MapClient {
    // Reads the branch model from the fragment arguments, failing with a descriptive error when it is missing
    private val branchModel: BranchPharmacyState by ReadOnlyProperty<Fragment, BranchPharmacyState> { thisRef, _ ->
        try {
            // Missing arguments or a missing key both end in a null cast to a non-null type, which
            // throws the NullPointerException caught below.
            arguments?.get(BRANCH_PHARMACY_MODEL_EXTRA) as BranchPharmacyState
        } catch (e: NullPointerException) {
            throw RuntimeException(
                "${thisRef.TAG} does not supply argument named '$BRANCH_PHARMACY_MODEL_EXTRA'",
                e,
            )
        }
    }
    /**
     * Created lazily on first access, so the arguments are read only at that point.
     */
    private val viewModel by viewModel<BranchPharmacyDetailViewModel> { parametersOf(branchModel) }
    /**
     * Every map call goes through safe calls, so a null provider skips all map work.
     */
    private val mapProvider: MapProvider? by inject { parametersOf(this) }
    private var mapContainer: FrameLayout? = null
    private var composeBack: ComposeView? = null
    private var composeContent: ComposeView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key is the same string used as the dialog tag in showPhoneListDialog; registering in
        // onCreate lets results arriving after recreation still be delivered.
        setFragmentResultListener("CALL_DIALOG_REQUEST") { requestKey, bundle ->
            if ("CALL_DIALOG_REQUEST" == requestKey) {
                // The result is looked up as a Serializable first, then as a Parcelable under the
                // same key; if neither is found, nothing happens.
                var result: BaseDialogFragment.BaseDialogResult? =
                    bundle.getSerializable("ARG_RESULT") as PhoneListDialogFragment.Result?
                if (result == null) result = bundle.getParcelable("ARG_RESULT")
                result?.let {
                    when (val dialogResult = it as PhoneListDialogFragment.Result) {
                        is PhoneListDialogFragment.Result.OnCallClicked -> context?.openAppToCall(dialogResult.phoneNumber)
                        is PhoneListDialogFragment.Result.OnWebClicked -> context?.openLink(dialogResult.webLink)
                        else -> Unit
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_branch_pharmacy_detail, container, false).apply {
            // Stays hidden until the content's onLoadedState callback reports true.
            mapContainer = findViewById<FrameLayout>(R.id.map_fragment).apply { visibility = View.GONE }
            composeBack = findViewById<ComposeView>(R.id.compose_back).apply {
                visibility = View.GONE
                // Composed immediately but invisible; its visibility follows the map container's.
                setupComposeView(this) {
                    BranchDetailScreenBack(::onEffect)
                }
            }
            composeContent = findViewById<ComposeView>(R.id.compose_content).apply {
                setupComposeView(this) {
                    SetContent()
                }
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // With a map, the height is 40% of the window height minus the top and bottom system bars;
        // for example, a 2400 px window with 100 px top and 50 px bottom bars gives (2400 − 50 −
        // 100) × 0.4 = 900 px. Without a map it is 80dp in pixels.
        val targetMapHeight = try {
            if (mapProvider?.hasMap == true) {
                // API 30 and above read insets from the window metrics; older versions use the
                // decor view's root insets with the display height.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val windowMetrics: WindowMetrics = requireActivity().windowManager.currentWindowMetrics
                    val systemBarsInsets: Insets = windowMetrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
                    (windowMetrics.bounds.height() - systemBarsInsets.bottom) - systemBarsInsets.top
                } else {
                    val rootInsets = requireActivity().window.decorView.rootWindowInsets
                    val systemBarsInsets: androidx.core.graphics.Insets = WindowInsetsCompat.toWindowInsetsCompat(
                        rootInsets,
                        requireActivity().window.decorView,
                    ).getInsets(WindowInsetsCompat.Type.systemBars())
                    (resources.displayMetrics.heightPixels - systemBarsInsets.bottom) - systemBarsInsets.top
                }.times(0.4)
            } else 80.dp.toPx(requireContext())
        } catch (e: Exception) {
            // Any failure while measuring falls back to a fixed 200dp.
            200.dp.toPx(requireContext())
        }
        // The map fragment is added only after the container has its height.
        mapContainer?.layoutParams?.height = targetMapHeight.toInt()
        setMapFragment()
    }

    @Composable
    override fun SetContent() {
        // State and effects are read from the view model on each composition and handed to the
        // screen along with the callbacks.
        val state = viewModel.viewState.value
        val effect = viewModel.effect
        BranchDetailScreen(
            state = state,
            effectFlow = effect,
            onEventSent = viewModel::setEvent,
            onEffect = ::onEffect,
            context = context,
            onCallClicked = { it?.let { showPhoneListDialog(it.first, it.second) } },
            onLoadedState =
                { shown ->
                    composeBack?.visibility = if (shown) View.VISIBLE else View.GONE
                    mapContainer?.visibility = if (shown) View.VISIBLE else View.GONE
                },
        )
    }

    /**
     * Navigate passes this screen with the same branch model as the origin; DetailLoaded tries to
     * place the marker now that data exists.
     */
    fun onEffect(effect: BranchPharmacyDetailContract.Effect) {
        when (effect) {
            is BranchPharmacyDetailContract.Effect.Navigate ->
                navigate(effect.screen, Screen.BranchPharmacyDetail(branchModel))

            is BranchPharmacyDetailContract.Effect.DetailLoaded -> {
                addPinIfPossible()
            }

            else -> Unit
        }
    }

    private fun showPhoneListDialog(
        contactInformation: List<ContactInformationModel>,
        phone: Boolean,
    ) {
        // The tag matches the request key that the listener in onCreate checks.
        PhoneListDialogBuilder(
            phoneList = contactInformation.map { it.toUiModel() },
            showCallIcon = phone,
        ).show(parentFragmentManager, "CALL_DIALOG_REQUEST")
    }

    override fun onMapReady() {
        mapProvider?.run {
            setTouchListener {
                // On each map touch, this asks the Compose content and its parents not to
                // intercept the current gesture, so dragging goes to the map.
                composeContent?.requestDisallowInterceptTouchEvent(true)
            }

            // Covers the case where the detail data loaded before the map was ready.
            addPinIfPossible()
        }
    }

    private fun addPinIfPossible() {
        // Does nothing unless the state holds data; a branch without a location also gets no
        // marker.
        if (viewModel.viewState.value !is BranchPharmacyDetailContract.State.DataState) return
        (
            viewModel.viewState.value
                as BranchPharmacyDetailContract.State.DataState
        ).branchPharmacyModel.location?.let { branchLocation ->
            val markerOpts =
                MarkerOpts(
                    lat = branchLocation.latitude,
                    lon = branchLocation.longitude,
                )
            markerOpts.marker = getMarkerIcon()
            // The marker's info window is opened right away.
            mapProvider?.addMarker(markerOpts)?.showInfoWindow()
            // Zoom 18 centres closely on the branch.
            mapProvider?.moveCamera(lat = branchLocation.latitude, lon = branchLocation.longitude, zoom = 18f)
        }
    }

    private fun setMapFragment() {
        // Nothing is added when there is no provider or it returns no fragment.
        mapProvider?.getFragment()?.let {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.map_fragment,
                    it,
                    MAP_FRAGMENT_TAG,
                )
                .commit()
        }
    }

    private fun getMarkerIcon() =
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_marker_branch_84)?.run {
            // Renders the drawable into an ARGB bitmap of its intrinsic size; returns null if the
            // drawable resource cannot be loaded.
            val marker =
                Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)

            // Bounds must be set before draw, because the drawable paints only inside its bounds.
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            draw(Canvas(marker))
            marker
        }

    private fun setupComposeView(
        composeView: ComposeView,
        content: @Composable () -> Unit,
    ) = composeView.apply {
        // The composition is released when the view tree's lifecycle is destroyed, so each new
        // fragment view composes afresh.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            VszpTheme {
                content()
            }
        }
    }

    companion object {
        private const val BRANCH_PHARMACY_MODEL_EXTRA = "BRANCH_MODEL_EXTRA"
        private const val MAP_FRAGMENT_TAG = "MAP_FRAGMENT_TAG"

        /**
         * Builds the arguments this fragment expects; the key matches the one read by branchModel.
         */
        fun bundle(model: BranchPharmacyState) =
            Bundle().apply {
                putParcelable(BRANCH_PHARMACY_MODEL_EXTRA, model)
            }
    }
}
