/*
 * Mutable holder for a single image URL, read and set through getImageUrl and setImageUrl.
 */
package com.belvonor.stockphotos.Clases;

import android.app.ProgressDialog;

/**
 * Holds one image URL.
 */
public class Images {


	private String image_url;
	private ProgressDialog progressDialog;
	/**
	 * Set per instance to the class's simple name.
	 */
	public final String TAG = this.getClass().getSimpleName();


	public String getImageUrl() {
		return image_url;
	}

	public void setImageUrl(String imageUrl) {
		this.image_url = imageUrl;
	}


}
