// Stand-in for an ad SDK that no registry serves: it lets the app's calls run and shows no search box.
package com.searchboxsdk.android;

import android.app.Activity;

public class StartAppSearch {
    public static void init(Activity activity, String developerId, String appId) {
    }

    public static void showSearchBox(Activity activity) {
    }
}
