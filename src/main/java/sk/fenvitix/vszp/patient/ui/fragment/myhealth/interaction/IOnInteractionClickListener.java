/*
 * Callback for a tapped drug pair, receiving both drugs' codes.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.interaction;

interface IOnInteractionClickListener {

  void onClick(String firstCode, String secondCode);
}
