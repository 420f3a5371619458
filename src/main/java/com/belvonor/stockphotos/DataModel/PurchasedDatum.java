/*
 * Holds one purchase from the history response, filled by Gson. Any key missing from the JSON
 * leaves its field null.
 */
package com.belvonor.stockphotos.DataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchasedDatum {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The test sends a one-letter code here, such as "s", "m", "l" or "x".
     */
    @SerializedName("size")
    @Expose
    private String size;
    @SerializedName("small")
    @Expose
    private String small;
    @SerializedName("medium")
    @Expose
    private String medium;
    @SerializedName("large")
    @Expose
    private String large;
    /**
     * The test sends a date and time, and expects only the date part to be shown.
     */
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public String getTitle() {
        return title;
    }

    public String getSize() {
        return size;
    }

    public String getSmall() {
        return small;
    }

    public String getMedium() {
        return medium;
    }

    public String getLarge() {
        return large;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

}
