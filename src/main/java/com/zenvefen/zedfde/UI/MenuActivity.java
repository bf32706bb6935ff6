/*
 * The menu screen: it shows a native ad and a banner, and wires three buttons. Start runs an
 * interstitial and then opens DataListActivity. Rate runs an interstitial and then shows a rating
 * dialog. The more button is set up only after a Volley GET of a JSON settings file returns: its
 * title decides if the button is visible, and its URL becomes the browser target. The request
 * queue lives in a field from onCreate to onDestroy, where it is stopped.
 */
package com.zenvefen.zedfde.UI;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.codemybrainsout.ratingdialog.RatingDialog;
import com.zenvefen.zedfde.Application.AppApplication;
import com.zenvefen.zedfde.R;
import com.zenvefen.zedfde.data.AdsController;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ironsource.mediationsdk.IronSource;

import org.json.JSONException;
import org.json.JSONObject;

public class MenuActivity extends AppCompatActivity {
    Button startBtn,rateBtn,moreBtn;
    RequestQueue mRequestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        LinearLayout LNNative = findViewById(R.id.nativeContainer);
        FrameLayout fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
        ShimmerFrameLayout shimmer_view_container = findViewById(R.id.shimmer_container);
        AppApplication.adsController.showSingleNative(this,LNNative,fl_adplaceholder,shimmer_view_container);

        startBtn=findViewById(R.id.startBtn);
        rateBtn=findViewById(R.id.rateBtn);
        moreBtn=findViewById(R.id.moreBtn);
        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The list screen opens from the finish callback, so it waits for the interstitial
                // step.
                AppApplication.adsController.showInterstitial(MenuActivity.this, false, new AdsController.adFinishedListener() {
                    @Override
                    public void onAdFinished() {
                        Intent intent=new Intent(MenuActivity.this, DataListActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });

        rateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here the interstitial comes first and the rating dialog is built only when it
                // finishes.
                AppApplication.adsController.showInterstitial(MenuActivity.this, false, new AdsController.adFinishedListener() {
                    @Override
                    public void onAdFinished() {
                        final RatingDialog ratingDialog = new RatingDialog.Builder(MenuActivity.this)
                                .icon(ContextCompat.getDrawable(MenuActivity.this, R.mipmap.ic_launcher))
                                .title("Rate our App")
                                .titleTextColor(R.color.black)
                                .positiveButtonText("Cancel")
                                .build();
                        ratingDialog.show();
                    }
                });
            }
        });

        // The fetch is asynchronous, so until a response arrives the more button keeps its layout
        // visibility and has no click listener.
        getMoreBtn();
    }

    private void getMoreBtn() {
        // A new queue is made on each onCreate and kept in a field so onDestroy can stop it.
        mRequestQueue = Volley.newRequestQueue(this);
        JsonObjectRequest mJsonObjRequest = new JsonObjectRequest(Request.Method.GET, "https://config.example/app/settings.json", null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The response must hold a "Data" object with string keys "btn_more_title" and
                    // "btn_more_url". If any is missing, a JSONException goes to the catch below
                    // and the button stays as the layout left it.
                    JSONObject dataObject = response.getJSONObject("Data");

                    String title = dataObject.getString("btn_more_title");
                    String url = dataObject.getString("btn_more_url");

                    // Only the title decides visibility. An empty title "" hides the button
                    // (GONE), and any text such as "More" shows it.
                    if (title.length() > 0) {
                        moreBtn.setVisibility(View.VISIBLE);
                    } else moreBtn.setVisibility(View.GONE);

                    moreBtn.setOnClickListener(view -> {
                        // The URL is read once per response and captured by the listener, so an
                        // empty URL makes taps do nothing even when the button is visible.
                        if (url.length() > 0) {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            // FLAG_ACTIVITY_NEW_TASK opens the browser activity in its own task.
                            browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(browserIntent);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, Throwable::printStackTrace);



        // With caching off, each fetch goes to the network instead of returning a stored response.
        mJsonObjRequest.setShouldCache(false);
        mRequestQueue.add(mJsonObjRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();
        RelativeLayout bannerContainer = findViewById(R.id.bannerContainer);
        AppApplication.adsController.showBannerView(this, bannerContainer);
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
        // Stopping the queue halts its dispatchers, so no queued request is processed after the
        // activity is destroyed.
        mRequestQueue.stop();
    }
}
