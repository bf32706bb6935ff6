package android.support.v4.graphics.drawable;

import android.graphics.drawable.Drawable;

/** Stand-in (stubs/) for the old support library's DrawableCompat, as RatingDialog 1.0.8 calls it: androidx's. */
public class DrawableCompat {
    public static void setTint(Drawable drawable, int tint) {
        androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, tint);
    }
}
