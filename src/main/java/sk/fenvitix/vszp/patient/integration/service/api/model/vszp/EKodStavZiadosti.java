/*
 * Represents the state of a request as a one-letter code and ties each state to a large icon, a
 * bullet icon and a color resource for the list UI. Gson converts it through the nested adapter,
 * which writes getValue() and resolves incoming text with fromValue. Several states share
 * resources: E and RO both use the grey set, so they look alike on screen.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;

import sk.fenvitix.vszp.patient.R;

@JsonAdapter(EKodStavZiadosti.CAdapter.class)
public enum EKodStavZiadosti implements Serializable {

    /**
     * Uplne vyrieseny stav ziadosti
     */
    E("E", R.drawable.reklamacia_ziadost_grey, R.drawable.bullet_grey, R.color.color_gray_text_dark2),
    /**
     * Prijata k riesenia
     */
    RO("R", R.drawable.reklamacia_ziadost_grey, R.drawable.bullet_grey, R.color.color_gray_text_dark2),
    /**
     * Ziadost vrátená k doplneniu údajov
     */
    S("S", R.drawable.reklamacia_ziadost_green, R.drawable.bullet_green, R.color.color_primary),
    /**
     * Zaregistrovana ziadost
     */
    Z("Z", R.drawable.reklamacia_ziadost_pink, R.drawable.bullet_pink, R.color.color_rose),
    /**
     * Ziadost čaká na vyjadrenie povinnej osoby
     */
    C("C", R.drawable.reklamacia_ziadost_dark_yellow, R.drawable.bullet_dark_yellow, R.color.color_yellow_dark);
    /**
     * Code sent and received in JSON; it can differ from the constant name, e.g. RO travels as
     * "R".
     */
    private final String value;

    /**
     * drawable resource id
     */
    private int claimTypeDrawableResId;

    /**
     * drawable resource id
     */
    private int claimTypeDotDrawableResId;

    /**
     * color id
     */
    private int claimTypeColor;

    /**
     * Konstruktor, ktorý nastaví hodnotu dátového prvku.
     *
     * @param value Hodnota dátového prvku.
     */
    EKodStavZiadosti(String value, int claimTypeDrawableResId, int claimTypeBulletDrawableResId, int claimTypeColor) {
        this.value = value;

        // The bullet argument is stored in the field named for a dot; both names refer to the same
        // icon.
        this.claimTypeDrawableResId = claimTypeDrawableResId;
        this.claimTypeDotDrawableResId = claimTypeBulletDrawableResId;

        this.claimTypeColor = claimTypeColor;
    }

    /**
     * Metóda vráti hodnotu dátového prvku.
     *
     * @return Hodnota dátového prvku.
     */
    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /**
     * Metóda vráti konštantu na základe tagu.
     *
     * @param text Tag konštanty.
     * @return Konštanta.
     */
    public static EKodStavZiadosti fromValue(String text) {
        // Compares with equals, so matching is exact: "R" gives RO, while "RO", "r" and null text
        // all give null.
        for (EKodStavZiadosti b : EKodStavZiadosti.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }

    public int getClaimTypeDrawableResId() {
        return claimTypeDrawableResId;
    }

    /**
     * Each constant is a single shared instance, so this setter changes the icon that every user
     * of this state sees for the rest of the process; the same holds for the other two setters.
     */
    public void setClaimTypeDrawableResId(int claimTypeDrawableResId) {
        this.claimTypeDrawableResId = claimTypeDrawableResId;
    }

    public int getClaimTypeBulletDrawableResId() {
        return claimTypeDotDrawableResId;
    }

    /**
     * Writes the same field that getClaimTypeBulletDrawableResId reads, despite the different
     * name.
     */
    public void setClaimTypeDotDrawableResId(int claimTypeBulletDrawableResId) {
        this.claimTypeDotDrawableResId = claimTypeBulletDrawableResId;
    }

    public int getClaimTypeColor() {
        return claimTypeColor;
    }

    public void setClaimTypeColor(int claimTypeColor) {
        this.claimTypeColor = claimTypeColor;
    }

    static class CAdapter extends TypeAdapter<EKodStavZiadosti> {

        @Override
        public void write(final JsonWriter jsonWriter, final EKodStavZiadosti enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public EKodStavZiadosti read(final JsonReader jsonReader) throws IOException {
            // An unknown code deserializes to null instead of failing the parse.
            return EKodStavZiadosti.fromValue(String.valueOf(jsonReader.nextString()));
        }

    }


}
