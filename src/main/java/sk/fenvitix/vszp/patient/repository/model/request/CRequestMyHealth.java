/*
 * Serializable request for the my-health screens. The constructor is private, so instances come
 * only from the nested builder. Callers set any subset of relationship id, menu type, item name,
 * search value and a pair of medicament codes, then call create(). Any field left unset stays null
 * in the result.
 */
package sk.fenvitix.vszp.patient.repository.model.request;

import android.util.Pair;

import java.io.Serializable;

import sk.fenvitix.vszp.patient.ui.fragment.EMyHealthMenuType;

public class CRequestMyHealth implements Serializable
{
	public final EMyHealthMenuType menuType;
	public final String searchValue;
	public final Pair<String, String> medicamentCodes;
	public final String itemName;
	public final Long vztahKVsZPId;

	private CRequestMyHealth(Long vztahKVsZPId, EMyHealthMenuType menuType, String itemName, String searchValue, Pair<String, String> medicamentCodes)
	{
		this.vztahKVsZPId = vztahKVsZPId;
		this.menuType = menuType;
		this.itemName = itemName;
		this.searchValue = searchValue;
		this.medicamentCodes = medicamentCodes;
	}

	public Long getVztahKVsZPId()
	{
		return vztahKVsZPId;
	}

	public static class CRequestMyHealthBuilder
	{
		private EMyHealthMenuType menuType;
		private String itemName;
		private String searchValue;
		private Pair<String, String> medicamentCodes;
		private Long vztahKVsZPId;

		public CRequestMyHealthBuilder setVztahKVsZPId(Long vztahKVsZPId)
		{
			this.vztahKVsZPId = vztahKVsZPId;

			return this;
		}

		public CRequestMyHealthBuilder setMenuType(EMyHealthMenuType menuType)
		{
			this.menuType = menuType;

			return this;
		}

		public CRequestMyHealthBuilder setItemName(String itemName)
		{
			this.itemName = itemName;

			return this;
		}

		public CRequestMyHealthBuilder setSearchValue(String searchValue)
		{
			this.searchValue = searchValue;

			return this;
		}

		public CRequestMyHealthBuilder setMedicamentCodes(Pair<String, String> medicamentCodes)
		{
			this.medicamentCodes = medicamentCodes;

			return this;
		}

		/**
		 * Passes the builder's current values in the constructor's argument order. The builder
		 * stays usable, and a later create() sees any setters called since the previous one.
		 */
		public CRequestMyHealth create()
		{
			return new CRequestMyHealth(vztahKVsZPId, menuType, itemName, searchValue, medicamentCodes);
		}
	}
}
