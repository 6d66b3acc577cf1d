package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;

/**
 * The constant names are lowercase and equal their wire values. The adapter still reads and writes
 * through value, so the two must be changed together.
 */
@JsonAdapter(EKodTypZmeny.CAdapter.class)
public enum EKodTypZmeny implements Serializable {

    /**
     * Registracia liekov
     */
    rlk("rlk"),
    /**
     * Reg. zdrav. materialov a pomôcok
     */
    rmv("rmv"),
    /**
     * Reg. zoznamu výkonov štatn. zdrav. stargostlivosti
     */
    rvs("rvs"),
    /**
     * Reg. ZS a prevádzky ZZ
     */
    rpzs("rpzs"),
    /**
     * Reg. osôb
     */
    rpo("rpo"),
    /**
     * Posudková zdravotná služba
     */
    rpv("rpv"),
    /**
     * Prepočet podielu krytia poistného, ktorý hradí verejný poistenec
     */
    pvm("pvm"),
    /**
     * Reg výkonov nad rámec zmluvnej starostlivosti
     */
    rzb("rzb"),
    /**
     * Spoluúčasť v cudzozemsku
     */
    bs("bs");

    private final String value;

    /**
     * Konstruktor, ktorý nastaví hodnotu dátového prvku.
     *
     * @param value Hodnota dátového prvku.
     */
    EKodTypZmeny(String value) {
        this.value = value;
    }

    /**
     * Metóda vráti hodnotu dátového prvku.
     *
     * @return Hodnota dátového prvku.
     */
    private String getValue() {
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
    private static EKodTypZmeny fromValue(String text) {
        // The match is case-sensitive, so "RLK" does not match rlk and returns null. Any unknown
        // code deserializes to a null field.
        for (EKodTypZmeny b : EKodTypZmeny.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }

    static class CAdapter extends TypeAdapter<EKodTypZmeny> {

        @Override
        public void write(final JsonWriter jsonWriter, final EKodTypZmeny enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public EKodTypZmeny read(final JsonReader jsonReader) throws IOException {
            return EKodTypZmeny.fromValue(String.valueOf(jsonReader.nextString()));
        }

    }


}
