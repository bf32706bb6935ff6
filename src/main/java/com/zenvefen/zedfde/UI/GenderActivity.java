/*
 * Gender choice screen with the same shape as the age screen. It fills a native ad slot on
 * creation, sends either button on to AgeActivity through the ads controller's interstitial call,
 * and shows the banner again on each resume.
 */
package com.zenvefen.zedfde.UI;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvefen.zedfde.Application.AppApplication;
import com.zenvefen.zedfde.R;
import com.ironsource.mediationsdk.IronSource;

public class GenderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gender);
        AppApplication.adsController.showSingleNative(this, findViewById(R.id.nativeContainer), findViewById(R.id.fl_adplaceholder), findViewById(R.id.shimmer_container));
        // The chosen gender is not stored or passed on; both buttons run the same interstitial
        // call and then start AgeActivity from its callback.
        findViewById(R.id.maleTV).setOnClickListener(view -> {
            AppApplication.adsController.showInterstitial(this, false, () -> {
                startActivity(new Intent(this, AgeActivity.class));
            });
        });
        findViewById(R.id.femaleTV).setOnClickListener(view -> {
            AppApplication.adsController.showInterstitial(this, false, () -> {
                startActivity(new Intent(this, AgeActivity.class));
            });
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppApplication.adsController.showBannerView(this, findViewById(R.id.bannerContainer));
        IronSource.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Matches the IronSource.onResume call in onResume, so each resume has a paired pause.
        IronSource.onPause(this);

    }

}
