/*
 * Volley result callback: success gives a JSONArray, failure a VolleyError, each tagged with the
 * caller's request type.
 */
package com.belvonor.stockphotos.Interfaces;

import com.android.volley.VolleyError;

import org.json.JSONArray;

public interface IResult {

    public void notifySuccess(String requestType, JSONArray responce);
    public void notifyError(String requestType, VolleyError error);

}
