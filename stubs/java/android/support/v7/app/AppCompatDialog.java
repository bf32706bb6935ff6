package android.support.v7.app;

import android.content.Context;

/** Stand-in (stubs/) for the old support library's AppCompatDialog, which RatingDialog 1.0.8 extends: androidx's. */
public class AppCompatDialog extends androidx.appcompat.app.AppCompatDialog {
    public AppCompatDialog(Context context) {
        super(context);
    }
}
