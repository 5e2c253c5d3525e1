/*
 * Declares the Retrofit GET endpoint whose call returns the ad data list wrapped in a Response.
 */
package com.dalsadex.math.apiService;

import com.renvezo.adssdk.adModel.Datum;
import com.renvezo.adssdk.adModel.Response;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiInterface {
    @GET("com.dalsadex.math")
    Call<Response<ArrayList<Datum>>> getAdsData();
}
