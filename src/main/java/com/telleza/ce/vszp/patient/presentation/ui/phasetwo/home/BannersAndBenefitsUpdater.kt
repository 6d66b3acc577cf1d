package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

/**
 * Updates banners and benefits based on child status.
 *
 * This function:
 * 1. Updates the view state with the child flag
 * 2. Calls getBanners(isChild) to refresh banner data
 * 3. Calls getBenefits(isChild) to refresh benefits data
 *
 * @property viewModel The HomeViewModel containing the update logic
 */
internal class BannersAndBenefitsUpdater(
    private val viewModel: HomeViewModel
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isChild: Boolean) {
        // The child flag is set first, before banners and benefits are requested for the same
        // isChild value.
        viewModel.setState(ChildStateUpdate(isChild))
        viewModel.getBanners(isChild)
        viewModel.getBenefits(isChild)
    }
}
