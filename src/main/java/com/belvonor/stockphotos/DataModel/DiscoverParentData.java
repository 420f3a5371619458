/*
 * Wraps the album response, whose "data" array holds the photos.
 */
package com.belvonor.stockphotos.DataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DiscoverParentData {

    @SerializedName("data")
    @Expose
    private List<DiscoverDatum> data = null;

    public List<DiscoverDatum> getData() {
        return data;
    }

}
