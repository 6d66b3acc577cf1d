package sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail;

import sk.fenvitix.vszp.patient.ui.IQViewDefault;

interface IViewToPharmacyDetail extends IQViewDefault {
    /**
     * Shows or hides the progress dialog
     *
     * @param show true for showing dialog, false for hiding it
     */
    void showProgressDialog(final boolean show);

    /**
     * Receives the downloader's error flag unchanged.
     */
    void showFileDownloadError(final boolean isError);
}
