/*
 * Age choice screen: it fills a native ad slot on creation, sends either choice on to
 * LanguageActivity through the shared ads controller, and refreshes the banner each time it
 * resumes.
 */
package com.zenvefen.zedfde.UI;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvefen.zedfde.Application.AppApplication;
import com.zenvefen.zedfde.R;
import com.ironsource.mediationsdk.IronSource;

public class AgeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aga);
        AppApplication.adsController.showSingleNative(this, findViewById(R.id.nativeContainer), findViewById(R.id.fl_adplaceholder), findViewById(R.id.shimmer_container));
        // Both age buttons lead to the same place, and no choice is stored or passed on. The next
        // screen starts only from the callback handed to showInterstitial, so navigation depends
        // on the controller running that callback.
        findViewById(R.id.plusTv).setOnClickListener(view -> {
            AppApplication.adsController.showInterstitial(this, false, () -> {
                startActivity(new Intent(this, LanguageActivity.class));
            });
        });
        findViewById(R.id.underTV).setOnClickListener(view -> {
            AppApplication.adsController.showInterstitial(this, false, () -> {
                startActivity(new Intent(this, LanguageActivity.class));
            });
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume rather than once in onCreate, and is paired with the
        // IronSource.onPause call below.
        AppApplication.adsController.showBannerView(this, findViewById(R.id.bannerContainer));
        IronSource.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);

    }

}
