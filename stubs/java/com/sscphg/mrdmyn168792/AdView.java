// Stand-in for an ad SDK that no registry serves: an empty view that takes no room, so the
// screen stays the app's.
package com.sscphg.mrdmyn168792;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
    public AdView(Activity activity, String placementType, String adType, boolean showMraidCloseButton,
            boolean canShowAd, String animation) {
        super(activity);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
