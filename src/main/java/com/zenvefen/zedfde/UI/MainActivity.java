/*
 * The app's start screen: it sets up IronSource interstitial and banner units, shows a native ad,
 * and shows a rating dialog once, on first launch. The start button goes through an interstitial
 * before opening GenderActivity. A rate button reopens the rating dialog at any time. A banner is
 * requested on each resume, and pause and resume are forwarded to IronSource.
 */
package com.zenvefen.zedfde.UI;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.zenvefen.zedfde.Application.AppApplication;
import com.zenvefen.zedfde.R;
import com.zenvefen.zedfde.data.MainVariables;
import com.zenvefen.zedfde.data.TinyDB;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ironsource.mediationsdk.IronSource;

public class MainActivity extends AppCompatActivity {
    Button startBtn,rateBtn;
    TinyDB tinyDB;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Only the interstitial and banner ad units are registered here.
        IronSource.init(this, MainVariables.ironsource_api, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);

        LinearLayout LNNative = findViewById(R.id.nativeContainer);
        FrameLayout fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
        ShimmerFrameLayout shimmer_view_container = findViewById(R.id.shimmer_container);
        // The layout, placeholder and shimmer views are passed to the shared controller, which
        // does the native ad work.
        AppApplication.adsController.showSingleNative(this,LNNative,fl_adplaceholder,shimmer_view_container);

        tinyDB = new TinyDB(this);

        startBtn=findViewById(R.id.startBtn);
        rateBtn=findViewById(R.id.rateBtn);
        startBtn.setOnClickListener(view -> {
            // GenderActivity is started inside the finish callback, so navigation waits until the
            // controller reports the interstitial step done.
            AppApplication.adsController.showInterstitial(MainActivity.this, false, () -> {
                Intent intent=new Intent(MainActivity.this, GenderActivity.class);
                startActivity(intent);
            });
        });
        // The default of true means the dialog shows when the key has never been stored, which is
        // the first launch.
        if (tinyDB.getBoolean("firstTime", true)) {
            final RatingDialog ratingDialog = new RatingDialog.Builder(this)
                    .icon(ContextCompat.getDrawable(this, R.mipmap.ic_launcher))
                    .title("Rate our App")
                    .threshold(4)
                    .titleTextColor(R.color.black)
                    .positiveButtonText("Cancel")
                    .build();

            ratingDialog.show();
        }
        // The flag is written false after every onCreate, so a later launch or a recreated
        // activity skips the first-launch dialog.
        tinyDB.putBoolean("firstTime", false);
        // This builds the same dialog as the first-launch one, but a new instance on each tap,
        // with no first-time check.
        rateBtn.setOnClickListener(view -> {
            final RatingDialog ratingDialog = new RatingDialog.Builder(this)
                    .icon(ContextCompat.getDrawable(this, R.mipmap.ic_launcher))
                    .title("Rate our App")
                    .threshold(4)
                    .titleTextColor(R.color.black)
                    .positiveButtonText("Cancel")
                    .build();

            ratingDialog.show();
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        RelativeLayout bannerContainer = findViewById(R.id.bannerContainer);
        // The banner is requested on every resume, not only once in onCreate.
        AppApplication.adsController.showBannerView(this, bannerContainer);
        // IronSource.onResume and IronSource.onPause keep the SDK in step with the activity
        // lifecycle.
        IronSource.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }
}
