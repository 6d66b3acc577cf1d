/*
 * Common row contract for donations, acknowledgments and rewards on the blood-donor home screen.
 * Each implementation answers only its own match method and returns false from the other two.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseMinioDocumentView;

public interface IBloodDonorHomeItem<T> {

    String getValue1();

    Long getDate();

    Integer getAdditionalData();

    Integer getImageRes();

    ResponseMinioDocumentView getAttachment();

    T getResponse();

    boolean matchAcknowledgeCriteria(List<String> selectedNames, List<EAcknowledgmentState> states);

    boolean matchRewardCriteria(List<String> selectedNames, List<ERewardStatus> selectedStatuses);

    boolean matchDonationCriteria(List<String> selectedNames, List<EDonationState> states);

    int getLabel1();

    int getLabel2();
}
