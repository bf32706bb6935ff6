/*
 * Picks, for each ad kind, the provider named in MainVariables and drives that provider's SDK.
 * Interstitials are paced by two click counters and report their end through adFinishedListener.
 * Banners replace whatever the container held, and a single native ad takes the place of a shimmer
 * placeholder. Every interstitial path loads a fresh ad and shows it from the load callback, so
 * the listener runs later on a provider callback, unless no ad is due or the provider is unknown.
 * The counters live in this instance, while every setting is read from MainVariables at the moment
 * of each call.
 */
package com.zenvefen.zedfde.data;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.NativeAdListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.zenvefen.zedfde.adapters.ItemsAdapterAdmob;
import com.zenvefen.zedfde.adapters.ItemsAdapterFb;

import java.util.Collections;
import java.util.Locale;

/**
 * Shows the interstitial, banner and native ads of the providers that MainVariables names. Provider
 * names are compared without regard to case, as DataListActivity does.
 */
public class AdsController {

    /**
     * Runs once the interstitial is over: closed, failed, or not shown at all.
     */
    public interface adFinishedListener {
        /**
         * Callers put their next step here, such as opening a screen, and must not assume it runs
         * later, because it may run inside showInterstitial before that call returns.
         */
        void onAdFinished();
    }

    // Calls since the last interstitial, counted apart for screens and for list rows
    private int activityClicks = 0, listClicks = 0;

    /**
     * Every intersitial_click_activites-th call from a screen (fromList false), and every
     * intersitial_click_list-th call from a list row (fromList true), shows an interstitial of the
     * interAd provider. The listener runs when that ad closes or fails, or at once when none is due.
     */
    public void showInterstitial(Activity activity, boolean fromList, adFinishedListener listener) {
        // The short-circuit keeps isInterstitialDue from running while ads are off, so neither
        // counter advances during that time.
        if (!MainVariables.showAds || !isInterstitialDue(fromList)) {
            listener.onAdFinished();
            return;
        }
        // Locale.ROOT keeps the lowering independent of the device language, so a name like
        // "IRONSOURCE" still matches under a Turkish locale. An empty name from an unread config
        // falls to the default.
        switch (MainVariables.interAd.toLowerCase(Locale.ROOT)) {
            case "admob":
                showAdmobInterstitial(activity, listener);
                break;
            case "facebook":
                showFacebookInterstitial(activity, listener);
                break;
            case "max":
                showMaxInterstitial(activity, listener);
                break;
            case "ironsource":
                showIronSourceInterstitial(listener);
                break;
            case "unity":
                showUnityInterstitial(activity, listener);
                break;
            default:
                // An unknown provider still finishes at once, but its counter was already reset,
                // so the next due turn is a full interval away.
                listener.onAdFinished();
        }
    }

    /**
     * Pre-increments the counter for the call's kind and reports due once it reaches the
     * threshold, then restarts it from zero. With a threshold of 2, the first call gives 1 < 2, so
     * it is not due; the second gives 2, so it is due and the counter resets to 0. A threshold of
     * 1, 0 or a negative makes every call due, because 1 is never below it.
     */
    private boolean isInterstitialDue(boolean fromList) {
        if (fromList) {
            if (++listClicks < MainVariables.intersitial_click_list) return false;
            listClicks = 0;
        } else {
            if (++activityClicks < MainVariables.intersitial_click_activites) return false;
            activityClicks = 0;
        }
        return true;
    }

    /**
     * Nothing is cached: each due turn loads a new ad and shows it as soon as it arrives. The
     * listener runs on dismissal, on a failure to show or on a failure to load.
     */
    private void showAdmobInterstitial(Activity activity, adFinishedListener listener) {
        InterstitialAd.load(activity, MainVariables.admobInter, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The callback has to be set before show, or the dismissal would not reach the
                // listener.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        listener.onAdFinished();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        listener.onAdFinished();
                    }
                });
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                listener.onAdFinished();
            }
        });
    }

    /**
     * The ad is shown as soon as it loads. The listener waits for the dismissal, or runs when an
     * error is reported through onError.
     */
    private void showFacebookInterstitial(Activity activity, adFinishedListener listener) {
        com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity, MainVariables.fbInter);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new AbstractAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                listener.onAdFinished();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                listener.onAdFinished();
            }
        }).build());
    }

    private void showMaxInterstitial(Activity activity, adFinishedListener listener) {
        // The listener runs when the ad is hidden, or on a load or display failure. Displayed and
        // clicked events do nothing, because the caller only waits for the ad to go away.
        MaxInterstitialAd interstitialAd = new MaxInterstitialAd(MainVariables.applovinInter, activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                interstitialAd.showAd();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                listener.onAdFinished();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                listener.onAdFinished();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                listener.onAdFinished();
            }
        });
        interstitialAd.loadAd();
    }

    // IronSource was initialised by MainActivity with the app key of the config.
    private void showIronSourceInterstitial(adFinishedListener listener) {
        // The listener is registered on the static IronSource entry point, so each call replaces
        // the one set before it. The ad is shown from onInterstitialAdReady once loadInterstitial
        // answers, and a close, a show failure or a load failure finishes.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                IronSource.showInterstitial();
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
                listener.onAdFinished();
            }

            @Override
            public void onInterstitialAdOpened() {
            }

            @Override
            public void onInterstitialAdClosed() {
                listener.onAdFinished();
            }

            @Override
            public void onInterstitialAdShowSucceeded() {
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {
                listener.onAdFinished();
            }

            @Override
            public void onInterstitialAdClicked() {
            }
        });
        IronSource.loadInterstitial();
    }

    private void showUnityInterstitial(Activity activity, adFinishedListener listener) {
        // Unity has to be initialised before load, and initUnity does that only when the SDK is
        // not yet initialised.
        initUnity(activity);
        UnityAds.load(MainVariables.unityInter, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                // The loaded placement id goes straight to show. A completion, whatever its
                // completion state, and a show failure both finish.
                UnityAds.show(activity, placementId, new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                        listener.onAdFinished();
                    }

                    @Override
                    public void onUnityAdsShowStart(String placementId) {
                    }

                    @Override
                    public void onUnityAdsShowClick(String placementId) {
                    }

                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        listener.onAdFinished();
                    }
                });
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                listener.onAdFinished();
            }
        });
    }

    /**
     * Initialises with the application context rather than the activity, and isInitialized keeps
     * the banner and interstitial paths from initialising twice. unityTest is passed as the SDK's
     * test-mode flag.
     */
    private void initUnity(Activity activity) {
        if (!UnityAds.isInitialized()) {
            UnityAds.initialize(activity.getApplicationContext(), MainVariables.unityGameID, MainVariables.unityTest);
        }
    }

    /**
     * Puts one banner of the bannerAd provider into the container, in place of any earlier one, and
     * loads it. With ads off the container is left as it is.
     */
    public void showBannerView(Activity activity, RelativeLayout bannerContainer) {
        if (!MainVariables.showAds) return;
        // Clearing first keeps the container at one banner however often the screen calls this,
        // for example on each resume. A name that matches no case leaves the container empty.
        bannerContainer.removeAllViews();
        switch (MainVariables.bannerAd.toLowerCase(Locale.ROOT)) {
            case "admob":
                // The size and the unit id have to be set before loadAd is called.
                AdView adView = new AdView(activity);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(MainVariables.admobBanner);
                bannerContainer.addView(adView);
                adView.loadAd(new AdRequest.Builder().build());
                break;
            case "facebook":
                com.facebook.ads.AdView fbAdView = new com.facebook.ads.AdView(activity, MainVariables.fbBanner, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                bannerContainer.addView(fbAdView);
                fbAdView.loadAd();
                break;
            case "max":
                MaxAdView maxAdView = new MaxAdView(MainVariables.applovinBnr, activity);
                bannerContainer.addView(maxAdView);
                maxAdView.loadAd();
                break;
            case "ironsource":
                IronSourceBannerLayout ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.BANNER);
                bannerContainer.addView(ironSourceBanner);
                IronSource.loadBanner(ironSourceBanner);
                break;
            case "unity":
                initUnity(activity);
                // The 320 by 50 size matches the 50-high banners of the other cases. Unity is
                // initialised first because the BannerView loads through its SDK.
                BannerView unityBanner = new BannerView(activity, MainVariables.unityBanner, new UnityBannerSize(320, 50));
                bannerContainer.addView(unityBanner);
                unityBanner.load();
                break;
        }
    }

    /**
     * Loads one native ad of the nativeAd provider. Once loaded, it replaces the shimmer in
     * fl_adplaceholder, in the same row as the list shows; ads off, an unknown provider or a failed
     * load hide the whole nativeContainer.
     */
    public void showSingleNative(Activity activity, LinearLayout nativeContainer, FrameLayout fl_adplaceholder, ShimmerFrameLayout shimmer) {
        if (!MainVariables.showAds) {
            nativeContainer.setVisibility(View.GONE);
            return;
        }
        // Only admob, facebook and max have a native case here. Any other name, ironsource and
        // unity included, hides the container through the default.
        switch (MainVariables.nativeAd.toLowerCase(Locale.ROOT)) {
            case "admob":
                new AdLoader.Builder(activity, MainVariables.admobNative)
                        .forNativeAd(nativeAd -> {
                            // A one-element adapter turns the ad into the same row the list would
                            // show, through adRow. The NativeAd at position 0 makes
                            // getItemViewType choose the ad layout.
                            ItemsAdapterAdmob adapter = new ItemsAdapterAdmob(Collections.<Object>singletonList(nativeAd), activity);
                            showNativeView(adRow(adapter, fl_adplaceholder), fl_adplaceholder, shimmer);
                        })
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // A failed load leaves the shimmer untouched and hides
                                // nativeContainer instead.
                                nativeContainer.setVisibility(View.GONE);
                            }
                        })
                        .build()
                        .loadAd(new AdRequest.Builder().build());
                break;
            case "facebook":
                com.facebook.ads.NativeAd fbNativeAd = new com.facebook.ads.NativeAd(activity, MainVariables.fbNative);
                fbNativeAd.loadAd(fbNativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, com.facebook.ads.AdError adError) {
                        nativeContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // The adapter is built as for the list, from a one-element list that holds
                        // the loaded ad, so the row gets the list's ad layout.
                        ItemsAdapterFb adapter = new ItemsAdapterFb(Collections.<Object>singletonList(fbNativeAd), activity, null, ViewGroup.LayoutParams.WRAP_CONTENT);
                        showNativeView(adRow(adapter, fl_adplaceholder), fl_adplaceholder, shimmer);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                }).build());
                break;
            case "max":
                // The MAX loader hands over a ready MaxNativeAdView, so no adapter is needed here.
                MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(MainVariables.applovinNative, activity);
                nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                    @Override
                    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                        showNativeView(nativeAdView, fl_adplaceholder, shimmer);
                    }

                    @Override
                    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                        nativeContainer.setVisibility(View.GONE);
                    }
                });
                nativeAdLoader.loadAd();
                break;
            default:
                nativeContainer.setVisibility(View.GONE);
        }
    }

    // The ad row that the list adapter makes for its single ad
    private static View adRow(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, ViewGroup parent) {
        // createViewHolder and bindViewHolder are the adapter's public routes into its
        // onCreateViewHolder and onBindViewHolder, so the row is made and filled exactly as in the
        // list. The placeholder is passed as the parent the row is inflated against, and only the
        // holder's itemView is returned.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        return holder.itemView;
    }

    private static void showNativeView(View adView, FrameLayout fl_adplaceholder, ShimmerFrameLayout shimmer) {
        // The animation is stopped before the shimmer is hidden. The placeholder is emptied first,
        // so a second load leaves one ad in it and not two.
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        fl_adplaceholder.removeAllViews();
        fl_adplaceholder.addView(adView);
    }
}
