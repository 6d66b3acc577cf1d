/*
 * Adapter configuration whose only change is to return the no-data string resource passed in at
 * construction.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.home;

import sk.fenvitix.vszp.patient.ui.base.adapter.BaseAdapterConfig;

public class AdapterConfigBloodDonorHome extends BaseAdapterConfig {

    private final int noDataStrings;

    public AdapterConfigBloodDonorHome(int noDataStrings) {
        this.noDataStrings = noDataStrings;
    }

    @Override
    public int getNoDataStringRes() {
        return noDataStrings;
    }
}
