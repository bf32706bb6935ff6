package com.zenvefen.zedfde.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvefen.zedfde.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

/**
 * Mixes posts and AdMob native ads in one list, the AdMob twin of ItemsAdapterFb. An element that is
 * a NativeAd becomes an ad row, and every other element is an ItemsModel, bound as in ItemsAdapter.
 * Ads must already be placed in modelList, because this adapter inserts none itself.
 */
public class ItemsAdapterAdmob extends ItemsAdapter {

    // These are the different view types used:
    private final int POST_TYPE = 0;
    /**
     * Every view type other than AD_TYPE is handed to ItemsAdapter, so AD_TYPE must not equal any
     * type that ItemsAdapter creates rows for.
     */
    private final int AD_TYPE = 1;

    public ItemsAdapterAdmob(List<Object> modelList, Activity context) {
        super(modelList, context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == AD_TYPE) {
            return new AdmobNativeAdViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.admob_native_ad, viewGroup, false));
        }
        return super.onCreateViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holders, int position) {
        if (getItemViewType(position) != AD_TYPE) {
            super.onBindViewHolder(holders, position);
            return;
        }
        // Only positions that getItemViewType found holding a NativeAd reach this point, so the
        // cast holds.
        NativeAd nativeAd = (NativeAd) modelList.get(position);
        NativeAdView adView = ((AdmobNativeAdViewHolder) holders).getAdView();
        // The assets go into the views the holder registered, then the ad is tied to the view.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        adView.setNativeAd(nativeAd);
    }

    @Override
    public int getItemViewType(int position) {
        // The type is decided per element, so ads may sit at any position and a list with no
        // NativeAd shows only post rows.
        if (modelList.get(position) instanceof NativeAd) {
            return AD_TYPE;
        }
        return POST_TYPE;
    }
}
