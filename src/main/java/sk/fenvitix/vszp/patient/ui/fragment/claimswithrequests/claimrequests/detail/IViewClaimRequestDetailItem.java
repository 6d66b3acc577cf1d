package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests.detail;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZiadost;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseUpload;
import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourceView;

/**
 * Interface of concrete fragment of the detail of request.
 *
 * @see BaseResourceView
 */
interface IViewClaimRequestDetailItem extends BaseResourceView<BenefitZiadost> {
  /**
   * Method to show progress bar.
   *
   * @param show the value if the progress bar should be shown
   */
  void showProgress(boolean show);

  /**
   * Method to show progress dialog.
   *
   * @param show the value if the progress dialog should be shown
   */
  void showProgressDialog(boolean show);

  /**
   * The presenter calls this after a failed load of the request, once the error snackbar is shown
   * and the progress is hidden.
   */
  void getBack();


  /**
   * Method to update percentage of the uploaded file.
   *
   * @param value the percentage
   */
  void updateProgress(int value);

  /**
   * Method to show success message for uploading the file.
   *
   */
  void showSuccessPriloha();

  /**
   * Method to show error message for uploading the file.
   *
   */
  void showErrorPriloha();

  /**
   * Method to show that the file is uploading.
   *
   * @param show if the upload indicator should be shown
   */
  void showLoadingPriloha(boolean show);

  /**
   * Method to initialize the data to be shown on the screen.
   *
   * @param data the claim request.
   */
  void setData(BenefitZiadost data);

  /**
   * Method to show the information that the file was successfully uploaded.
   *
   * @param body response containing the uploaded file
   */
  void setUploadedAttachment(ResponseUpload body);
}
