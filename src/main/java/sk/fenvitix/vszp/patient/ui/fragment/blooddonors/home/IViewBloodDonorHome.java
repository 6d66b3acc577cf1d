/*
 * View contract whose resource data is the list of blood donor home items the presenter emits; it
 * adds nothing beyond BaseResourceView.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.home;

import java.util.List;

import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourceView;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.IBloodDonorHomeItem;

public interface IViewBloodDonorHome extends BaseResourceView<List<IBloodDonorHomeItem<?>>> {
}
