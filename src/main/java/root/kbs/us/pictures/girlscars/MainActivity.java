/*
 * Gives subclasses a setSupportProgressBarIndeterminateVisibility call that just forwards to the
 * platform Activity's own indeterminate progress setter.
 */
package root.kbs.us.pictures.girlscars;

import android.app.Activity;

/**
 * Base of the app's screens. The two grids request Window.FEATURE_INDETERMINATE_PROGRESS in onCreate,
 * and their InitView tasks show it while loading.
 */
public class MainActivity extends Activity {

	public void setSupportProgressBarIndeterminateVisibility(boolean visible) {
		setProgressBarIndeterminateVisibility(visible);
	}
}
