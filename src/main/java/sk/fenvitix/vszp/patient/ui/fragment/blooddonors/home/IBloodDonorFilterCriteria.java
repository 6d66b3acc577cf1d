/*
 * Lets an item test itself against filter selections, either by reward statuses alone or by names
 * plus donation states.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.home;

import java.util.List;

import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.EDonationState;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.ERewardStatus;

public interface IBloodDonorFilterCriteria {
    boolean matchCriteria(List<ERewardStatus> selectedStates);

    boolean matchCriteria(List<String> selectedNames, List<EDonationState> selectedStates);
}
