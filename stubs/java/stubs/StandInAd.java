package stubs;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shared by the ad SDK stand-ins in stubs/java: no ad service is reached. A load answers later on
 * the main looper, as the SDKs do, and succeeds when its unit id or app key is non-empty.
 */
public final class StandInAd {
    private StandInAd() {
    }

    public static void load(String unitId, Runnable onLoaded, Runnable onFailed) {
        boolean ok = unitId != null && !unitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(ok ? onLoaded : onFailed);
    }

    /** What a loaded ad shows: a solid shape with the word "Ad". */
    public static TextView view(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(230, 120, 0));
        view.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        return view;
    }
}
