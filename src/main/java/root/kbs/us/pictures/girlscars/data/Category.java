/*
 * One record type for both a category tile and a single image, told apart by isCat.
 */
package root.kbs.us.pictures.girlscars.data;

public class Category {
	public String id = "";
	public String name = "";
	public String imgUrl = "";
	public String imgName = "";
	public Boolean isCat = false;
	public int Count =0;
	public int index = 0;
}
