/*
 * Grid of one category's numbered images, reached from the home grid with a catId extra; tapping a
 * tile opens FullScreenViewActivity at that image. onCreate starts InitView and sets up the ads
 * right away, without waiting for it. InitView runs initDB on the main thread to fill listPost and
 * category from CategoriesManager, then initActivity sets the title and builds the grid. This
 * screen makes no network check.
 */
package root.kbs.us.pictures.girlscars;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.sscphg.mrdmyn168792.MA;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import root.kbs.us.pictures.girlscars.data.CategoriesManager;
import root.kbs.us.pictures.girlscars.data.Category;
import root.kbs.us.pictures.girlscars.data.CustomGridViewAdapter;
import root.kbs.us.pictures.girlscars.util.Ads;

public class ImageListActivity extends MainActivity {

	List<Category> listPost = new ArrayList<Category>();
	CustomGridViewAdapter adapter;
	Category category;
	final String tag = "lam";
	public ProgressDialog dialog;

	GridView listContent;
	
	/**
	 * Track time
	 * **/
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	/**
	 * Track time
	 * **/
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);	
	}

	@Override
	protected void onDestroy() {
		try {
			super.onDestroy();
		} catch (Exception e) {
		}

	}

	void initDB() {
		try {
			Bundle bundle = getIntent().getExtras();
			// Without extras, listPost stays empty and category stays null, so the grid is empty
			// and the title unchanged.
			if (bundle != null) {
				String catId = bundle.getString("catId");

				// An unknown catId makes getListImages throw before category is set; the catch
				// logs it, and the screen shows an empty, untitled grid.
				listPost = CategoriesManager.getListImages(catId);
				category = CategoriesManager.getCategory(catId);
			}
		} catch (Exception e) {
			Log.v(tag, "initDB() " + e.toString());
		}

	}

	void initActivity() {
		try {
			if (category != null) {
				// category is the same cached object the home grid shows, with its full name.
				setTitle("Sexy " + category.name);
			}
			listContent = (GridView) findViewById(R.id.gridPost);
			adapter = new CustomGridViewAdapter(this, listPost, R.layout.row_grid_image_text);
			listContent.setAdapter(adapter );

			listContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				@Override
				public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
					Category currentCat=  listPost.get(position);
					Intent i = new Intent(getApplicationContext(),
							FullScreenViewActivity.class);
					i.putExtra("catId", currentCat.id);
					// index is zero-based (tile "1" carries 0), matching the pager position that
					// FullScreenViewActivity jumps to.
					i.putExtra("position", currentCat.index);
					
					startActivity(i);
				}

			});

		} catch (Exception ex) {
			Log.v(tag, "initActivity() " + ex.toString());
		}
	}
	
	
	void startAds(){
		 // A new MA is built on every call; startAds runs once per onCreate.
		 MA airsdk = new MA(this, null, false);
		 airsdk.callSmartWallAd();
		 LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayoutGridPost);
		 Ads.addViewAirPush(layout);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

			super.onCreate(savedInstanceState);

			setContentView(R.layout.activity_posts_grid);
			init();
			
			// Runs right after init() returns, while InitView is still pending, so the ads appear
			// before the grid is filled.
			startAds();
		} catch (Exception e) {
			Log.v(tag, e.toString());
		}
	}

	@SuppressLint("NewApi")
	void init() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			new InitView().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			new InitView().execute();
		}
	}

	class InitView extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			setSupportProgressBarIndeterminateVisibility(true);
		}

		@Override
		protected Void doInBackground(Void... params) {

			// Queued on the main thread before doInBackground returns, so initDB finishes before
			// onPostExecute calls initActivity.
			runOnUiThread(new Runnable() {
				public void run() {
					initDB();
				}
			});
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			initActivity();
			setSupportProgressBarIndeterminateVisibility(false);
			super.onPostExecute(result);
		}

	}
}
