/*
 * Room entity for a person kept by the app, one of whom is flagged as the owner. The picture is
 * kept as a file path and decoded into a Bitmap only when asked. A deprecated byte-array image
 * column is still mapped. Equality, hashing and toString rely on the row id alone.
 */
package sk.fenvitix.vszp.patient.database.persistent.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = CUser.TABLE_NAME)
public class CUser implements Serializable
{
	public static final String TABLE_NAME = "t_user";

	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_VSZP_ID = "c_vszpId";
	public static final String COLUMN_SUBJECT_ID = "c_subjectId";
	public static final String COLUMN_BIRTH_ID = "c_birthId";
	public static final String COLUMN_NAME = "c_name";
	public static final String COLUMN_SURNAME = "c_surname";
	public static final String COLUMN_NICKNAME = "c_nickname";
	public static final String COLUMN_IS_OWNER = "c_is_owner";
	public static final String COLUMN_IMAGE = "c_image";
	public static final String COLUMN_IMAGE_PATH = "c_image_path";

	/**
	 * A primitive 0 marks an unsaved user; the key returned by addUser is not written back into
	 * the object, so setId must be called to keep it.
	 */
	@PrimaryKey(autoGenerate = true)
	@ColumnInfo(name = COLUMN_ID)
	private long id;

	@ColumnInfo(name = COLUMN_NAME)
	private String name;

	@ColumnInfo(name = COLUMN_SURNAME)
	private String surname;

	@ColumnInfo(name = COLUMN_NICKNAME)
	private String nickName;

	@ColumnInfo(name = COLUMN_BIRTH_ID)
	private String birthId;

	@ColumnInfo(name = COLUMN_VSZP_ID)
	private Long vszpId;

	@ColumnInfo(name = COLUMN_SUBJECT_ID)
	private Long subjectId;

	/**
	 * Stored as 0 or 1; CDaoUser sorts on it and filters the owner by it.
	 */
	@ColumnInfo(name = COLUMN_IS_OWNER)
	private boolean isOwner;

	@ColumnInfo(name = COLUMN_IMAGE_PATH)
	private String imagePath;

	/**
	 * Legacy blob column, still mapped so that CDaoUser.deleteBlob can clear it.
	 */
	@Deprecated
	@ColumnInfo(name = COLUMN_IMAGE)
	private byte[] image;

	/**
	 * The only constructor, so Room fills rows through it; its parameter names must match the
	 * field names.
	 */
	public CUser(long id, String name, String surname, String nickName, String birthId, Long vszpId, Long subjectId, boolean isOwner, String imagePath, byte[] image)
	{
		this.id = id;
		this.name = name;
		this.surname = surname;
		this.nickName = nickName;
		this.birthId = birthId;
		this.vszpId = vszpId;
		this.subjectId = subjectId;
		this.isOwner = isOwner;
		this.imagePath = imagePath;
		this.image = image;
	}

	/**
	 * A null or empty path returns null without touching storage; BitmapFactory.decodeFile also
	 * returns null when the file is missing or cannot be decoded.
	 */
	private static Bitmap toImage(String filePath)
	{
		return filePath!= null && !filePath.isEmpty() ? BitmapFactory.decodeFile(filePath) : null;
	}

	public long getId()
	{
		return this.id;
	}

	public void setId(long id)
	{
		this.id = id;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getSurname()
	{
		return surname;
	}

	public void setSurname(String surname)
	{
		this.surname = surname;
	}

	public String getNickName()
	{
		return nickName;
	}

	public void setNickName(final String nickName)
	{
		this.nickName = nickName;
	}

	public String getBirthId()
	{
		return birthId;
	}

	public Long getVszpId()
	{
		return vszpId;
	}

	public Long getSubjectId()
	{
		return subjectId;
	}

	public void setSubjectId(final Long subjectId)
	{
		this.subjectId = subjectId;
	}

	/**
	 * The boxed argument is unboxed into the primitive field, so null throws NullPointerException.
	 */
	public void setOwner(final Boolean isOwner)
	{
		this.isOwner = isOwner;
	}

	public Boolean getOwner()
	{
		return isOwner;
	}

	@Deprecated
	public byte[] getImage()
	{
		return image;
	}

	@Deprecated
	public void setImage(byte[] image)
	{
		this.image = image;
	}

	/**
	 * Reads and decodes the file on every call; nothing is cached.
	 */
	public Bitmap getImageBitmap()
	{
		return toImage(this.imagePath);
	}

	public void setImagePath(String imagePath)
	{
		this.imagePath = imagePath;
	}

	public String getImagePath()
	{
		return imagePath;
	}

	/**
	 * Only the id is compared, so two unsaved users, both with id 0, are equal whatever their
	 * names.
	 */
	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		CUser cUser = (CUser) o;

		if (id != cUser.id)
			return false;

		return true;
	}

	@Override
	public int hashCode()
	{
		// Folds the 64-bit id by XOR-ing its high and low halves, as Long.hashCode does; id 5
		// hashes to 5.
		return (int) (id ^ (id >>> 32));
	}

	@Override
	public String toString()
	{
		return "CUser{" +
				"id=" + id +
				'}';
	}
}
