package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests.detail;

import okhttp3.MultipartBody;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZiadost;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourcePresenter;

/**
 * Interface of concrete presenter of a request.
 *
 * @see BaseResourcePresenter
 */
interface IPresenterClaimRequestDetailItem extends BaseResourcePresenter<IViewClaimRequestDetailItem> {

  /**
   * Method to initialize the rex request.
   *
   * @param benefitZiadost the claim request
   */
  void setBenefitZiadost(BenefitZiadost benefitZiadost);

  /**
   * Method to get the rex request.
   *
   * @return the claim request
   */
  BenefitZiadost getBenefitZiadost();

  /**
   * Method to upload the attachment.
   *
   * @param file the file
   */
  void uploadAttachment(MultipartBody.Part file);

  /**
   * Method to get the user from the repository.
   *
   * @return the user
   */
  CUserEs getUser();

  /**
   * Method to post the attachment.
   *
   */
  void postPriloha();

  /**
   * Method to set the id of the attachment.
   *
   * @param attachmentId the attachment id
   */
  void setAttachmentId(Long attachmentId);

  /**
   * Method to get the id of the attachment.
   *
   * @return the id of the attachment
   */
  Long getAttachmentId();

  /**
   * Method to get the id of the claim.
   *
   * @return the id of the claim
   */
  Long getClaimId();
}
