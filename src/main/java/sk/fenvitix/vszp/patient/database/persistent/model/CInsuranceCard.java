/*
 * Room entity that stores JSON text under a string key. The constructors and setContent serialize
 * either a ResponsePoistenec or a list of ResponsePoistenost with Gson. getContentParsed and
 * getPoistenost parse the text back, so the caller must use the getter that matches what was
 * stored under that key.
 */
package sk.fenvitix.vszp.patient.database.persistent.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponsePoistenec;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponsePoistenost;

@Entity(tableName = CInsuranceCard.TABLE_NAME)
public class CInsuranceCard implements Serializable
{
	public static final String TABLE_NAME = "t_insurance_card";

	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_CONTENT = "content";

	@NonNull
	@PrimaryKey
	@ColumnInfo(name = COLUMN_ID)
	private String id;

	@ColumnInfo(name = COLUMN_CONTENT)
	private String content;

	public CInsuranceCard()
	{
		//need that for room
	}

	@Ignore
	public CInsuranceCard(String id, String content)
	{
		this.id = id;
		this.content = content;
	}

	@Ignore
	public CInsuranceCard(String id, ResponsePoistenec content)
	{
		Gson gson = new Gson();

		this.id = id;
		this.content = gson.toJson(content);
	}

	/**
	 * The list form always uses the fixed key "poistenost", so only one such row can exist.
	 */
	@Ignore
	public CInsuranceCard(List<ResponsePoistenost> a_poistenost)
	{
		Gson gson = new Gson();

		this.id = "poistenost";
		this.content = gson.toJson(a_poistenost);
	}

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getContent()
	{
		return content;
	}

	public void setContent(String content)
	{
		this.content = content;
	}

	public void setContent(ResponsePoistenec content)
	{
		this.content = new Gson().toJson(content);
	}

	/**
	 * Gson returns null for null content, so this can return null.
	 */
	public ResponsePoistenec getContentParsed()
	{
		ResponsePoistenec responsePoistenec = new Gson().fromJson(this.content, ResponsePoistenec.class);

		return responsePoistenec;
	}

	public List<ResponsePoistenost> getPoistenost()
	{
		Gson gson = new Gson();
		// The anonymous TypeToken subclass keeps the generic element type, so Gson builds
		// ResponsePoistenost objects rather than plain maps.
		Type type = new TypeToken<ArrayList<ResponsePoistenost>>()
		{
		}.getType();
		List<ResponsePoistenost> myModelList = gson.fromJson(this.content, type);

		return myModelList;
	}

	/**
	 * Cards are compared by key and raw JSON text; the same data serialized with a different field
	 * order counts as a different card. The id is assumed non-null.
	 */
	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		CInsuranceCard that = (CInsuranceCard) o;

		if (!id.equals(that.id)) return false;
		return Objects.equals(content, that.content);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(id, content);
	}

}
