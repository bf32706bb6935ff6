/*
 * Detail screen for one list item. It reads a title, an image address and a serialized DetailItem
 * list from the starting Intent, shows the title and logo, then inflates one row per DetailItem
 * into the detail container. Each row hides whatever its item leaves empty, may host a native ad,
 * and can open its cpa url through an ACTION_VIEW Intent.
 */
package com.zenvefen.zedfde.UI;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.zenvefen.zedfde.Application.AppApplication;
import com.zenvefen.zedfde.Models.DetailItem;
import com.zenvefen.zedfde.R;
import com.ironsource.mediationsdk.IronSource;

import java.util.List;

public class DataPostDetail extends AppCompatActivity {
    TextView titleTV;
    LinearLayout detail;
    ImageView main_logo;
    String titleStr, imgUrl;
    List<DetailItem> detailItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_post_detail);
        titleStr = getIntent().getStringExtra("titleStr");
        imgUrl = getIntent().getStringExtra("imgUrl");
        // The extra must be present and hold DetailItem objects. The cast is unchecked, so a wrong
        // element type only fails when showDetail reads the list.
        detailItems = (List<DetailItem>) getIntent().getSerializableExtra("detail");

        titleTV = findViewById(R.id.titleTV);
        main_logo = findViewById(R.id.main_logo);
        detail = findViewById(R.id.detail);

        titleTV.setText(titleStr);

        // imgUrl must be non-null; an empty string falls back to the launcher icon instead of a
        // remote image.
        if (!imgUrl.isEmpty()) {
            Glide.with(this).load(imgUrl).into(main_logo);
        } else {
            Glide.with(this).load(R.mipmap.ic_launcher).into(main_logo);
        }
        showDetail();
    }

    private void showDetail() {
        LayoutInflater inflater = LayoutInflater.from(this);
        for (DetailItem detailItem : detailItems) {
            View view = inflater.inflate(R.layout.detail_item, null, false);
            ImageView img = view.findViewById(R.id.img);
            FrameLayout nativeAd = view.findViewById(R.id.fl_adplaceholder);
            TextView textTV = view.findViewById(R.id.textTV);
            Button button = view.findViewById(R.id.button2);

            // Each field is tested on its own, so a row can show any mix of image, ad, text and
            // button. Every string getter used here must return non-null.
            if (!detailItem.getImage().isEmpty()) {
                Glide.with(this).load(detailItem.getImage()).into(img);
            } else {
                img.setVisibility(View.GONE);
            }

            // Only items flagged nativeOn request an ad, each into its own row's containers, so
            // several rows can load ads at once.
            if (detailItem.isNativeOn()) {
                AppApplication.adsController.showSingleNative(this, view.findViewById(R.id.nativeContainer2), nativeAd, view.findViewById(R.id.shimmer_container));
            } else {
                nativeAd.setVisibility(View.GONE);
            }

            if (!detailItem.getText().isEmpty()) {
                textTV.setText(detailItem.getText());
            } else {
                textTV.setVisibility(View.GONE);
            }

            if (!detailItem.getCpaTitle().isEmpty()) {
                button.setVisibility(View.VISIBLE);
                button.setText(detailItem.getCpaTitle());
            } else {
                button.setVisibility(View.GONE);
            }

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button is hidden when the title is empty, but the url is checked
                    // separately, so a visible button with an empty url does nothing when clicked.
                    if (!detailItem.getCpaUrl().isEmpty()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(detailItem.getCpaUrl()));
                        startActivity(intent);
                    }
                }
            });

            detail.addView(view);
        }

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
        IronSource.onPause(this);

    }
}
