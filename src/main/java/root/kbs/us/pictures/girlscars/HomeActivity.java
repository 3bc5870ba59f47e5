/*
 * Home screen: a grid of category tiles, each opening ImageListActivity for its category. onCreate
 * checks the network and starts InitView only when a network is available. InitView fills listPost
 * from CategoriesManager on the main thread, then builds the grid and ad views in onPostExecute.
 * Without a network the grid is never built, and the check is passed to
 * NetworkHelper.checkNetworkAvailable instead. onResume and onPause forward to MobclickAgent.
 */
package root.kbs.us.pictures.girlscars;

import android.annotation.TargetApi;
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

import com.android.airdemon.Myin;
import com.searchboxsdk.android.StartAppSearch;
import com.startapp.android.publish.StartAppAd;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import root.kbs.us.pictures.girlscars.data.CategoriesManager;
import root.kbs.us.pictures.girlscars.data.Category;
import root.kbs.us.pictures.girlscars.data.CustomGridViewAdapter;
import root.kbs.us.pictures.girlscars.util.Ads;
import root.kbs.us.pictures.girlscars.util.NetworkHelper;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class HomeActivity extends MainActivity {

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

	void startAds()
	{
		LinearLayout layout =  (LinearLayout) findViewById(R.id.linearLayoutGridPost);
		Ads.addViewAirPush(layout);
		
		StartAppAd.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID");
		StartAppSearch.init(this, "YOUR_DEVELOPER_ID","YOUR_APP_ID");
	}
	void initDB() {
		try {
			// Returns the shared cached list.
			listPost = CategoriesManager.getListCategories();
		} catch (Exception e) {
			Log.v(tag, "initDB() " + e.toString());
		}

	}

	void initActivity() {
		try {
			listContent = (GridView) findViewById(R.id.gridPost);
			// The adapter receives listPost itself, the cached category list, so the grid shows
			// all ten categories with their image counts.
			adapter = new CustomGridViewAdapter(this, listPost, R.layout.row_grid_image_text);
			listContent.setAdapter(adapter );

			listContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
					// position indexes listPost, the same list the adapter draws, so the tapped
					// tile maps to its category; only its id travels to the next screen.
					Category currentCat=  listPost.get(position);
					Intent i = new Intent(getApplicationContext(),
							ImageListActivity.class);
					i.putExtra("catId", currentCat.id);
					startActivity(i);
				}

			});

			startAds();
		} catch (Exception ex) {
			Log.v(tag, "initActivity() " + ex.toString());
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			// The progress-bar window feature has to be requested before any content is set, so
			// this call comes ahead of setContentView.
			requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
			super.onCreate(savedInstanceState);
			
			Myin.All(this);
			setContentView(R.layout.activity_posts_grid);
			Boolean isNet = NetworkHelper.isNetworkAvailable(this);
			if (isNet) {
				init();
			}else
			{
				NetworkHelper.checkNetworkAvailable(this);
			}

		} catch (Exception e) {
			Log.v(tag, e.toString());
		}
	}

	void init() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// executeOnExecutor exists only from Honeycomb on; using the thread pool there keeps
			// this task from queueing behind other AsyncTasks on the default serial executor.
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

			// initDB is posted back to the main thread and queued before this method returns, so
			// it runs ahead of onPostExecute, and listPost is filled by the time initActivity
			// reads it.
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
