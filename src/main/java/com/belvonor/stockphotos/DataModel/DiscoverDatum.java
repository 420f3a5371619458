/*
 * Holds one photo of an album as Gson reads it. Any key missing from the JSON leaves its field
 * null.
 */
package com.belvonor.stockphotos.DataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiscoverDatum {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The test expects thumb, standard and full to be relative file names, passed on as small,
     * medium and large.
     */
    @SerializedName("thumb")
    @Expose
    private String thumb;
    @SerializedName("standard")
    @Expose
    private String standard;
    @SerializedName("full")
    @Expose
    private String full;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getStandard() {
        return standard;
    }

    public String getFull() {
        return full;
    }

}
