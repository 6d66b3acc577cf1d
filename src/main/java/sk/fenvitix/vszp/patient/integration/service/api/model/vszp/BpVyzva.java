/*
 * Gson-mapped, serializable holder of an Integer id, two Long values cas and platnyDo, the otazka
 * text and an optional nickname, with a toString that prints all five fields.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BpVyzva implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("cas")
    @Expose
    private Long cas;
    @SerializedName("otazka")
    @Expose
    private String otazka;
    @SerializedName("platnyDo")
    @Expose
    private Long platnyDo;
    /**
     * Starts as null, so when the JSON has no "nickname" key the getter returns null rather than
     * an empty string.
     */
    @SerializedName("nickname")
    @Expose
    private String nickname = null;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Long getCas() {
        return cas;
    }

    public void setCas(Long cas) {
        this.cas = cas;
    }

    public String getOtazka() {
        return otazka;
    }

    public void setOtazka(String otazka) {
        this.otazka = otazka;
    }

    public Long getPlatnyDo() {
        return platnyDo;
    }

    public void setPlatnyDo(Long platnyDo) {
        this.platnyDo = platnyDo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and nulls print as text, so a null nickname
        // appears as nickname='null' while a null id appears as id=null.
        return "BpVyzva{" +
                "id=" + id +
                ", cas=" + cas +
                ", otazka='" + otazka + '\'' +
                ", platnyDo=" + platnyDo +
                ", nickname='" + nickname + '\'' +
                '}';
    }
}
