/*
 * Language choice screen that leads to MenuActivity whichever option is picked, going through the
 * ads controller's interstitial call first. It also fills a native ad slot on creation and
 * refreshes the banner on each resume.
 */
package com.zenvefen.zedfde.UI;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.zenvefen.zedfde.Application.AppApplication;
import com.zenvefen.zedfde.R;
import com.ironsource.mediationsdk.IronSource;

public class LanguageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        AppApplication.adsController.showSingleNative(this, findViewById(R.id.nativeContainer), findViewById(R.id.fl_adplaceholder), findViewById(R.id.shimmer_container));
        findViewById(R.id.englishTV).setOnClickListener(view -> {
            AppApplication.adsController.showInterstitial(this, false, () -> {
                startActivity(new Intent(this, MenuActivity.class));
            });
        });
        // Other languages only get a notice. The dialog cannot be dismissed with back or an
        // outside tap, and its single button follows the same interstitial-then-MenuActivity path
        // as the English button.
        findViewById(R.id.othersTV).setOnClickListener(view -> {
            new AlertDialog.Builder(this).setTitle("Other Languages").setMessage("Other languages will be supported soon").setCancelable(false)
                    .setPositiveButton("Continue to English", (dialog, which) -> {
                        AppApplication.adsController.showInterstitial(this, false, () -> {
                            startActivity(new Intent(this, MenuActivity.class));
                        });
                    })
                    .show();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on each resume, so the banner is requested again whenever the screen returns to
        // the front.
        AppApplication.adsController.showBannerView(this, findViewById(R.id.bannerContainer));
        IronSource.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);

    }
}
