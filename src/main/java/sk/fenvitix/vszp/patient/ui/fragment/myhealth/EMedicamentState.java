/*
 * Maps a medicament's stav string and repeatability to a display state that holds an icon and the
 * texts shown for it. parse picks the constant, each constant supplies its own issue-date text,
 * and the two repeatable states also hide the prescribe date.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth;

import android.content.Context;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Liek;
import sk.fenvitix.vszp.patient.util.CViewUtils;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

public enum  EMedicamentState
{
    VYBRATY("vybraty", R.drawable.presc_green, R.string.enum_medicament_state_saving_input)
            {
                @Override
                public String getTextDateOfIssue(Context context, Liek medicament)
                {
                    // Shows the getDatumVydaj date as a full date; a null medicament gives an
                    // empty argument.
                    return context.getString(R.string.enum_medicament_state_issued_date_of_issue, (medicament == null ? "" : CVszpUtils.getFullDateFromMilliseconds(medicament.getDatumVydaj())));
                }
            },
    NEVYBRATY("nevybraty", R.drawable.presc_red, R.string.enum_medicament_state_saving_input)
            {
                @Override
                public String getTextDateOfIssue(Context context, Liek medicament)
                {
                    // This state shows no issue-date line.
                    return null;
                }
            },
    NEVYBRATELNY("nevybratelny", R.drawable.presc_grey, R.string.enum_medicament_state_saving_input)
            {
                @Override
                public String getTextDateOfIssue(Context context, Liek medicament)
                {
                    return context.getString(R.string.enum_medicament_state_not_issued_text);
                }
            },
    OPAKOVANY_VYBRATY("opakovany_vybraty", R.drawable.presc_green, R.string.enum_medicament_state_saving_input)
            {
                @Override
                public String getTextDateOfIssue(Context context, Liek medicament)
                {
                    // Repeatable states show the getPlatnostReceptu date as a full date in place
                    // of an issue date.
                    return context.getString(R.string.enum_medicament_state_repeatable_prescribed_validation,
                            medicament == null ? "" : CVszpUtils.getFullDateFromMilliseconds(medicament.getPlatnostReceptu()));
                }

                // Returning null hides the prescribe date that the default method would show.
                @Override
				public String getTextDateOfPrescribe(Long time)
				{
					return null;
				}
            },
    OPAKOVANY_NEVYBRATY("opakovany_nevybraty", R.drawable.presc_red, R.string.enum_medicament_state_saving_input)
            {
                @Override
                public String getTextDateOfIssue(Context context, Liek medicament)
                {
                    return context.getString(R.string.enum_medicament_state_repeatable_prescribed_validation,
                            medicament == null ? "" : CVszpUtils.getFullDateFromMilliseconds(medicament.getPlatnostReceptu()));
                }
                @Override
				public String getTextDateOfPrescribe(Long time)
				{
					return null;
				}
            };

    /**
     * Key compared case-insensitively against the stav string in parse.
     */
    private final String state;
    private final int drawableResId;
    /**
     * All five constants use the same string resource for this text.
     */
    private final int textSaving;

    EMedicamentState(String state, int resId, int saving)
    {
        this.state = state;
        this.drawableResId = resId;
        this.textSaving = saving;
    }

    public int getDrawableResId()
    {
        return drawableResId;
    }

    public String getTextSaving(Context context, Double price)
    {
        // A null price passes an empty argument instead of a formatted price.
        return context.getString(textSaving, price == null ? "" : CViewUtils.getPrice(price));
    }

    public abstract String getTextDateOfIssue(Context context, Liek medicament);

    public static EMedicamentState parse(String stavLieku, boolean repeatable, Long datumNajblizsiehoVyberu)
    {
        // Checked before repeatability, so this state wins even for repeatable medicaments.
        if (NEVYBRATELNY.state.equalsIgnoreCase(stavLieku))
        {
            return NEVYBRATELNY;
        }
        if (!repeatable)
        {
            // Matches any constant's key, repeatable ones included; an unknown or null stav falls
            // back to NEVYBRATELNY, so ("VYBRATY", false, x) gives VYBRATY and ("x", false, x)
            // gives NEVYBRATELNY.
            for (EMedicamentState medicamentState : values())
            {
                if (medicamentState.state.equalsIgnoreCase(stavLieku))
                {
                    return medicamentState;
                }
            }
            return NEVYBRATELNY;
        } else
        {
            // For repeatable medicaments the stav string is ignored: ("vybraty", true, null) gives
            // OPAKOVANY_NEVYBRATY, and a non-null date gives OPAKOVANY_VYBRATY.
            return datumNajblizsiehoVyberu == null ? OPAKOVANY_NEVYBRATY : OPAKOVANY_VYBRATY;
        }
    }

	public String getTextDateOfPrescribe(Long time)
	{
		// Default prescribe text holds only the month and day of the time.
		return CVszpUtils.getMonthAndDayFromMilliseconds(time);
	}
}
