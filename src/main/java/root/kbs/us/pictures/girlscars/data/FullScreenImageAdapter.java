/*
 * Feeds a ViewPager one full-screen ImageView per list entry, building each page on demand and
 * handing its URL to the shared image loader. The pager calls instantiateItem when a page comes
 * into range and destroyItem when it leaves, so pages are created and removed rather than reused;
 * the ImageView itself is the page key, which isViewFromObject compares by identity.
 */
package root.kbs.us.pictures.girlscars.data;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * One page per image of a category, each showing its picture from
 * Keys.SITE_URL_FOLDER + package + "/img/posts/<id>/<n>.jpg".
 */
public class FullScreenImageAdapter extends PagerAdapter {
	private Activity activity;
	private ArrayList<Category> images;
	private ImageLoader imgload;

	// The images carry their category's id, so the category itself is not needed for the paths.
	public FullScreenImageAdapter(Activity activity, ArrayList<Category> images, Category category) {
		this.activity = activity;
		this.images = images;
		imgload = ImageLoaderConfig.getInstane2(activity, true);
	}

	@Override
	public int getCount() {
		return images.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Category image = images.get(position);
		ImageView imageView = new ImageView(activity);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		// The package name sits between the folder and img, so position 2 of italy resolves to the
		// folder, the package, then /img/posts/italy/3.jpg.
		String imgPath = Keys.SITE_URL_FOLDER + activity.getPackageName() + "/img/posts/" + image.id + "/" + image.imgName;
		imgload.displayImage(imgPath, imageView, ImageLoaderConfig.getOptions());
		container.addView(imageView);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
