/*
 * Room entity for a branch or expositure office. The branch, expositure and region name setters
 * also store the result of CVszpUtils.normaliseText in a separate column, so each normalized copy
 * follows its name whenever those setters run. Opened, doctor-present and contact-place flags and
 * a distance sit beside the names in nullable boxed types, while the address is kept only in
 * memory. isExpositure, isBranch and getAwesomeBranchName decide what kind of office a row is by
 * which name and code pairs are non-empty.
 */
package sk.fenvitix.vszp.patient.database.persistent.model;

import android.text.TextUtils;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

import sk.fenvitix.vszp.patient.util.CVszpUtils;

@Entity(tableName = CBranch.TABLE_NAME)
public class CBranch implements Serializable
{
	/**
	 * Only the public column names are visible to other classes; the private ones serve solely the
	 * annotations here.
	 */
	public static final String TABLE_NAME = "t_branch";

	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_NORMALIZED_EXPOSITURE_NAME = "c_normalized_expositure_name";
	public static final String COLUMN_NORMALIZED_BRANCH_NAME = "c_normalized_branch_name";
	public static final String COLUMN_NORMALIZED_REGION_NAME = "c_normalized_region_name";
	public static final String COLUMN_CONTACT_PLACE = "c_contact_place";

	private static final String COLUMN_EXPOSITURE_CODE = "c_expositure_code";
	private static final String COLUMN_EXPOSITURE_NAME = "c_expositure_name";
	private static final String COLUMN_BRANCH_CODE = "c_branch_code";
	private static final String COLUMN_BRANCH_NAME = "c_branch_name";
	private static final String COLUMN_REGION_NUMBER = "c_region_number";

	private static final String COLUMN_REGION_NAME = "c_region_name";
	private static final String COLUMN_DISTANCE = "c_distance";

	public static final String COLUMN_DOCTOR_IN = "c_doctor_in";

	private static final String COLUMN_OPENED = "c_opened";

	/**
	 * A new object keeps id 0, which lets SQLite assign the key on insert.
	 */
	@PrimaryKey(autoGenerate = true)
	@ColumnInfo(name = COLUMN_ID)
	private long id;
	@ColumnInfo(name = COLUMN_EXPOSITURE_CODE)
	private String expositureCode;
	@ColumnInfo(name = COLUMN_EXPOSITURE_NAME)
	private String expositureName;
	@ColumnInfo(name = COLUMN_BRANCH_CODE)
	private String branchCode;
	@ColumnInfo(name = COLUMN_BRANCH_NAME)
	private String branchName;
	@ColumnInfo(name = COLUMN_REGION_NUMBER)
	private String regionNumber;
	@ColumnInfo(name = COLUMN_REGION_NAME)
	private String regionName;
	@ColumnInfo(name = COLUMN_NORMALIZED_BRANCH_NAME)
	private String normalizedBranchName;
	@ColumnInfo(name = COLUMN_NORMALIZED_EXPOSITURE_NAME)
	private String normalizedExpositureName;

	@ColumnInfo(name = COLUMN_NORMALIZED_REGION_NAME)
	private String normalizedRegionName;

	@Ignore
	CAddress adresa;

	/**
	 * Boxed types let these columns hold NULL when a value is unknown, so callers must null-check
	 * before unboxing.
	 */
	@ColumnInfo(name = COLUMN_DISTANCE)
	private Double distance;

	@ColumnInfo(name = COLUMN_OPENED)
	private Boolean opened;

	@ColumnInfo(name = COLUMN_DOCTOR_IN)
	private Boolean doctorIn;

	@ColumnInfo(name = COLUMN_CONTACT_PLACE)
	private Boolean contactPlace;

	public CBranch()
	{
	}

	public long getId()
	{
		return id;
	}

	public void setId(long id)
	{
		this.id = id;
	}

	public String getExpositureCode()
	{
		return expositureCode;
	}

	public void setExpositureCode(String expositureCode)
	{
		this.expositureCode = expositureCode;
	}

	public String getBranchName()
	{
		return branchName;
	}

	/**
	 * Updating the name also recomputes its normalized copy; calling setNormalizedBranchName
	 * afterwards overrides that copy.
	 */
	public void setBranchName(String branchName)
	{
		this.branchName = branchName;
		this.setNormalizedBranchName(CVszpUtils.normaliseText(branchName));
	}

	public String getExpositureName()
	{
		return expositureName;
	}

	/**
	 * Same pairing as setBranchName: the normalized expositure name is recomputed from the new
	 * name.
	 */
	public void setExpositureName(String expositureName)
	{
		this.expositureName = expositureName;
		this.setNormalizedExpositureName(CVszpUtils.normaliseText(expositureName));
	}

	public String getRegionNumber()
	{
		return regionNumber;
	}

	public void setRegionNumber(String regionNumber)
	{
		this.regionNumber = regionNumber;
	}

	public String getRegionName()
	{
		return regionName;
	}

	/**
	 * Same pairing again: the normalized region name is recomputed from the new name.
	 */
	public void setRegionName(String regionName)
	{
		this.regionName = regionName;
		this.setNormalizedRegionName(CVszpUtils.normaliseText(regionName));
	}

	public Double getDistance()
	{
		return distance;
	}

	public void setDistance(Double distance)
	{
		this.distance = distance;
	}

	public CAddress getAdresa()
	{
		return adresa;
	}

	public void setAdresa(CAddress adresa)
	{
		this.adresa = adresa;
	}

	public String getBranchCode()
	{
		return branchCode;
	}

	public void setBranchCode(String branchCode)
	{
		this.branchCode = branchCode;
	}

	public String getNormalizedRegionName()
	{
		return normalizedRegionName;
	}

	public void setNormalizedRegionName(String normalizedRegionName)
	{
		this.normalizedRegionName = normalizedRegionName;
	}

	public String getNormalizedBranchName()
	{
		return normalizedBranchName;
	}

	public void setNormalizedBranchName(String normalizedBranchName)
	{
		this.normalizedBranchName = normalizedBranchName;
	}

	public Boolean getOpened()
	{
		return opened;
	}

	public void setOpened(Boolean opened)
	{
		this.opened = opened;
	}

	public Boolean getDoctorIn()
	{
		return doctorIn;
	}

	public void setDoctorIn(Boolean doctorIn)
	{
		this.doctorIn = doctorIn;
	}

	public String getNormalizedExpositureName()
	{
		return normalizedExpositureName;
	}

	public void setNormalizedExpositureName(String normalizedExpositureName)
	{
		this.normalizedExpositureName = normalizedExpositureName;
	}

	/**
	 * Both name and code must be non-empty; TextUtils.isEmpty counts null as empty.
	 */
	public boolean isExpositure()
	{
		return !TextUtils.isEmpty(getExpositureName()) && !TextUtils.isEmpty(getExpositureCode());
	}

	/**
	 * Same test as isExpositure, applied to the branch name and code.
	 */
	public boolean isBranch()
	{
		return !TextUtils.isEmpty(getBranchName()) && !TextUtils.isEmpty(getBranchCode());
	}

	/**
	 * Prefers the expositure name, and only when the expositure code is also present. Example:
	 * expositure name "A" with an empty code falls through to the branch name, which itself may be
	 * null. A null branch gives "".
	 */
	public static String getAwesomeBranchName(CBranch branch)
	{
		if (branch != null)
		{
			if (!TextUtils.isEmpty(branch.getExpositureName()) && !TextUtils.isEmpty(branch.getExpositureCode()))
			{
				return branch.getExpositureName();
			}
			else
			{
				return branch.getBranchName();
			}
		}
		else
		{
			return "";
		}
	}

	public Boolean getContactPlace()
	{
		return contactPlace;
	}

	public void setContactPlace(Boolean contactPlace)
	{
		this.contactPlace = contactPlace;
	}
}
