package sk.fenvitix.vszp.patient.ui.fragment.preventionwithdoctors.prevention;

/**
 * showUrl is called only with a non-empty url, because the adapter hides the link otherwise.
 */
interface IOnPreventionClickListener {

    /**
     * Show url content
     *
     * @param url url
     */
    void showUrl(String url);
}
