package android.support.v4.content;

import android.content.Context;

/** Stand-in (stubs/) for the old support library's ContextCompat, as RatingDialog 1.0.8 calls it: androidx's. */
public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
