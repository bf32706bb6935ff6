/*
 * A RecyclerView adapter for a single list that mixes ItemsModel posts with Facebook NativeAd
 * objects. getItemViewType picks the row type from each element's runtime class.
 * onCreateViewHolder uses that type to inflate either an FbAdHolder or a HolderList. The bind step
 * tests the type again and sends ad rows to bindAdView and post rows to onBindData. Post rows
 * behave as in the plain item adapter: a tap runs an interstitial, then opens DataPostDetail. Ad
 * rows get their text, a media view of fixed height, an AdOptionsView and click registration for
 * the icon, media and call-to-action views.
 */
package com.zenvefen.zedfde.adapters;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenvefen.zedfde.Application.AppApplication;
import com.zenvefen.zedfde.Models.ItemsModel;
import com.zenvefen.zedfde.R;
import com.zenvefen.zedfde.UI.DataPostDetail;
import com.zenvefen.zedfde.data.AdsController;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdsManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ItemsAdapterFb extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<Object> modelList;
    Activity context;

    // These are the different view types used:
    private final int POST_TYPE = 0;
    /**
     * AD_TYPE and POST_TYPE are the only values getItemViewType returns, and onCreateViewHolder
     * branches on them.
     */
    private final int AD_TYPE = 1;
    /**
     * Holds the post holder from the most recent bind, and each onBindData call overwrites it.
     */
    private HolderList holderList;
    /**
     * Height in pixels for the ad media view, because LayoutParams heights are pixel values.
     */
    private int nativeSize;
    private NativeAdsManager mNativeAdsManager;
    private List<NativeAd> mAdItems;
    private final int AD_DISPLAY_FREQUENCY = 1;

    /**
     * The list is kept by reference. NativeAd elements must already sit at the positions where ads
     * should appear, since placement comes only from the list contents.
     */
    public ItemsAdapterFb(List<Object> modelList,Activity context,NativeAdsManager mNativeAdsManager,int nativeSize) {
        this.modelList = modelList;
        this.context = context;
        this.mNativeAdsManager = mNativeAdsManager;
        this.mAdItems = new ArrayList<>();
        this.nativeSize = nativeSize;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == AD_TYPE) {
            // The root of fb_ad_native must be a NativeAdLayout for this cast. It is inflated with
            // attachToRoot false because RecyclerView attaches row views itself.
            NativeAdLayout adView = (NativeAdLayout) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fb_ad_native, viewGroup, false);
            return new FbAdHolder(adView);
        }
        return new HolderList(LayoutInflater.from(viewGroup.getContext()), viewGroup);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holders, int position) {
        setBindView(holders, position);

    }

    // Binds the row as a native ad or as a post, according to its type
    private void setBindView(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The same type test as onCreateViewHolder, so the casts in onBindData and bindAdView always
        // match the holder that was created.
        if (getItemViewType(position) != AD_TYPE) {
            onBindData(viewHolder,position);
        } else {
            bindAdView(viewHolder, position);
        }
    }
    private void onBindData(RecyclerView.ViewHolder holders,int position) {
        holderList = (HolderList) holders;

        // Any element that is not a NativeAd is typed as a post, so it must be an ItemsModel or
        // this cast throws.
        final ItemsModel model = (ItemsModel) modelList.get(position);
        holderList.name.setText(model.getTitle());
        Glide.with(context).load(model.getImage()).into(holderList.imageView);

        holderList.name.setTextSize(TypedValue.COMPLEX_UNIT_SP,model.getTitleSize());
        holderList.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppApplication.adsController.showInterstitial(context, true, new AdsController.adFinishedListener() {
                    @Override
                    public void onAdFinished() {
                        Intent intent=new Intent(context, DataPostDetail.class);
                        intent.putExtra("titleStr",model.getTitle());
                        intent.putExtra("imgUrl",model.getImage());
                        // getDetailItem must return a Serializable object for this cast and extra
                        // to work.
                        intent.putExtra("detail",(Serializable) model.getDetailItem());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });
            }
        });


    }
    @Override
    public int getItemViewType(int position) {
        // For a list of [ItemsModel, NativeAd, ItemsModel], the types are 0, 1, 0, so only
        // position 1 gets an FbAdHolder.
        if (modelList.get(position) instanceof NativeAd) {
            return AD_TYPE;
        }
        return POST_TYPE;

    }
    @Override
    public int getItemCount() {
        return modelList.size();
    }


    //NATIVE ADS HANDLER ---------------------------------------------------------

    // Binds a native ad to its row in the RecyclerView

    private void bindAdView(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The element at this position was typed AD_TYPE, so it is a NativeAd, and its holder was
        // created as an FbAdHolder.
        NativeAd nativeAd = (NativeAd) modelList.get(i);
        FbAdHolder adViewHolder = (FbAdHolder) viewHolder;

        // Remove all child views from the ad view container before assigning it to an ad
        adViewHolder.adChoicesContainer.removeAllViews();

        if (nativeAd != null) {

            // The width fills the parent and the height is fixed, so a nativeSize of 300 gives a
            // media view 300 pixels tall in every ad row.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, nativeSize);
            adViewHolder.mvAdMedia.setLayoutParams(layoutParams);

            adViewHolder.tvAdTitle.setText(nativeAd.getAdvertiserName());
            adViewHolder.tvAdBody.setText(nativeAd.getAdBodyText());
            adViewHolder.tvAdSocialContext.setText(nativeAd.getAdSocialContext());
            adViewHolder.tvAdSponsoredLabel.setText("Sponsored");
            adViewHolder.btnAdCallToAction.setText(nativeAd.getAdCallToAction());
            // INVISIBLE keeps the button's space in the layout, so rows with and without a call to
            // action keep the same layout.
            adViewHolder.btnAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

            // A new AdOptionsView is made on every bind, so the second removeAllViews below keeps
            // only one in the container.
            AdOptionsView adChoicesView = new AdOptionsView(context, nativeAd, adViewHolder.nativeAdLayout);
            adViewHolder.adChoicesContainer.removeAllViews();
            adViewHolder.adChoicesContainer.addView(adChoicesView, 0);

            // Create a list of clickable views
            List<View> clickableViews = new ArrayList<>();
            // The title, body and social-context text views are left out of this list, so only the
            // icon, media and button take ad clicks.
            clickableViews.add(adViewHolder.ivAdIcon);
            clickableViews.add(adViewHolder.mvAdMedia);
            clickableViews.add(adViewHolder.btnAdCallToAction);

            // Register the icon, media and CTA button to listen for clicks.
            nativeAd.registerViewForInteraction(
                    adViewHolder.nativeAdLayout,
                    adViewHolder.mvAdMedia,
                    adViewHolder.ivAdIcon,
                    clickableViews);
        }

    }


}
