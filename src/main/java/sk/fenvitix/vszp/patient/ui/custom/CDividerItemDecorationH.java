package sk.fenvitix.vszp.patient.ui.custom;

/**
 * Holds the marker of view holders that are list rows separated by dividers.
 */
public final class CDividerItemDecorationH
{
	/**
	 * Implemented by the view holders of list rows.
	 */
	public interface IDiverItem
	{
	}

	private CDividerItemDecorationH()
	{
	}
}
