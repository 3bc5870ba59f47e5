/*
 * Opens whichever activity the launcher intent names, polls until every visible tile's picture has
 * loaded, then prints the captions and renders the decor view into a PNG. Native graphics mode
 * lets the draw produce real pixels. Pictures load on the image loader's own threads, so the loop
 * alternates idling the main looper, which delivers their results, with short sleeps.
 */
package root.kbs.us.pictures.girlscars;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test: the README runs it by name. It opens the app as the launcher does, waits
 * a bounded time for the tiles' pictures, prints each tile's text and saves target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Turns the launcher component name into an Activity class, throwing if it names something
		// else.
		Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, launcher).setup().get();

		GridView grid = activity.findViewById(R.id.gridPost);
		long end = System.currentTimeMillis() + 20000;
		// Stops on load or after 20000 ms, whichever comes first; on timeout it still prints and
		// saves whatever is shown.
		while (System.currentTimeMillis() < end && !loaded(grid)) {
			shadowOf(getMainLooper()).idle();
			Thread.sleep(100);
		}
		// Only laid-out children are printed, so tiles off screen are skipped.
		for (int i = 0; i < grid.getChildCount(); i++) {
			System.out.println(((TextView) grid.getChildAt(i).findViewById(R.id.text)).getText());
		}

		View screen = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's size from setup's layout pass.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The relative path resolves against the working directory, and the target folder must
		// already exist or the stream throws.
		try (FileOutputStream out = new FileOutputStream("target/home.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved target/home.png");
	}

	/** True once the grid shows tiles and the image loader is done with each tile's picture. */
	static boolean loaded(ViewGroup grid) {
		for (int i = 0; i < grid.getChildCount(); i++) {
			ImageView image = grid.getChildAt(i).findViewById(R.id.image);
			// A non-null URI means the loader still holds a request for this view; it clears once
			// that display finishes.
			if (ImageLoader.getInstance().getLoadingUriForView(image) != null) {
				return false;
			}
		}
		// An empty grid counts as not loaded, so the wait goes on until tiles appear.
		return grid.getChildCount() > 0;
	}
}
