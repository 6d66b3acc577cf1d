package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a type pair and several optional complaint payloads. The class sets no rule on which
 * payloads appear together, so any of them may be null after parsing.
 */
public class RexZmena implements Serializable {

  @Expose
  @SerializedName("cislo")
  private String cislo;
  /**
   * The Java name differs from the JSON key "bankoveSpojenie". Only the annotation has to match
   * the payload, so the field can be renamed but the key must stay.
   */
  @Expose
  @SerializedName("bankoveSpojenie")
  private NotificationBankConnection notificationBankConnection;
  /**
   * Independent of the top-level RexZiadostus prilohy list. There is no initializer here, so it is
   * null when the key is absent.
   */
  @Expose
  @SerializedName("prilohy")
  private List<RexZmenaPrilohy> prilohy;
  @Expose
  @SerializedName("reklamaciaLieku")
  private ReklamaciaLieku reklamaciaLieku;
  @Expose
  @SerializedName("reklamaciaPodanaOsobne")
  private ReklamaciaPodanaOsobne reklamaciaPodanaOsobne;
  @Expose
  @SerializedName("reklamaciaVysetrenia")
  private ReklamaciaVysetrenia reklamaciaVysetrenia;
  @Expose
  @SerializedName("reklamaciaZiadostiOBenefit")
  private ReklamaciaZiadostiOBenefit reklamaciaZiadostiOBenefit;
  /**
   * typ and typZmeny are separate enums read from separate keys. A string with no matching
   * constant becomes null in Gson instead of raising an error.
   */
  @Expose
  @SerializedName("typ")
  private ETyp typ;
  @Expose
  @SerializedName("typZmeny")
  private EKodTypZmeny typZmeny;
  @Expose
  @SerializedName("vseobecnaReklamacia")
  private VseobecnaReklamacia vseobecnaReklamacia;

  /**
   * <b>getter for typZmeny (kód)</b>
   * @return Returns the typZmeny. {@link #typZmeny}
   */
  public EKodTypZmeny getTypZmeny() {
    return typZmeny;
  }

  /**
   * <b>setter for typZmeny</b>
   * @param typZmeny The typZmeny to set. {@link #typZmeny}
   */
  public void setTypZmeny(final EKodTypZmeny typZmeny) {
    this.typZmeny = typZmeny;
  }

  /**
   * <b>getter for typ</b>
   * @return Returns the typ. {@link #typ}
   */
  public ETyp getTyp() {
    return typ;
  }

  /**
   * <b>setter for typ</b>
   * @param typ The typ to set. {@link #typ}
   */
  public void setTyp(final ETyp typ) {
    this.typ = typ;
  }

  /**
   * <b>getter for cislo</b>
   * @return Returns the cislo. {@link #cislo}
   */
  public String getCislo() {
    return cislo;
  }

  /**
   * <b>setter for cislo</b>
   * @param cislo The cislo to set. {@link #cislo}
   */
  public void setCislo(final String cislo) {
    this.cislo = cislo;
  }

  /**
   * <b>getter for prilohy</b>
   * @return Returns the prilohy. {@link #prilohy}
   */
  public List<RexZmenaPrilohy> getPrilohy() {
    // Returns the live list, so a caller's changes affect this object.
    return prilohy;
  }

  /**
   * <b>setter for prilohy</b>
   * @param prilohy The prilohy to set. {@link #prilohy}
   */
  public void setPrilohy(final List<RexZmenaPrilohy> prilohy) {
    this.prilohy = prilohy;
  }

  /**
   * <b>getter for vseobecnaReklamacia</b>
   * @return Returns the vseobecnaReklamacia. {@link #vseobecnaReklamacia}
   */
  public VseobecnaReklamacia getVseobecnaReklamacia() {
    return vseobecnaReklamacia;
  }

  /**
   * <b>setter for vseobecnaReklamacia</b>
   * @param vseobecnaReklamacia The vseobecnaReklamacia to set. {@link #vseobecnaReklamacia}
   */
  public void setVseobecnaReklamacia(final VseobecnaReklamacia vseobecnaReklamacia) {
    this.vseobecnaReklamacia = vseobecnaReklamacia;
  }

  /**
   * <b>getter for reklamaciaVysetrenia</b>
   * @return Returns the reklamaciaVysetrenia. {@link #reklamaciaVysetrenia}
   */
  public ReklamaciaVysetrenia getReklamaciaVysetrenia() {
    return reklamaciaVysetrenia;
  }

  /**
   * <b>setter for reklamaciaVysetrenia</b>
   * @param reklamaciaVysetrenia The reklamaciaVysetrenia to set. {@link #reklamaciaVysetrenia}
   */
  public void setReklamaciaVysetrenia(final ReklamaciaVysetrenia reklamaciaVysetrenia) {
    this.reklamaciaVysetrenia = reklamaciaVysetrenia;
  }

  /**
   * <b>setter for reklamaciaLieku</b>
   * @param reklamaciaLieku The reklamaciaLieku to set. {@link #reklamaciaLieku}
   */
  public void setReklamaciaLieku(final ReklamaciaLieku reklamaciaLieku) {
    this.reklamaciaLieku = reklamaciaLieku;
  }

  /**
   * <b>getter for reklamaciaLieku</b>
   * @return Returns the reklamaciaLieku. {@link #reklamaciaLieku}
   */
  public ReklamaciaLieku getReklamaciaLieku() {
    return reklamaciaLieku;
  }


  /**
   * <b>getter for reklamaciaPodanaOsobne</b>
   * @return Returns the reklamaciaPodanaOsobne. {@link #reklamaciaPodanaOsobne}
   */
  public ReklamaciaPodanaOsobne getReklamaciaPodanaOsobne() {
    return reklamaciaPodanaOsobne;
  }

  /**
   * <b>setter for reklamaciaPodanaOsobne</b>
   * @param reklamaciaPodanaOsobne The reklamaciaPodanaOsobne to set. {@link #reklamaciaPodanaOsobne}
   */
  public void setReklamaciaPodanaOsobne(final ReklamaciaPodanaOsobne reklamaciaPodanaOsobne) {
    this.reklamaciaPodanaOsobne = reklamaciaPodanaOsobne;
  }

  /**
   * <b>getter for reklamaciaZiadostiOBenefit</b>
   * @return Returns the reklamaciaZiadostiOBenefit. {@link #reklamaciaZiadostiOBenefit}
   */
  public ReklamaciaZiadostiOBenefit getReklamaciaZiadostiOBenefit() {
    return reklamaciaZiadostiOBenefit;
  }

  /**
   * <b>setter for reklamaciaZiadostiOBenefit</b>
   * @param reklamaciaZiadostiOBenefit The reklamaciaZiadostiOBenefit to set. {@link #reklamaciaZiadostiOBenefit}
   */
  public void setReklamaciaZiadostiOBenefit(final ReklamaciaZiadostiOBenefit reklamaciaZiadostiOBenefit) {
    this.reklamaciaZiadostiOBenefit = reklamaciaZiadostiOBenefit;
  }

  /**
   * <b>getter for notificationBankConnection</b>
   * @return Returns the notificationBankConnection. {@link #notificationBankConnection}
   */
  public NotificationBankConnection getNotificationBankConnection() {
    return notificationBankConnection;
  }

  /**
   * <b>setter for notificationBankConnection</b>
   * @param notificationBankConnection The notificationBankConnection to set. {@link #notificationBankConnection}
   */
  public void setNotificationBankConnection(final NotificationBankConnection notificationBankConnection) {
    this.notificationBankConnection = notificationBankConnection;
  }
}
