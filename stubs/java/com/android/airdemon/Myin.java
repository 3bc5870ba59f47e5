// Stand-in for an ad SDK that no registry serves: it lets the app's calls run and shows no ads.
package com.android.airdemon;

import android.app.Activity;

public class Myin {
    public static void All(Activity activity) {
    }
}
