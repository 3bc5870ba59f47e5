/*
 * Shows one category's images full screen in a swipeable pager, opened at the image that was
 * tapped. onCreate reads catId and position from the launching intent. It gets the category and
 * its generated image list from CategoriesManager, hands both to FullScreenImageAdapter, jumps to
 * position, then sets up the ad views. onResume and onPause forward to MobclickAgent.
 */
package root.kbs.us.pictures.girlscars;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.searchboxsdk.android.StartAppSearch;
import com.sscphg.mrdmyn168792.MA;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import root.kbs.us.pictures.girlscars.data.CategoriesManager;
import root.kbs.us.pictures.girlscars.data.Category;
import root.kbs.us.pictures.girlscars.data.FullScreenImageAdapter;
import root.kbs.us.pictures.girlscars.util.Ads;

public class FullScreenViewActivity  extends  MainActivity {
	ArrayList<Category> listPost = new ArrayList<Category>();
	
	private FullScreenImageAdapter adapter;
	private ViewPager viewPager;
	/**
	 * Created on the first startAds call and reused if startAds runs again.
	 */
	private MA airsdk;
	
	void startAds(){
		if(airsdk == null){
			airsdk = new MA(this, null, false);
		}
		LinearLayout layout = (LinearLayout) findViewById(R.id.llayoutActivityFull);
		Ads.addViewAirPush(layout);
		airsdk.callSmartWallAd();
	
		StartAppSearch.showSearchBox(this);
	}
	
	/**
	 * Track time
	 * **/
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fullscreen_view);
		viewPager = (ViewPager) findViewById(R.id.pager);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String catId = extras.getString("catId");
            // position is the zero-based index that ImageListActivity sends, so tapping tile "3"
            // arrives as 2 and opens 3.jpg.
            int position = extras.getInt("position");
            Category currCat = CategoriesManager.getCategory(catId);

            // catId must name a cached category, because getListImages reads Count from the lookup
            // result.
            listPost = CategoriesManager.getListImages(catId);
            adapter = new FullScreenImageAdapter(this, listPost,currCat);
			viewPager.setAdapter(adapter);
			viewPager.setCurrentItem(position);
        }
        startAds();
	}
	/**
	 * Track time
	 * **/
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);	
	}
}
