/*
 * Supplies the integration API with this app's resource ids: the main navigation graph and the
 * translucent-status theme without an action bar.
 */
package sk.fenvitix.vszp.patient.integration.redesign

import com.telleza.ce.integrationapi.ResourceProvider

import sk.fenvitix.vszp.patient.R

/**
 * Implementation of [ResourceProvider]
 */

class ResourceProviderImpl : ResourceProvider {

    override fun provideMainNavigationGraph(): Int {
        return R.navigation.main_navigation_graph
    }

    override fun provideOldTheme(): Int {
        return R.style.AppTheme_NoActionBar_TranslucentStatus
    }
}
