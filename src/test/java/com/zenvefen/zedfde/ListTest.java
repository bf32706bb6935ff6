/*
 * Drives DataListActivity against the served feed. It covers the plain adapter when ads are off,
 * the LoadingDialog started first and closed on a timer, and toasts for a bad feed and for a
 * failed request. It also covers the ad adapter chosen by the native provider, and a tapped row
 * that opens DataPostDetail, whose entries show or hide their parts. Rows are read only after the
 * looper has laid them out, through the helpers at the end.
 */
package com.zenvefen.zedfde;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter;
import com.zenvefen.zedfde.UI.DataListActivity;
import com.zenvefen.zedfde.UI.DataPostDetail;
import com.zenvefen.zedfde.UI.LoadingDialog;
import com.zenvefen.zedfde.adapters.AdmobNativeAdViewHolder;
import com.zenvefen.zedfde.adapters.FbAdHolder;
import com.zenvefen.zedfde.adapters.HolderList;
import com.zenvefen.zedfde.adapters.ItemsAdapter;
import com.zenvefen.zedfde.data.MainVariables;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The item list from the feed, its ads, its loading overlay and the detail screen. */
@RunWith(RobolectricTestRunner.class)
public class ListTest extends AppRun {

    @Test
    public void listShowsTheFeedUnderTheLoadingDialog() {
        readConfig();
        MainVariables.showAds = false;
        DataListActivity list = launch(DataListActivity.class);
        // The list starts LoadingDialog at launch, before the feed has arrived.
        assertEquals(LoadingDialog.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        RecyclerView recycler = list.findViewById(R.id.recyclerList);
        assertEquals("Third item", ((HolderList) row(recycler, 2)).name.getText().toString());
        assertEquals(ItemsAdapter.class, recycler.getAdapter().getClass());
        assertEquals(3, recycler.getAdapter().getItemCount());
    }

    @Test
    public void loadingDialogClosesAfterFiveSeconds() {
        LoadingDialog loading = launch(LoadingDialog.class);
        assertFalse(loading.isFinishing());
        // idleFor moves the looper's clock on by five seconds, which runs the delayed close.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(loading.isFinishing());
    }

    @Test
    public void badFeedAndNetworkErrorAreToasted() throws Exception {
        readConfig();
        // A feed whose only item has just a title counts as data not found.
        serveOnly("content.example/feeds/items.json", "{\"Data\": {\"items_data\": [{\"title\": \"No detail\"}]}}");
        launch(DataListActivity.class);
        idleUntil(() -> "Data not found. Please try again later".equals(ShadowToast.getTextOfLatestToast()));
        // With no pairs served, the request itself fails and the network message is toasted
        // instead.
        serveOnly();
        launch(DataListActivity.class);
        idleUntil(() -> "Error occurred. Please check your connection and try again".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void listAdsFollowTheNativeProvider() {
        readConfig();
        MainVariables.nativeAd = "admob";
        // The native provider picks the list's adapter. Admob and facebook rows come from their
        // own holders, max wraps the list in a MaxRecyclerAdapter, and unity keeps the plain
        // adapter.
        assertTrue(adRow(launch(DataListActivity.class)) instanceof AdmobNativeAdViewHolder);
        MainVariables.nativeAd = "facebook";
        FbAdHolder fbAd = (FbAdHolder) adRow(launch(DataListActivity.class));
        assertEquals("Sponsored", fbAd.tvAdSponsoredLabel.getText().toString());
        MainVariables.nativeAd = "max";
        assertTrue(adapter(launch(DataListActivity.class)) instanceof MaxRecyclerAdapter);
        MainVariables.nativeAd = "unity";
        assertEquals(ItemsAdapter.class, adapter(launch(DataListActivity.class)).getClass());
    }

    @Test
    public void rowTapOpensTheDetailWithItsEntries() {
        readConfig();
        DataListActivity list = launch(DataListActivity.class);
        // Takes the LoadingDialog launch off the queue, so nextStarted finds the detail screen.
        shadowOf(list).getNextStartedActivity();
        ((HolderList) row(list.findViewById(R.id.recyclerList), 0)).cardView.performClick();
        Intent intent = nextStarted(list);
        assertEquals(DataPostDetail.class.getName(), intent.getComponent().getClassName());
        // The detail screen is built from the intent the tap sent, so its entries come from that
        // row's data.
        DataPostDetail detail = Robolectric.buildActivity(DataPostDetail.class, intent).setup().get();
        assertEquals("First item", ((TextView) detail.findViewById(R.id.titleTV)).getText().toString());
        LinearLayout entries = detail.findViewById(R.id.detail);
        assertEquals(2, entries.getChildCount());
        // The first entry has text and hides its native slot. The second has no image, text or
        // button, and its placeholder receives an ad instead.
        View full = entries.getChildAt(0), empty = entries.getChildAt(1);
        assertEquals("The first item's text.", ((TextView) full.findViewById(R.id.textTV)).getText().toString());
        assertEquals(View.GONE, full.findViewById(R.id.fl_adplaceholder).getVisibility());
        for (int id : new int[]{R.id.img, R.id.textTV, R.id.button2}) {
            assertEquals(View.GONE, empty.findViewById(id).getVisibility());
        }
        ViewGroup nativeSlot = empty.findViewById(R.id.fl_adplaceholder);
        idleUntil(() -> nativeSlot.getChildCount() == 1);
        full.findViewById(R.id.button2).performClick();
        // The button starts an intent whose data is the entry's link.
        assertEquals("https://content.example/offer/1", shadowOf(detail).getNextStartedActivity().getDataString());
    }

    private static RecyclerView.Adapter<?> adapter(DataListActivity list) {
        RecyclerView recycler = list.findViewById(R.id.recyclerList);
        // The adapter is set only once the feed answers, so this waits for it.
        idleUntil(() -> recycler.getAdapter() != null);
        return recycler.getAdapter();
    }

    /** The row at 1, once the three ads are spliced in at 1, 3 and 5. */
    private static RecyclerView.ViewHolder adRow(DataListActivity list) {
        RecyclerView.Adapter<?> adapter = adapter(list);
        // Six rows are three posts and three ads, and getItemViewType has to alternate 0 for a
        // post and 1 for an ad.
        idleUntil(() -> adapter.getItemCount() == 6);
        for (int position = 0; position < 6; position++) {
            assertEquals(position % 2, adapter.getItemViewType(position));
        }
        return row(list.findViewById(R.id.recyclerList), 1);
    }

    /** The row that the list shows at this position, once it is laid out. */
    private static RecyclerView.ViewHolder row(RecyclerView recycler, int position) {
        // findViewHolderForAdapterPosition returns null until the row is laid out, hence the wait.
        idleUntil(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position);
    }
}
