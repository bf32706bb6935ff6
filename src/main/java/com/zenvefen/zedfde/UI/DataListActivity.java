/*
 * Fetches the item feed as JSON with Volley, turns it into ItemsModel objects that hold DetailItem
 * lists, and shows them in a RecyclerView. After parsing, MainVariables picks the native ad
 * source. For AdMob and Facebook, the ad objects are spliced into the same itemsModelList that the
 * adapter displays. The MAX path wraps the adapter in an ad-placing adapter instead. Any other
 * value, or ads switched off, gets the plain ItemsAdapter.
 */
package com.zenvefen.zedfde.UI;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings;
import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter;
import com.zenvefen.zedfde.Application.AppApplication;
import com.zenvefen.zedfde.Models.DetailItem;
import com.zenvefen.zedfde.Models.ItemsModel;
import com.zenvefen.zedfde.R;
import com.zenvefen.zedfde.adapters.ItemsAdapter;
import com.zenvefen.zedfde.adapters.ItemsAdapterAdmob;
import com.zenvefen.zedfde.adapters.ItemsAdapterFb;
import com.zenvefen.zedfde.data.MainVariables;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ironsource.mediationsdk.IronSource;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataListActivity extends AppCompatActivity {
    RecyclerView recyclerList;

    RequestQueue requestQueue;
    /**
     * Declared as List<Object> because ad objects are inserted among the ItemsModel entries; every
     * adapter here is given this same list instance.
     */
    List<Object> itemsModelList;
    ItemsAdapter adapter;
    ItemsAdapterAdmob adapterAdmob;
    ItemsAdapterFb adapterFb;
    private final List<NativeAd> mNativeAds = new ArrayList<>();
    private final List<com.facebook.ads.NativeAd> mFbNativeAds = new ArrayList<>();
    /**
     * Kept in a field so the load callbacks can call isLoading(); it is assigned before loadAds
     * can fire any callback.
     */
    private AdLoader adLoader;
    private NativeAdsManager mNativeAdsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_list);

        requestQueue = Volley.newRequestQueue(DataListActivity.this);
        recyclerList = findViewById(R.id.recyclerList);
        recyclerList.setHasFixedSize(true);
        recyclerList.setLayoutManager(new LinearLayoutManager(this));

        // The loading screen goes on top before any data exists, and it closes on its own timer,
        // not when the feed arrives.
        startActivity(new Intent(this, LoadingDialog.class));
        // Must exist before getDataItems runs, since the response listener appends straight into
        // it.
        itemsModelList = new ArrayList<>();

        getDataItems();
    }

    private void getDataItems() {

        // Volley delivers both listeners on the main thread, which is why they can touch views and
        // show toasts directly.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, "https://content.example/feeds/items.json", null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    // Expected shape: an object under Data holding an items_data array. Each entry
                    // needs title, image, title_size and a detail array, and each detail entry
                    // needs cpa_title, cpa_url, image, native and text. A missing key or wrong
                    // type throws JSONException.
                    JSONObject object = response.getJSONObject("Data");
                    JSONArray items_data = object.getJSONArray("items_data");
                    for (int i = 0; i < items_data.length(); i++) {
                        JSONObject jsonObject = items_data.getJSONObject(i);

                        List<DetailItem> detailList = new ArrayList<>();
                        JSONArray detail = jsonObject.getJSONArray("detail");
                        for (int j = 0; j < detail.length(); j++) {
                            JSONObject detailObject = detail.getJSONObject(j);
                            DetailItem detailItem = new DetailItem();
                            detailItem.setCpaTitle(detailObject.getString("cpa_title"));
                            detailItem.setCpaUrl(detailObject.getString("cpa_url"));
                            detailItem.setImage(detailObject.getString("image"));
                            detailItem.setNativeOn(detailObject.getBoolean("native"));
                            detailItem.setText(detailObject.getString("text"));
                            detailList.add(detailItem);
                        }
                        ItemsModel itemsModel = new ItemsModel(jsonObject.getString("title"), jsonObject.getString("image"), jsonObject.getInt("title_size"), detailList);
                        itemsModelList.add(itemsModel);
                    }

                    // The ad source is compared case-insensitively. A value other than admob, max
                    // or facebook, or ads turned off, shows the list with no native ads.
                    if (MainVariables.showAds) {
                        if (MainVariables.nativeAd.equalsIgnoreCase("admob")) {
                            loadNatAdmob();
                        } else if (MainVariables.nativeAd.equalsIgnoreCase("max")) {
                            getMaxAdapter();
                        } else if (MainVariables.nativeAd.equalsIgnoreCase("facebook")) {
                            loadNatFacebook();
                        } else {
                            getAdapterData();
                        }
                    } else {
                        getAdapterData();
                    }

                } catch (JSONException e) {
                    // If parsing fails partway, the entries already parsed stay in the list, but
                    // no adapter is set, so the screen shows only the toast.
                    e.printStackTrace();
                    Toast.makeText(DataListActivity.this, "Data not found. Please try again later", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(DataListActivity.this, "Error occurred. Please check your connection and try again", Toast.LENGTH_SHORT).show();
            }
        });

        // Caching is off, so each request goes to the network rather than reusing a stored
        // response.
        jsonObjectRequest.setShouldCache(false);
        requestQueue.add(jsonObjectRequest);
    }

    private void getMaxAdapter() {
        // The MAX ad placer is asked for an ad at position 1 and then a repeating interval of 2.
        // The wrapping adapter places the ads, so itemsModelList itself is not changed on this
        // path.
        MaxAdPlacerSettings settings = new MaxAdPlacerSettings(MainVariables.applovinNative);
        settings.addFixedPosition(1);
        settings.setRepeatingInterval(2);
        adapter = new ItemsAdapter(itemsModelList, DataListActivity.this);
        MaxRecyclerAdapter maxAdapter = new MaxRecyclerAdapter(settings, adapter, DataListActivity.this);
        recyclerList.setAdapter(maxAdapter);
        maxAdapter.loadAds();
        maxAdapter.getAdPlacer().setAdSize(360, 300);
    }

    private void getAdapterData() {
        adapter = new ItemsAdapter(itemsModelList, DataListActivity.this);
        recyclerList.setAdapter(adapter);
    }

    private void loadNatAdmob() {

        mNativeAds.clear();
        // The AdMob adapter is attached first so content shows at once; insertAdsInMenuItems
        // splices the ads in later.
        getAdapterAdmobData();
        AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(), MainVariables.admobNative);
        adLoader = builder.forNativeAd(
                        nativeAd -> {
                            mNativeAds.add(nativeAd);
                            // Insertion waits until the loader reports no more loading, whether
                            // the last callback was a success or a failure, so the ads of one
                            // batch go in together.
                            if (!adLoader.isLoading()) {
                                insertAdsInMenuItems();
                            }
                        })
                .withAdListener(
                        new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                if (!adLoader.isLoading()) {
                                    insertAdsInMenuItems();
                                }
                            }
                        })
                .build();

        // One ad is requested per list item; with 10 items, loadAds asks for 10.
        int noOfAds = itemsModelList.size();
        adLoader.loadAds(new AdRequest.Builder().build(), noOfAds);
    }

    private void getAdapterAdmobData() {
        adapterAdmob = new ItemsAdapterAdmob(itemsModelList, DataListActivity.this);
        recyclerList.setAdapter(adapterAdmob);
    }

    private void insertAdsInMenuItems() {
        // When no ads loaded, the list and the adapter are left as they are.
        if (mNativeAds.size() <= 0) return;
        try {
            // Spreads the ads from position 1 onward, and the offset also counts ads already
            // inserted. With 10 items and 3 ads, offset is 10 / 3 + 1 = 4, so the ads land at 1, 5
            // and 9 of the growing list.
            int offset = (itemsModelList.size() / mNativeAds.size()) + 1;
            int index = 1;
            for (NativeAd ad : mNativeAds) {
                itemsModelList.add(index, ad);
                index = index + offset;
            }
            adapterAdmob.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    ///////// Facebook Native
    private void loadNatFacebook() {
        mFbNativeAds.clear();
        getAdapterDataFb(mNativeAdsManager);
        // Requests one ad per list item, counted before any ads are inserted.
        mNativeAdsManager = new NativeAdsManager(getApplicationContext(), MainVariables.fbNative, itemsModelList.size());
        mNativeAdsManager.loadAds();

        mNativeAdsManager.setListener(new NativeAdsManager.Listener() {
            @Override
            public void onAdsLoaded() {
                // Pulls getUniqueNativeAdCount ads through nextNativeAd, then inserts them all in
                // one pass.
                int count = mNativeAdsManager.getUniqueNativeAdCount();
                for (int i = 0; i < count; i++) {
                    com.facebook.ads.NativeAd ad = mNativeAdsManager.nextNativeAd();
                    mFbNativeAds.add(ad);
                }
                insertAdsInMenuItemsFb();
            }

            @Override
            public void onAdError(AdError adError) {
                // On error the Facebook adapter is replaced with the plain ItemsAdapter over the
                // same list, so the items still show without ads.
                getAdapterData();
            }
        });
    }

    private void getAdapterDataFb(NativeAdsManager mNativeAdsManager) {
        // The ad height is half of whatever MainVariables.getDeviceSize returns for argument 1; a
        // return of 1600 gives 800.
        int adHeight = MainVariables.getDeviceSize(this, 1) / 2;
        adapterFb = new ItemsAdapterFb(itemsModelList, this, mNativeAdsManager, adHeight);
        recyclerList.setAdapter(adapterFb);
    }

    private void insertAdsInMenuItemsFb() {
        if (mFbNativeAds.size() <= 0) return;
        int index = 1;
        try {
            for (com.facebook.ads.NativeAd ad : mFbNativeAds) {
                itemsModelList.add(index, ad);
                // Ads go into every other slot. With items A, B, C and two ads, inserts at 1 and
                // then 3 give A, ad, B, ad, C.
                index = index + 2;
            }
            adapterFb.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppApplication.adsController.showBannerView(this, findViewById(R.id.bannerContainer));
        IronSource.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue so no further responses are dispatched to this destroyed activity.
        requestQueue.stop();
    }
}
