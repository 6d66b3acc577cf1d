/*
 * Mutable Gson model for a single record, with a Long id, an EStavCode status, a type code, three
 * Long date values, a reply text, person name fields and two nested lists. Every field has a
 * setter, so objects can be built in code as well as parsed. The raw typCode has no getter: it is
 * read only through getClaimType, which maps it with EClaimType.get on each call. The lists start
 * as null and their getters return them unchanged, so callers must null-check them, unlike
 * Navsteva.getRecepty.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Oznamenie implements Serializable
{
	@SerializedName("id")
	@Expose
	private Long id;
	/**
	 * Gson maps the JSON string to an EStavCode constant, and a string with no matching constant
	 * leaves this field null.
	 */
	@SerializedName("stavCode")
	@Expose
	private EStavCode stavCode;
	@SerializedName("stavName")
	@Expose
	private String stavName;
	@SerializedName("typCode")
	@Expose
	private String typCode;
	@SerializedName("typName")
	@Expose
	private String typName;
	@SerializedName("datumEvidencie")
	@Expose
	private Long datumEvidencie;
	@SerializedName("datumPrevzatia")
	@Expose
	private Long datumPrevzatia;
	@SerializedName("datumVybavenia")
	@Expose
	private Long datumVybavenia;
	@SerializedName("odpoved")
	@Expose
	private String odpoved;
	@SerializedName("vztahKVsZP")
	@Expose
	private Long vztahKVsZP;
	@SerializedName("subjektId")
	@Expose
	private Long subjektId;
	@SerializedName("meno")
	@Expose
	private String meno;
	@SerializedName("priezvisko")
	@Expose
	private String priezvisko;
	/**
	 * Explicitly null by default, and Gson keeps it null when the key is absent. An empty JSON
	 * array yields an empty list instead, so null and empty mean different inputs.
	 */
	@SerializedName("ziadosti")
	@Expose
	private List<RexZiadostus> ziadosti = null;
	@SerializedName("prilohy")
	@Expose
	private List<RexZmenaPrilohy> prilohy = null;
	@SerializedName("nickname")
	@Expose
	private String nickname;
	@SerializedName("epobocka")
	@Expose
	private Boolean ePobocka;

	public Long getId()
	{
		return id;
	}

	public void setId(Long id)
	{
		this.id = id;
	}

	public EStavCode getStavCode()
	{
		return stavCode;
	}

	public void setStavCode(EStavCode stavCode)
	{
		this.stavCode = stavCode;
	}

	public String getStavName()
	{
		return stavName;
	}

	public void setStavName(String stavName)
	{
		this.stavName = stavName;
	}

	/**
	 * Derives the type from typCode each time it is called rather than caching it, so a later
	 * setTypCode changes the result. What a null or unknown code gives depends on EClaimType.get.
	 */
	public EClaimType getClaimType()
	{
		return EClaimType.get(this.typCode);
	}

	public void setTypCode(String typCode)
	{
		this.typCode = typCode;
	}

	public String getTypName()
	{
		return typName;
	}

	public void setTypName(String typName)
	{
		this.typName = typName;
	}

	public Long getDatumEvidencie()
	{
		return datumEvidencie;
	}

	public void setDatumEvidencie(Long datumEvidencie)
	{

		this.datumEvidencie = datumEvidencie;
	}

	public Long getDatumPrevzatia()
	{
		return datumPrevzatia;
	}

	public void setDatumPrevzatia(Long datumPrevzatia)
	{
		this.datumPrevzatia = datumPrevzatia;
	}

	public Long getDatumVybavenia()
	{
		return datumVybavenia;
	}

	public void setDatumVybavenia(Long datumVybavenia)
	{
		this.datumVybavenia = datumVybavenia;
	}

	public String getOdpoved()
	{
		return odpoved;
	}

	public void setOdpoved(String odpoved)
	{
		this.odpoved = odpoved;
	}

	public String getNickname()
	{
		return nickname;
	}

	public void setNickname(String nickname)
	{
		this.nickname = nickname;
	}

	public Long getVztahKVsZP()
	{
		return vztahKVsZP;
	}

	public void setVztahKVsZP(Long vztahKVsZP)
	{
		this.vztahKVsZP = vztahKVsZP;
	}

	public Long getSubjektId()
	{
		return subjektId;
	}

	public void setSubjektId(Long subjektId)
	{
		this.subjektId = subjektId;
	}

	public String getMeno()
	{
		return meno;
	}

	public void setMeno(String meno)
	{
		this.meno = meno;
	}

	public String getPriezvisko()
	{
		return priezvisko;
	}

	public void setPriezvisko(String priezvisko)
	{
		this.priezvisko = priezvisko;
	}

	public List<RexZiadostus> getZiadosti()
	{
		return ziadosti;
	}

	public void setZiadosti(List<RexZiadostus> ziadosti)
	{
		this.ziadosti = ziadosti;
	}

	public List<RexZmenaPrilohy> getPrilohy()
	{
		return prilohy;
	}

	public void setPrilohy(List<RexZmenaPrilohy> prilohy)
	{
		this.prilohy = prilohy;
	}

	/**
	 * The accessor names follow the field ePobocka directly, giving getePobocka and setePobocka
	 * rather than getEPobocka.
	 */
	public Boolean getePobocka()
	{
		return ePobocka;
	}

	public void setePobocka(Boolean ePobocka)
	{
		this.ePobocka = ePobocka;
	}
}
