/*
 * Plain record of a category id, a name and an image URL.
 */
package root.kbs.us.pictures.girlscars.data;

public class Photo {
	public String CategoryId="";
	public String name = "";
	public String imgUrl = "";
}
