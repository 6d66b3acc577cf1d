/*
 * Holds one navigation action, from the blood donor pager to the donor profile screen, which
 * carries no arguments; the private constructor leaves only the static factory.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import sk.fenvitix.vszp.patient.R;

public class CFragmentBloodDonorPagerDirections
{
	private CFragmentBloodDonorPagerDirections()
	{
	}

	@NonNull
	public static NavDirections actionBloodDonorPagerFragmentToBloodDonorProfileFragment()
	{
		return new ActionOnlyNavDirections(R.id.action_blood_donor_pager_fragment_to_blood_donor_profile_fragment);
	}
}
