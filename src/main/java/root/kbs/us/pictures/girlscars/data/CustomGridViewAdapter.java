/*
 * Fills grid tiles from Category entries, for both the category list and an image list. getView
 * recycles rows through ViewHolder and builds each caption from name and Count. It then picks a
 * category URL or a per-image URL by isCat and hands it to the shared Universal Image Loader
 * instance.
 */
package root.kbs.us.pictures.girlscars.data;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import root.kbs.us.pictures.girlscars.R;

public class CustomGridViewAdapter extends ArrayAdapter<Category> {
    private Context context;
    private int layoutResourceId;
    private List<Category> data = new ArrayList<Category>();
    ImageLoader imgload;
    
    
    public CustomGridViewAdapter(Context context, List<Category> data, int layoutResourceId) {
        super(context, layoutResourceId,data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
        // Calls getInstane2 with caching on, which runs init on the singleton loader again each
        // time an adapter is built.
        imgload =  ImageLoaderConfig.getInstane2(context,true);
    }

	@Override
    public View getView(int position, View convertView,
                        ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;

        if (row == null) {
            // The context must be an Activity for this cast; both shown callers pass themselves.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.imageTitle = (TextView) row.findViewById(R.id.text);
            holder.image = (ImageView) row.findViewById(R.id.image);
            row.setTag(holder);
        }
        else {
            holder = (ViewHolder) row.getTag();
        }
        Category post = data.get(position);
        // Cuts only the tile's text; the Category keeps its full name. "Miss Tuning 2011"
        // (16 chars) shows as "Miss Tuning ...".
        String text = post.name; 
        if(text.length()>13){
        	   text = text.substring(0, 12)+"...";
        }
        // Image entries carry Count 0 and show just their number; categories get their count
        // appended, e.g. "Miss Tuning ...(8)".
        if(post.Count>0){
        	 text = text +"("+post.Count+")";
        }
        holder.imageTitle.setText(text);
  
        String imgPath = Keys.SITE_URL_FOLDER+context.getPackageName()+"/img/categories/"+post.imgName;
        if(!post.isCat){
        	// For the third "italy" image this becomes the base, the package name, then
        	// /img/posts/italy/3.jpg; categories use /img/categories/italy.jpg instead.
        	imgPath = Keys.SITE_URL_FOLDER+context.getPackageName()+"/img/posts/"+post.id+"/"+post.imgName;
        }
        
        DisplayImageOptions opt = ImageLoaderConfig.getOptions();
        imgload.displayImage(imgPath, holder.image, opt);
	  
        return row;
    }

    static class ViewHolder {
        TextView imageTitle;
        ImageView image;
    }
}
