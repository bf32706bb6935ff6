/*
 * Robolectric tests of start-up, each starting with readConfig: the config values reach
 * MainVariables' static fields, and a partial or absent document makes readConfig give 2 yet still
 * applies what it holds. MainActivity offers a RatingDialog once and leads to GenderActivity, and
 * the choice screens chain to MenuActivity. The menu opens the more URL, DataListActivity and
 * rating, and hides the more button for an empty title.
 */
package com.zenvefen.zedfde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.zenvefen.zedfde.Application.AppApplication;
import com.zenvefen.zedfde.UI.AgeActivity;
import com.zenvefen.zedfde.UI.DataListActivity;
import com.zenvefen.zedfde.UI.GenderActivity;
import com.zenvefen.zedfde.UI.LanguageActivity;
import com.zenvefen.zedfde.UI.MainActivity;
import com.zenvefen.zedfde.UI.MenuActivity;
import com.zenvefen.zedfde.data.MainVariables;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start: the remote config, the entry screen, the onboarding chain and the menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppRun {

    @Test
    public void configIsReadAtStart() {
        // readConfig is expected to give 1 here, against 2 in the next test, where the document
        // lacks keys or is absent.
        assertEquals(1, readConfig());
        assertTrue(MainVariables.showAds);
        assertEquals("facebook", MainVariables.nativeAd);
        assertEquals("unity-inter-1", MainVariables.unityInter);
        assertEquals(2, MainVariables.intersitial_click_activites);
    }

    @Test
    public void configWithAMissingKeyOrNoDocumentGives2() throws Exception {
        readConfig();
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        // The served document holds only two Ads keys, so the rest are missing, and onCreate then
        // reads the config again.
        serveOnly("config-host.example/data/app.json", "{\"Ads\": {\"show_ads\": false, \"bannerAd\": \"max\"}}");
        app.onCreate();
        // A 2 is expected, yet bannerAd still takes the served value max.
        assertEquals(2, readConfig());
        assertEquals("max", MainVariables.bannerAd);
        // With nothing served there is no document at all, which must also give 2.
        serveOnly();
        app.onCreate();
        assertEquals(2, readConfig());
    }

    @Test
    public void firstLaunchOffersRatingOnceAndStartLeadsToGender() {
        readConfig();
        MainActivity main = launch(MainActivity.class);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        // A second launch adds no dialog, so the shown count stays at 1.
        launch(MainActivity.class);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // The rate button opens a second dialog on demand, beyond the one offered at launch.
        main.findViewById(R.id.rateBtn).performClick();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        main.findViewById(R.id.startBtn).performClick();
        assertEquals(GenderActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void onboardingLeadsToMenu() {
        readConfig();
        // Each next call walks one step, so these three lines trace Gender, Age, Language, then
        // Menu.
        assertEquals(AgeActivity.class.getName(), next(GenderActivity.class, R.id.maleTV));
        assertEquals(LanguageActivity.class.getName(), next(AgeActivity.class, R.id.plusTv));
        assertEquals(MenuActivity.class.getName(), next(LanguageActivity.class, R.id.englishTV));
        LanguageActivity language = launch(LanguageActivity.class);
        // The others choice opens an AlertDialog first, and its positive button also leads to the
        // menu.
        language.findViewById(R.id.othersTV).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(MenuActivity.class.getName(), nextStarted(language).getComponent().getClassName());
    }

    @Test
    public void menuOpensListRatingAndTheMoreUrl() {
        readConfig();
        MenuActivity menu = launch(MenuActivity.class);
        View more = menu.findViewById(R.id.moreBtn);
        // Waits until the more button is shown before clicking it.
        idleUntil(more::isShown);
        more.performClick();
        assertEquals("https://content.example/more.html", shadowOf(menu).getNextStartedActivity().getDataString());
        menu.findViewById(R.id.startBtn).performClick();
        assertEquals(DataListActivity.class.getName(), nextStarted(menu).getComponent().getClassName());
        menu.findViewById(R.id.rateBtn).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof RatingDialog);
    }

    @Test
    public void menuHidesMoreForAnEmptyTitle() throws Exception {
        readConfig();
        serveOnly("config.example/app/settings.json", "{\"Data\": {\"btn_more_title\": \"\", \"btn_more_url\": \"https://content.example/more.html\"}}");
        View more = launch(MenuActivity.class).findViewById(R.id.moreBtn);
        // A click listener on the button is taken as the sign that the menu has handled the
        // settings, and only then must the button be GONE.
        idleUntil(more::hasOnClickListeners);
        assertEquals(View.GONE, more.getVisibility());
    }

    /**
     * Launches screen, clicks the view with id choice, and returns the class name of the activity
     * that the click started.
     */
    private static String next(Class<? extends Activity> screen, int choice) {
        Activity activity = launch(screen);
        activity.findViewById(choice).performClick();
        return nextStarted(activity).getComponent().getClassName();
    }
}
