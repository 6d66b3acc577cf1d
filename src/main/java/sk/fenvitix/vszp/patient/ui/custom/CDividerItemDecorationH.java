package sk.fenvitix.vszp.patient.ui.custom;

/**
 * Holds the interface by which the rows of a list tell whether a divider is drawn under them.
 */
public final class CDividerItemDecorationH
{
	/**
	 * Implemented by view holders that decide about their divider.
	 */
	public interface IDiverItem
	{
		boolean canDrawDivider();
	}

	private CDividerItemDecorationH()
	{
	}
}
