/*
 * Short-lived overlay activity that shows a banner and a native ad, then closes itself after a
 * fixed delay. DataListActivity starts it while creating its own screen.
 */
package com.zenvefen.zedfde.UI;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvefen.zedfde.Application.AppApplication;
import com.zenvefen.zedfde.R;

public class LoadingDialog extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading_dialog);

        AppApplication.adsController.showBannerView(this, findViewById(R.id.bannerContainer));
        AppApplication.adsController.showSingleNative(this, findViewById(R.id.nativeContainer), findViewById(R.id.fl_adplaceholder), findViewById(R.id.shimmer_container));

        // The Handler uses the main thread's looper. 5 * 1000 ms is five seconds, counted from
        // onCreate and not tied to whether the list data has arrived.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This method will be executed once the timer is over
                LoadingDialog.this.finish();
            }
        }, 5 * 1000);
    }
}
