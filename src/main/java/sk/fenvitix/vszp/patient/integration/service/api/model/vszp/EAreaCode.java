/*
 * Fixed table of area constants, each pairing a two-character code equal to its own constant name
 * with a full place name. get turns a code string back into its constant, and getFullName returns
 * the place name. The code field has no getter, so outside the enum it is reached only through
 * name() or get.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import java.util.Objects;

public enum EAreaCode {
    PP("PP", "Poprad"),
    TT("TT", "Trnava"),
    LM("LM", "Liptovský Mikuláš"),
    TV("TV", "Trebišov"),
    PT("PT", "Poltár"),
    PU("PU", "Púchov"),
    DK("DK", "Dolný Kubín"),
    LV("LV", "Levice"),
    DS("DS", "Dunajská Streda"),
    DT("DT", "Detva"),
    MA("MA", "Malacky"),
    MI("MI", "Michalovce"),
    ML("ML", "Medzilaborce"),
    IL("IL", "Ilava"),
    ZA("ZA", "Žilina"),
    MT("MT", "Martin"),
    ZC("ZC", "Žarnovica"),
    MY("MY", "Myjava"),
    ZH("ZH", "Žiar nad Hronom"),
    B1("B1", "Bratislava I"),
    RA("RA", "Revúca"),
    B2("B2", "Bratislava II"),
    B3("B3", "Bratislava III"),
    B4("B4", "Bratislava IV"),
    ZM("ZM", "Zlaté Moravce"),
    B5("B5", "Bratislava V"),
    VK("VK", "Veľký Krtíš"),
    RK("RK", "Ružomberok"),
    ZV("ZV", "Zvolen"),
    VT("VT", "Vranov nad Topľou"),
    NM("NM", "Nové Mesto nad Váhom"),
    BB("BB", "Banská Bystrica"),
    RS("RS", "Rimavská Sobota"),
    NO("NO", "Námestovo"),
    NR("NR", "Nitra"),
    RV("RV", "Rožňava"),
    K1("K1", "Košice I"),
    K2("K2", "Košice II"),
    BJ("BJ", "Bardejov"),
    K3("K3", "Košice III"),
    K4("K4", "Košice IV"),
    NZ("NZ", "Nové Zámky"),
    BN("BN", "Bánovce nad Bebravou"),
    SA("SA", "Šaľa"),
    SB("SB", "Sabinov"),
    BR("BR", "Brezno"),
    SC("SC", "Senec"),
    BS("BS", "Banská Štiavnica"),
    SE("SE", "Senica"),
    SI("SI", "Skalica"),
    KA("KA", "Krupina"),
    BY("BY", "Bytča"),
    SK("SK", "Svidník"),
    SL("SL", "Stará Ľubovňa"),
    GA("GA", "Galanta"),
    SN("SN", "Spišská Nová Ves"),
    SO("SO", "Sobrance"),
    SP("SP", "Stropkov"),
    CA("CA", "Čadca"),
    KK("KK", "Kežmarok"),
    KM("KM", "Kysucké Nové Mesto"),
    KN("KN", "Komárno"),
    SV("SV", "Snina"),
    GL("GL", "Gelnica"),
    KS("KS", "Košice - okolie"),
    PB("PB", "Považská Bystrica"),
    PD("PD", "Prievidza"),
    PE("PE", "Partizánske"),
    LC("LC", "Lučenec"),
    LE("LE", "Levoča"),
    TN("TN", "Trenčín"),
    TO("TO", "Topoľčany"),
    PK("PK", "Pezinok"),
    HC("HC", "Hlohovec"),
    HE("HE", "Humenné"),
    TR("TR", "Turčianske Teplice"),
    PN("PN", "Piešťany"),
    PO("PO", "Prešov"),
    TS("TS", "Tvrdošín");

    /**
     * Holds the same text as the constant name for every entry. get compares against this field,
     * not against name().
     */
    private final String code;
    private final String fullName;

    EAreaCode(String code, String fullName) {
        this.code = code;
        this.fullName = fullName;
    }

    public String getFullName() {
        return fullName;
    }

    /**
     * Linear scan over values() with Objects.equals, so matching is exact and case-sensitive.
     * get("B2") returns B2, whose full name is "Bratislava II", while get("b2"), an unknown code
     * or null returns null, since no constant has a null code.
     */
    public static EAreaCode get(String code) {
        for(EAreaCode code1 : values()) {
            if (Objects.equals(code1.code, code)) {
                return code1;
            }
        }
        return null;
    }
}
