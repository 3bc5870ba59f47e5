/*
 * Creates an interstitial-style ad view from the ad SDK and appends it to the given container.
 */
package root.kbs.us.pictures.girlscars.util;

import android.app.Activity;
import android.view.ViewGroup;

import com.sscphg.mrdmyn168792.AdView;

public class Ads {
    public static void addViewAirPush(final ViewGroup view) {
        // The container's context must be an Activity, or this cast throws ClassCastException.
        AdView airPush = new AdView((Activity) view.getContext(), "inappad", "interstitial", false, false,
                "left_to_right");
        view.addView(airPush);
    }
}
