package com.belvonor.stockphotos.Clases;

import android.app.ProgressDialog;

/**
 * Holds one image URL. The getter and setter use image_url despite their names.
 */
public class Images {


	private String image_url;
	private ProgressDialog progressDialog;
	public final String TAG = this.getClass().getSimpleName();


	public String getAndroid_image_url() {
		return image_url;
	}

	public void setAndroid_image_url(String android_image_url) {
		this.image_url = android_image_url;
	}


}
