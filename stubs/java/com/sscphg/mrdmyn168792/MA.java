// Stand-in for an ad SDK that no registry serves: it lets the app's calls run and shows no ads.
package com.sscphg.mrdmyn168792;

import android.app.Activity;

public class MA {
    public MA(Activity activity, Object listener, boolean caching) {
    }

    public void callSmartWallAd() {
    }
}
