/*
 * Robolectric tests that drive the home grid, the category image list and the full-screen pager
 * through real launches and taps, checking tile counts, captions and the URLs handed to the image
 * loader. AsyncTasks run inline and the main looper is idled after each start, so loading finishes
 * before the assertions; the loader singleton is torn down after each test. tap chains screens by
 * reading the intent the tapped activity fired and launching it.
 */
package root.kbs.us.pictures.girlscars;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import root.kbs.us.pictures.girlscars.data.CategoriesManager;
import root.kbs.us.pictures.girlscars.data.Keys;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
	static final String IMAGES = Keys.SITE_URL_FOLDER + "root.kbs.us.pictures.girlscars/img/";

	@Before
	public void runTasksInline() {
		// Runs every AsyncTask on the calling thread, so the activities' loading tasks complete
		// during setup instead of on a background executor.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@After
	public void releaseImageLoader() {
		// Only an initialised loader is destroyed, so the next test starts from a fresh singleton.
		if (ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().destroy();
		}
	}

	static <T extends Activity> T start(Class<T> type, Intent intent) {
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		// Idling delivers messages posted during setup, such as task results, before the caller
		// inspects views.
		shadowOf(getMainLooper()).idle();
		return activity;
	}

	/** Taps a tile of the activity's grid and starts the activity that the tap asks for. */
	static <T extends Activity> T tap(Activity from, int position, Class<T> next) {
		GridView grid = from.findViewById(R.id.gridPost);
		// The position doubles as the item id; the tile is built fresh by the adapter rather than
		// taken from the laid-out grid.
		grid.performItemClick(tile(grid, position), position, position);
		// Returns null if the tap started nothing, which makes the next line throw.
		Intent started = shadowOf(from).getNextStartedActivity();
		assertEquals(next.getName(), started.getComponent().getClassName());
		return start(next, started);
	}

	static View tile(GridView grid, int position) {
		// A null convertView makes the adapter inflate a new tile, so positions outside the
		// visible area can be read too.
		return grid.getAdapter().getView(position, null, grid);
	}

	static String text(View tile) {
		return ((TextView) tile.findViewById(R.id.text)).getText().toString();
	}

	/** The address that the image loader was asked for, without the "_WxH" of its cache key. */
	static String picture(View imageView) {
		String key = ImageLoader.getInstance().getLoadingUriForView((ImageView) imageView);
		// The key must contain an underscore; cutting at the last one keeps underscores inside the
		// URL, so a key ending in .../categories/korea.jpg_480x800 gives .../categories/korea.jpg.
		return key.substring(0, key.lastIndexOf('_'));
	}

	@Test
	public void homeShowsTenCategoriesWithTheirPictures() {
		HomeActivity home = start(HomeActivity.class, null);
		GridView grid = home.findViewById(R.id.gridPost);
		assertEquals(10, grid.getAdapter().getCount());
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < 10; i++) {
			View tile = tile(grid, i);
			texts.add(text(tile));
			// The expected URL comes from the category at the same index, so the grid must keep
			// CategoriesManager's order.
			String id = CategoriesManager.getListCategories().get(i).id;
			assertEquals(IMAGES + "categories/" + id + ".jpg", picture(tile.findViewById(R.id.image)));
		}
		assertEquals("korea(30)", texts.get(0));
		// Checked with contains and the list printed on failure, since only the first tile's
		// position is fixed here; long titles appear cut before the count.
		assertTrue(texts.toString(), texts.contains("Hot Washing ...(19)"));
	}

	@Test
	public void homeWithoutNetworkSaysSoAndLeavesTheGridEmpty() {
		ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class);
		ConnectivityManager manager = (ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Network info is cleared before setup so onCreate already sees no connection.
		shadowOf(manager).setActiveNetworkInfo(null);
		HomeActivity home = controller.setup().get();
		shadowOf(getMainLooper()).idle();

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(home.getString(R.string.no_network), shadowOf(dialog).getMessage().toString());
		// A null adapter, not an empty one, shows the grid was never filled.
		assertNull(((GridView) home.findViewById(R.id.gridPost)).getAdapter());
	}

	@Test
	public void tapOnCategoryOpensItsNumberedImages() {
		// Tile 4 is the hot-washing-car category, whose 19 images are numbered 1 to 19.
		ImageListActivity list = tap(start(HomeActivity.class, null), 4, ImageListActivity.class);
		assertEquals("Sexy Hot Washing Car", list.getTitle().toString());
		GridView images = list.findViewById(R.id.gridPost);
		assertEquals(19, images.getAdapter().getCount());
		// Captions and file names count from 1 while grid positions count from 0, hence n - 1.
		for (int n = 1; n <= 19; n++) {
			View tile = tile(images, n - 1);
			assertEquals(String.valueOf(n), text(tile));
			assertEquals(IMAGES + "posts/hot-washing-car/" + n + ".jpg", picture(tile.findViewById(R.id.image)));
		}
	}

	@Test
	public void imageListWithoutExtrasShowsAnEmptyGrid() {
		ImageListActivity list = start(ImageListActivity.class, null);
		// Without a catId extra the list still gets an adapter, just with zero items, unlike the
		// home screen without network.
		assertEquals(0, ((GridView) list.findViewById(R.id.gridPost)).getAdapter().getCount());
	}

	@Test
	public void tapOnImageOpensThePagerAtThatImage() {
		Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("catId", "italy");
		FullScreenViewActivity full = tap(start(ImageListActivity.class, intent), 2, FullScreenViewActivity.class);
		ViewPager pager = full.findViewById(R.id.pager);
		assertEquals(6, pager.getAdapter().getCount());
		// The pager opens at the tapped position, 2, which is the third image.
		assertEquals(2, pager.getCurrentItem());
		List<String> pages = new ArrayList<String>();
		// Only pages the pager has instantiated are children, so the check uses contains over them
		// rather than an index.
		for (int i = 0; i < pager.getChildCount(); i++) {
			pages.add(picture(pager.getChildAt(i)));
		}
		assertTrue(pages.toString(), pages.contains(IMAGES + "posts/italy/3.jpg"));
	}
}
