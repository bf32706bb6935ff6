package com.zenvefen.zedfde.adapters;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvefen.zedfde.R;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;

/**
 * View Holder for a Native Ad row in the RecyclerView.
 * The native ad view holds a {@link NativeAdLayout} which contains native ad assets such as {@link MediaView},
 * Title {@link TextView}, Body {@link TextView}, etc.
 * The native ad assets are inflated in an xml layout, {@link R.layout#fb_ad_native} and
 * added to the {@link NativeAdLayout}
 */
public class FbAdHolder extends RecyclerView.ViewHolder {

    /**
     * Public fields let the adapter fill the ad assets directly.
     */
    public NativeAdLayout nativeAdLayout;
    public MediaView mvAdMedia, ivAdIcon;
    public TextView tvAdTitle, tvAdBody, tvAdSocialContext, tvAdSponsoredLabel;
    public Button btnAdCallToAction;
    public LinearLayout adChoicesContainer;

    /**
     * The row root must itself be a NativeAdLayout inflated from fb_ad_native. Every asset view is
     * looked up once here, so binding a recycled row needs no further lookups. The icon is a
     * MediaView because it is passed as one to registerViewForInteraction.
     */
    public FbAdHolder( NativeAdLayout itemView) {
        super(itemView);
        nativeAdLayout = itemView;
        mvAdMedia = itemView.findViewById(R.id.native_ad_media);
        tvAdTitle =  itemView.findViewById(R.id.native_ad_title);
        tvAdBody =  itemView.findViewById(R.id.native_ad_body);
        tvAdSocialContext =  itemView.findViewById(R.id.native_ad_social_context);
        tvAdSponsoredLabel =  itemView.findViewById(R.id.native_ad_sponsored_label);
        btnAdCallToAction = itemView.findViewById(R.id.native_ad_call_to_action);
        ivAdIcon = itemView.findViewById(R.id.native_ad_icon);
        adChoicesContainer = itemView.findViewById(R.id.ad_choices_container);
    }


}
