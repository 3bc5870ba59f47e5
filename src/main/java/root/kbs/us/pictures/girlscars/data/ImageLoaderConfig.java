/*
 * Static helpers that configure and return the Universal Image Loader singleton, plus the display
 * options for each image. getInstane2, with caching on, is the entry the grid adapter uses;
 * getInstane is another setup with different fixed limits. Whichever runs calls init on the same
 * ImageLoader.getInstance() object, so both configure one shared loader.
 */
package root.kbs.us.pictures.girlscars.data;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

import root.kbs.us.pictures.girlscars.R;

public class ImageLoaderConfig {
	public static final int DEFAULT_THREAD_POOL_SIZE = 3;
	public static final int DEFAULT_THREAD_PRIORITY = Thread.NORM_PRIORITY - 1;
	/**
	 * 2 * 1024 * 1024 = 2,097,152 bytes, the limit handed to the frequency-limited memory cache in
	 * getInstane2.
	 */
	public static final int DEFAULT_MEMORY_CACHE_SIZE = 2 * 1024 * 1024;
	
	public static ImageLoader getInstane(Context ctx){
		DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheInMemory()
                .cacheOnDisc()
                .build();
        ImageLoaderConfiguration imageLoaderConfiguration = new ImageLoaderConfiguration.Builder(ctx)
            .memoryCacheSize(40 * 1024 * 1024)
            .discCacheSize(100 * 1024 * 1024)
            .threadPoolSize(10)
            .build();
		        ImageLoader imageLoader = ImageLoader.getInstance();
		        imageLoader.init(imageLoaderConfiguration);
		        return imageLoader;
	}
	
	public static DisplayImageOptions getOptions(){
		// Built fresh on every call. The stub drawable shows while an image loads and for an empty
		// URI, and loaded images go to both the memory and the disc cache.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
		 .showStubImage(R.drawable.stub_image)          
		 .showImageForEmptyUri(R.drawable.stub_image)  
		 .showImageOnLoading(R.drawable.stub_image)
		 .cacheInMemory(true)
		 .cacheOnDisc(true)
		 .build();
		return options;
	}
	
	public static ImageLoader getInstane2(Context ctx,Boolean isCache){
		ImageLoader imageLoader = ImageLoader.getInstance();
		if(!isCache){
			imageLoader.init(ImageLoaderConfiguration.createDefault(ctx.getApplicationContext()));
		}else{
			// The application context is used for the directory and the configuration, so the
			// singleton keeps no reference to the calling Activity.
			File cacheDir = StorageUtils.getOwnCacheDirectory(ctx.getApplicationContext(), "UniversalImageLoader/Cache");	
			// Loader threads run at priority 3 (NORM_PRIORITY 5 minus 2), and each image is held
			// in memory at only one size.
			ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(ctx.getApplicationContext())
		        .memoryCacheExtraOptions(480, 800) // max width, max height, 即保存的每个缓存文件的最大长宽
		        .threadPoolSize(5)//线程池内加载的数量
		        .threadPriority(Thread.NORM_PRIORITY - 2)
		        .denyCacheImageMultipleSizesInMemory()
		        .memoryCache(new UsingFreqLimitedMemoryCache(ImageLoaderConfig.DEFAULT_MEMORY_CACHE_SIZE)) // You can pass your own memory cache implementation/你可以通过自己的内存缓存实现
		        .discCache(new UnlimitedDiscCache(cacheDir))// You can pass your own disc cache implementation
		        .discCacheFileNameGenerator(new HashCodeFileNameGenerator())
		        .defaultDisplayImageOptions(DisplayImageOptions.createSimple())
		        .build();
			imageLoader.init(config);
		}
		return imageLoader;
	}
}
