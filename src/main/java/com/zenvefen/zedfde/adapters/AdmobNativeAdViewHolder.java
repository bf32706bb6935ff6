/*
 * A RecyclerView holder for an AdMob native ad cell. Its constructor finds each asset subview in
 * the inflated layout and registers it on the NativeAdView by role: media, headline, body, call to
 * action, icon, price, stars, store and advertiser. A native ad bound to the view can then fill
 * those subviews.
 */
package com.zenvefen.zedfde.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvefen.zedfde.R;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * View Holder for AdMob Native Ad Cell
 */
public class AdmobNativeAdViewHolder extends RecyclerView.ViewHolder {

    private NativeAdView adView;

    public NativeAdView getAdView() {
        return adView;
    }

    public AdmobNativeAdViewHolder(View view) {
        super(view);

        // The layout must contain R.id.ad_view, and the asset ids are looked up inside it, not in
        // the whole row.
        adView = view.findViewById(R.id.ad_view);
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

    }
}
