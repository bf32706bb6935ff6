/*
 * Runs at app process start: it installs multidex, creates one shared AdsController, initializes
 * the AdMob, Audience Network and AppLovin SDKs, then fetches a remote JSON config over Volley.
 * The fetch is asynchronous, so onCreate returns before any ad settings arrive. The response's
 * "Ads" object fills the statically imported MainVariables fields, and dataIsLoaded is set to 1
 * after all fields are read, or to 2 on a network or parse error.
 */
package com.zenvefen.zedfde.Application;

import static com.zenvefen.zedfde.BuildConfig.JSONURL;
import static com.zenvefen.zedfde.data.MainVariables.*;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.applovin.sdk.AppLovinSdk;
import com.zenvefen.zedfde.data.AdsController;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

import org.json.JSONException;
import org.json.JSONObject;

public class AppApplication extends MultiDexApplication {

    /**
     * Static so any class can reach the controller through AppApplication.adsController; it stays
     * null until onCreate runs.
     */
    public static AdsController adsController;
    RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // The queue must exist before getData runs, because getData adds its request to it.
        requestQueue = Volley.newRequestQueue(this);

        adsController = new AdsController();

        MobileAds.initialize(this);
        AudienceNetworkAds.initialize(this);
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this);


        getData();
    }

    @Override
    protected void attachBaseContext(Context baseContext) {
        super.attachBaseContext(baseContext);
        // Runs after super.attachBaseContext so that the base context is attached before the
        // secondary dex files are installed.
        MultiDex.install(this);
    }


    private void getData() {
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, JSONURL, null,
                response -> {

                    try {

                        // A missing "Ads" key or field throws JSONException, which sets
                        // dataIsLoaded to 2. Fields assigned before the failing key keep their new
                        // values, so the update can be partial.
                        JSONObject adsObject = response.getJSONObject("Ads");
                        // ads
                        showAds = adsObject.getBoolean("show_ads");
                        bannerAd = adsObject.getString("bannerAd");
                        interAd = adsObject.getString("InterAd");
                        nativeAd = adsObject.getString("NativeAd");
                        admobBanner = adsObject.getString("admob_banner");
                        admobInter = adsObject.getString("admob_inter");
                        admobNative = adsObject.getString("admob_native");
                        fbBanner = adsObject.getString("facebook_banner");
                        fbInter = adsObject.getString("facebook_inter");
                        fbNative = adsObject.getString("facebook_native");
                        ironsource_api = adsObject.getString("ironsource_api");
                        applovinBnr = adsObject.getString("max_banner");
                        applovinInter = adsObject.getString("max_inter");
                        applovinNative = adsObject.getString("max_native");
                        unityTest = adsObject.getBoolean("unityTest");
                        unityGameID = adsObject.getString("unityGameID");
                        unityBanner = adsObject.getString("unityBanner");
                        unityInter = adsObject.getString("unityInter");

                        // getInt also accepts a numeric string such as "3" and throws on
                        // non-numeric values.
                        intersitial_click_activites = adsObject.getInt("intersitial_click_activites");
                        intersitial_click_list  = adsObject.getInt("intersitial_click_list");

                        dataIsLoaded = 1;

                    } catch (JSONException e) {
                        e.printStackTrace();
                        dataIsLoaded = 2;
                    }

                },
                error -> {
                    error.printStackTrace();
                    dataIsLoaded = 2; // if there is an error
                });
        // Turning off the cache means each app start reads the config from the network instead of
        // from a cached copy.
        jsonObjectRequest.setShouldCache(false);
        requestQueue.add(jsonObjectRequest);
    }
}
