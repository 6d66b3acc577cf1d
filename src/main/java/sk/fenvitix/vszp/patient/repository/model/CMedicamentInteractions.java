/*
 * Groups drug interactions by severity in an enum-keyed map from interaction type to a list of
 * interaction entries, which callers fill and read through the returned map. Each enum constant
 * carries the Android resource ids used to show that severity: info text, indicator drawable, text
 * color and title.
 */
package sk.fenvitix.vszp.patient.repository.model;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ContentInterakcieLiekov;

public class CMedicamentInteractions
{
	/**
	 * EnumMap walks its keys in declaration order, so IMPORTANT entries come before LESS_IMPORTANT
	 * ones whenever the map is iterated. The map starts empty, and the getter hands out the live
	 * map for writing.
	 */
	private final Map<EInteractionType, List<ContentInterakcieLiekov>> interactionMap = new EnumMap<>(EInteractionType.class);

	public Map<EInteractionType, List<ContentInterakcieLiekov>> getInteractionMap()
	{
		return interactionMap;
	}

	public enum EInteractionType
	{
		IMPORTANT(R.string.fragment_interaction_important_info, R.drawable.riziko, R.color.color_red_medium, R.string.fragment_interaction_important_title),
		LESS_IMPORTANT(R.string.fragment_interaction_less_important_info, R.drawable.opatrnost, R.color.color_orange_button, R.string.fragment_interaction_less_important_title);

		private final int infoTextResId;
		private final int indicatorResId;
		private final int textColorId;
		private final int titleResId;

		EInteractionType(int infoTextResId, int indicatorResId, int textColorId, int titleResId)
		{
			this.infoTextResId = infoTextResId;
			this.indicatorResId = indicatorResId;
			this.textColorId = textColorId;
			this.titleResId = titleResId;
		}

		public int getInfoTextResId()
		{
			return infoTextResId;
		}

		public int getIndicatorResId()
		{
			return indicatorResId;
		}

		public int getTextColorId()
		{
			return textColorId;
		}

		public int getTitleResId()
		{
			return titleResId;
		}
	}
}
