/*
 * Describes the three kinds of healthcare facility shown on the nearby map and in its filter. Each
 * constant carries a JSON code plus string and drawable resources for its title, open and closed
 * labels, hours heading, map pin and detail image. Through IPzsItem the same constants act as
 * filter options: they belong to the TYPE_OF_DEVICE category, allow multi-select and report
 * themselves checked when the filter's facility-type collection contains them. Gson reads and
 * writes them by code via the nested adapter, and parseOpenStringRes picks the open or closed
 * label, falling back to generic strings when no type is known.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import android.content.Context;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.filter.CPzsFilter;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.filter.EPzsCategory;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.filter.IPzsItem;

@JsonAdapter(EPzsTypZariadenia.CAdapter.class)
public enum EPzsTypZariadenia implements IPzsItem {
    /**
     * Only this constant gives separate e-prescription pin and detail drawables; the other two
     * pass the same drawable twice, so the flag changes nothing for them.
     */
    PHARMACY(
            "PHARMACY",
            R.string.pzs_item_tod_pharmacy,
            R.string.action_opened,
            R.string.action_closed,
            R.string.item_nearby_detail_text_opening_hours,

            R.drawable.pin_lekaren,
            R.drawable.pin_lekaren_e,
            R.drawable.mapa_lekaren,
            R.drawable.mapa_lekaren_e
    ),
    AMBULANCE(
            "AMBULANCE",
            R.string.pzs_item_tod_ambulance,
            R.string.action_doctor_opened,
            R.string.action_doctor_closed,
            R.string.item_nearby_detail_text_working_hours,

            R.drawable.pin_ambulancia,
            R.drawable.pin_ambulancia,
            R.drawable.mapa_ambulancia,
            R.drawable.mapa_ambulancia
    ),
    EMERGENCY_ROOM(
            "EMERGENCY_ROOM",
            R.string.pzs_item_tod_emergency,
            R.string.action_doctor_opened,
            R.string.action_doctor_closed,
            R.string.item_nearby_detail_text_working_hours,

            R.drawable.pin_pohotovost,
            R.drawable.pin_pohotovost,
            R.drawable.mapa_pohotovost,
            R.drawable.mapa_pohotovost
    );

    private final String value;

    /**
     * string resource id
     */
    private final int mStringResTitle;

    /**
     * string resource id
     */
    private final int mStringResOpen;

    /**
     * string resource id
     */
    private final int mStringResClosed;

    /**
     * string resource id
     */
    private final int mStringOpeningHoursTitle;

    /**
     * drawable resource id
     */
    private final int mDrawableResPin;

    private final int mDrawableResPinERecept;

    /**
     * drawable resource id
     */
    private final int mDrawableResDetail;

    private final int mDrawableResDetailERecept;

    /**
     * Konstruktor, ktorý nastaví hodnotu dátového prvku.
     *
     * @param value Hodnota dátového prvku.
     */
    EPzsTypZariadenia(String value, int stringResTitle, int stringResOpen, int stringResClosed, int stringOpeningHoursTitle, int drawableResPin, int drawableResPinERecept, int drawableResDetail, int drawableResDetailERecept) {
        // Arguments are positional: four string resources, then pin, e-prescription pin, detail
        // and e-prescription detail; swapping two ints still compiles but shows the wrong
        // resource.
        this.value = value;

        mStringResTitle = stringResTitle;
        mStringResOpen = stringResOpen;
        mStringResClosed = stringResClosed;
        mStringOpeningHoursTitle = stringOpeningHoursTitle;

        mDrawableResPin = drawableResPin;
        mDrawableResPinERecept = drawableResPinERecept;

        mDrawableResDetail = drawableResDetail;
        mDrawableResDetailERecept = drawableResDetailERecept;
    }

    /**
     * Metóda vráti hodnotu dátového prvku.
     *
     * @return Hodnota dátového prvku.
     */
    public String getValue() {
        return this.value;
    }

    public int getStringResTitle() {
        return mStringResTitle;
    }

    /**
     * Boolean.TRUE.equals treats a null flag as false, so an unknown e-prescription state falls
     * back to the normal pin without an unboxing exception.
     */
    public int getDrawableResPin(Boolean isERecept) {
        if (Boolean.TRUE.equals(isERecept)) {
            return mDrawableResPinERecept;
        } else {
            return mDrawableResPin;
        }
    }

    public int getDrawableResDetail(Boolean isERecept) {
        if (Boolean.TRUE.equals(isERecept)) {
            return mDrawableResDetailERecept;
        } else {
            return mDrawableResDetail;
        }
    }


    /**
     * Private and reached through parseOpenStringRes, which handles a null type before calling it.
     */
    private int getOpenStringRes(boolean isOpen) {
        if (isOpen) {
            return mStringResOpen;
        } else {
            return mStringResClosed;
        }
    }

    public int getStringOpeningHoursTitle() {
        return mStringOpeningHoursTitle;
    }

    @Override
    public EPzsCategory getCategory() {
        // Fixes which filter group the constants appear under; every constant answers the same.
        return EPzsCategory.TYPE_OF_DEVICE;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(mStringResTitle);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    @Override
    public boolean isChecked(CPzsFilter pzsFilter) {
        // A null collection counts as not selected instead of throwing.
        return pzsFilter.getTypZariadenia() != null && pzsFilter.getTypZariadenia().contains(this);
    }

    /**
     * Metóda vráti konštantu na základe tagu.
     *
     * @param text Tag konštanty.
     * @return Konštanta.
     */
    private static EPzsTypZariadenia fromValue(String text) {
        // Exact match on the code; unknown, differently cased or null text gives null.
        for (EPzsTypZariadenia b : EPzsTypZariadenia.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }

    /**
     * With a type, returns that type's label; with null, falls back to action_opened or
     * action_closed. For example, (null, true) gives action_opened, the same as PHARMACY, while
     * (AMBULANCE, true) gives action_doctor_opened.
     */
    public static int parseOpenStringRes(EPzsTypZariadenia tod, boolean isOpen) {
        if (tod != null) {
            return tod.getOpenStringRes(isOpen);
        } else {
            if (isOpen) {
                return R.string.action_opened;
            } else {
                return R.string.action_closed;
            }
        }
    }

    @Override
    public boolean isMultiSelectSupported() {
        return true;
    }

    static class CAdapter extends TypeAdapter<EPzsTypZariadenia> {

        @Override
        public void write(final JsonWriter jsonWriter, final EPzsTypZariadenia enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public EPzsTypZariadenia read(final JsonReader jsonReader) throws IOException {
            // An unknown code becomes null rather than a parse error; parseOpenStringRes still
            // yields a usable label for such a null.
            return EPzsTypZariadenia.fromValue(String.valueOf(jsonReader.nextString()));
        }

    }


}
