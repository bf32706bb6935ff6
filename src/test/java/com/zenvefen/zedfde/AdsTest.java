/*
 * Checks AdsController against the providers of the served config. It covers interstitial pacing
 * with separate counters, when the finish listener runs, banner replacement on each resume, and
 * whether the native slot shows an ad or hides.
 */
package com.zenvefen.zedfde;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zenvefen.zedfde.Application.AppApplication;
import com.zenvefen.zedfde.UI.GenderActivity;
import com.zenvefen.zedfde.UI.MainActivity;
import com.zenvefen.zedfde.data.MainVariables;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** AdsController: interstitial pacing, banners and the native slot, with the providers of the config. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest extends AppRun {
    private static final String[] PROVIDERS = {"admob", "facebook", "max", "ironsource", "unity"};

    @Test
    public void interstitialsArePacedApartAndFinishOnce() {
        readConfig();
        MainActivity screen = launch(MainActivity.class);
        MainVariables.intersitial_click_activites = 2;
        MainVariables.intersitial_click_list = 2;
        // With both thresholds at 2, the first screen call and the first list call are not due, so
        // each runs the listener at once. The counters are separate, so the list call does not
        // complete the screen count.
        assertArrayEquals(new int[]{1, 1}, runs(screen, false));
        assertArrayEquals(new int[]{1, 1}, runs(screen, true));
        // The second call of each kind is due, so the listener waits for the ad and runs once
        // after the looper is idled.
        assertArrayEquals(new int[]{0, 1}, runs(screen, false));
        assertArrayEquals(new int[]{0, 1}, runs(screen, true));
        MainVariables.intersitial_click_list = 1;
        for (String provider : PROVIDERS) {
            MainVariables.interAd = provider;
            // With a threshold of 1 every list call is due, and each provider has to finish
            // through a callback, not synchronously.
            assertArrayEquals(provider, new int[]{0, 1}, runs(screen, true));
        }
        MainVariables.interAd = "admob";
        // An empty unit id still gives exactly one finish, and only after the looper runs.
        MainVariables.admobInter = "";
        assertArrayEquals(new int[]{0, 1}, runs(screen, true));
        // An unknown name, and then ads off, both finish at once.
        MainVariables.interAd = "none";
        assertArrayEquals(new int[]{1, 1}, runs(screen, true));
        MainVariables.showAds = false;
        assertArrayEquals(new int[]{1, 1}, runs(screen, true));
    }

    @Test
    public void bannerOfEachProviderReplacesTheLastAndAdsOffShowNone() {
        readConfig();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        RelativeLayout banner = controller.get().findViewById(R.id.bannerContainer);
        for (String provider : PROVIDERS) {
            MainVariables.bannerAd = provider;
            // Pausing and resuming places the banner again for the new provider. One child after
            // each round shows that the earlier banner was removed first.
            controller.pause().resume();
            shadowOf(getMainLooper()).idle();
            assertEquals(provider, 1, banner.getChildCount());
            assertEquals(provider, 1, ((ViewGroup) banner.getChildAt(0)).getChildCount());
        }
        MainVariables.showAds = false;
        assertEquals(0, ((ViewGroup) launch(MainActivity.class).findViewById(R.id.bannerContainer)).getChildCount());
    }

    @Test
    public void nativeSlotShowsTheLoadedAdOrHides() {
        readConfig();
        for (String provider : new String[]{"admob", "facebook", "max"}) {
            MainVariables.nativeAd = provider;
            Activity screen = launch(GenderActivity.class);
            shadowOf(getMainLooper()).idle();
            // One view in the placeholder, a hidden shimmer and a visible container together mean
            // the loaded ad took the shimmer's place.
            assertEquals(provider, 1, ((ViewGroup) screen.findViewById(R.id.fl_adplaceholder)).getChildCount());
            assertEquals(provider, View.GONE, screen.findViewById(R.id.shimmer_container).getVisibility());
            assertEquals(provider, View.VISIBLE, screen.findViewById(R.id.nativeContainer).getVisibility());
        }
        // An empty facebook unit id makes the load fail, unity has no native case, and ads off
        // hide the slot before any load.
        MainVariables.fbNative = "";
        MainVariables.nativeAd = "facebook";
        assertFalse(nativeSlotShown());
        MainVariables.nativeAd = "unity";
        assertFalse(nativeSlotShown());
        MainVariables.nativeAd = "admob";
        MainVariables.showAds = false;
        assertFalse(nativeSlotShown());
    }

    /** How often the listener ran: at once, and in all once the ads have answered. */
    private static int[] runs(Activity screen, boolean fromList) {
        // runs[0] is copied right after the call, before the looper runs, so it counts only
        // synchronous finishes, and runs[1] is the total after idling. An array is used because
        // the lambda may change an element of a captured array but not a captured local.
        int[] runs = new int[2];
        AppApplication.adsController.showInterstitial(screen, fromList, () -> runs[1]++);
        runs[0] = runs[1];
        shadowOf(getMainLooper()).idle();
        return runs;
    }

    private static boolean nativeSlotShown() {
        Activity screen = launch(GenderActivity.class);
        shadowOf(getMainLooper()).idle();
        return screen.findViewById(R.id.nativeContainer).getVisibility() == View.VISIBLE;
    }
}
