/*
 * Room entity for a stored certificate, keyed by a string id that the caller supplies and linked
 * to a user id. Issue, birth and generated dates are nullable Long values, while the QR code and
 * PDF are held as byte arrays. The certificate type is stored as the enum constant's name and
 * turned back into the enum by getCertType. The natural order of this class puts the newest issue
 * date first.
 */
package sk.fenvitix.vszp.patient.database.persistent.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

import sk.fenvitix.vszp.patient.ui.fragment.freepass.CertificateType;

@Entity(tableName = CFreePass.TABLE_NAME)
public class CFreePass implements Serializable, Comparable<CFreePass>
{
	public static final String TABLE_NAME = "t_free_pass";

	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_BIRTHDATE = "c_birth_date";
	public static final String COLUMN_FULLNAME = "c_fullname";
	public static final String COLUMN_GENERATED_DATE = "c_generated_date";
	public static final String COLUMN_QR = "c_qr";
	public static final String COLUMN_PDF = "c_pdf";
	public static final String COLUMN_ISSUE_DATE = "c_issue_date";
	public static final String COLUMN_CERT_TYPE = "c_type";
	public static final String COLUMN_USER_ID = "c_user_id";

	/**
	 * The key is not generated, so dgcId must be set, non-null and unique before insert.
	 */
	@NonNull
	@PrimaryKey(autoGenerate = false)
	@ColumnInfo(name = COLUMN_ID)
	private String dgcId;

	@ColumnInfo(name = COLUMN_USER_ID)
	private Long userId;

	@ColumnInfo(name = COLUMN_FULLNAME)
	private String fullName;

	@ColumnInfo(name = COLUMN_BIRTHDATE)
	private Long birthDate;

	@ColumnInfo(name = COLUMN_GENERATED_DATE)
	private Long generatedDate;

	@ColumnInfo(name = COLUMN_ISSUE_DATE)
	private Long issueDate;

	@ColumnInfo(name = COLUMN_CERT_TYPE)
	private String type;

	@ColumnInfo(name = COLUMN_QR)
	private byte[] qr;

	@ColumnInfo(name = COLUMN_PDF)
	private byte[] pdf;

	public CFreePass()
	{
		//need that for room
	}

	/**
	 * The QR and PDF bytes stay null until they are set separately; a null type throws
	 * NullPointerException at type.name().
	 */
	public CFreePass(String qrCodeId, Long vszpId, String fullName, Long dateOfBirth, Long generatedDate, Long issuedDate, CertificateType type)
	{
		this.dgcId = qrCodeId;
		this.userId = vszpId;
		this.fullName = fullName;
		this.birthDate = dateOfBirth;
		this.generatedDate = generatedDate;
		this.issueDate = issuedDate;
		this.type = type.name();
	}

	public String getDgcId()
	{
		return dgcId;
	}

	public void setDgcId(String dgcId)
	{
		this.dgcId = dgcId;
	}

	public Long getUserId()
	{
		return userId;
	}

	public void setUserId(Long userId)
	{
		this.userId = userId;
	}

	public String getFullName()
	{
		return fullName;
	}

	public void setFullName(String fullName)
	{
		this.fullName = fullName;
	}

	public Long getBirthDate()
	{
		return birthDate;
	}

	public void setBirthDate(Long birthDate)
	{
		this.birthDate = birthDate;
	}

	public Long getGeneratedDate()
	{
		return generatedDate;
	}

	public void setGeneratedDate(Long generatedDate)
	{
		this.generatedDate = generatedDate;
	}

	public Long getIssueDate()
	{
		return issueDate;
	}

	public void setIssueDate(Long issueDate)
	{
		this.issueDate = issueDate;
	}


	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	/**
	 * valueOf throws IllegalArgumentException if the stored text is no constant's name, and
	 * NullPointerException if it is null.
	 */
	public CertificateType getCertType()
	{
		return CertificateType.valueOf(this.type);
	}

	public byte[] getQr()
	{
		return qr;
	}

	public void setQr(byte[] qr)
	{
		this.qr = qr;
	}

	public byte[] getPdf()
	{
		return pdf;
	}

	public void setPdf(byte[] pdf)
	{
		this.pdf = pdf;
	}

	/**
	 * The arguments are swapped to sort in descending order: with this issued at 100 and the other
	 * at 200, the result is positive, so the newer one comes first. If either date is null, the
	 * result is 0 and the two count as equal.
	 */
	@Override
	public int compareTo(CFreePass certificate)
	{
		if (this.getIssueDate()!= null && certificate.getIssueDate() != null)
		{
			return (certificate.getIssueDate().compareTo(this.getIssueDate()));
		}
		else
		{
			return 0;
		}
	}
}
