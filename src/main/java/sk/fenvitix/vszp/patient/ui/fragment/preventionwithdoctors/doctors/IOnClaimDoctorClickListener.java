package sk.fenvitix.vszp.patient.ui.fragment.preventionwithdoctors.doctors;

/**
 * Claim doctor click listener.
 */
public interface IOnClaimDoctorClickListener {

    /**
     * Called on claiming doctor click.
     *
     * @param doctorCode doctor code
     * @param doctorName doctor name
     */
    void onClaimDoctorClick(String doctorCode, String doctorName);
}
