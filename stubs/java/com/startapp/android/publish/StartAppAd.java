// Stand-in for an ad SDK that no registry serves: it lets the app's calls run and shows no ads.
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppAd {
    public static void init(Activity activity, String developerId, String appId) {
    }
}
