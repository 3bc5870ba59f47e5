/*
 * Static in-memory catalogue: a fixed list of categories, built once and cached in listCategories,
 * plus lookups that derive everything else from it. getCategory searches the cached list by id.
 * getListImages expands one category into Count numbered image entries. Nothing is read from
 * storage or the network; every id and count is written in code.
 */
package root.kbs.us.pictures.girlscars.data;

import java.util.ArrayList;

public class CategoriesManager {
	private static ArrayList<Category> listCategories = null;

	/**
	 * Builds the ten categories once and caches them. Later calls return that same list instance.
	 */
	public static ArrayList<Category> getListCategories() {
		ArrayList<Category> list = new ArrayList<Category>();
		// A null or empty cache triggers a rebuild. Once the list is stored, the same instance is
		// returned, so a caller that changes it changes what every screen sees.
		if (listCategories != null && listCategories.size() > 0) {
			list = listCategories;
		} else {

		Category cat = new Category();
		cat.id = "korea";
		cat.imgUrl = "";
		cat.name = "korea";
		cat.imgName = cat.id+".jpg";
		cat.isCat = true;
		cat.Count = 30;
		list.add(cat);


			cat = new Category();
			cat.id = "asian";
			cat.imgUrl = "";
			cat.name = "Asian";
			cat.imgName = cat.id+".jpg";
			cat.isCat = true;
			cat.Count = 202;
			list.add(cat);

			cat = new Category();
			cat.id = "japanese";
			cat.imgUrl = "";
			cat.name = "Japanese";
			cat.imgName = cat.id+".jpg";
			cat.isCat = true;
			cat.Count = 37;
			list.add(cat);

			cat = new Category();
			cat.id = "chinese";
			cat.imgUrl = "";
			cat.name = "Chinese";
			cat.imgName = cat.id+".jpg";
			cat.isCat = true;
			cat.Count = 106;
			list.add(cat);

			cat = new Category();
			cat.id = "hot-washing-car";
			cat.imgUrl = "";
			cat.name = "Hot Washing Car";
			cat.imgName = cat.id+".jpg";
			cat.isCat = true;
			cat.Count = 19;
			list.add(cat);


			cat = new Category();
			cat.id = "italy";
			cat.imgUrl = "";
			cat.name = "Italy";
			cat.imgName = cat.id+".jpg";
			cat.isCat = true;
			cat.Count = 6;
			list.add(cat);


			cat = new Category();
			cat.id = "miss-tuning-2011";
			cat.imgUrl = "";
			cat.name = "Miss Tuning 2011";
			cat.imgName = cat.id+".jpg";
			cat.isCat = true;
			cat.Count = 8;
			list.add(cat);


			cat = new Category();
			cat.id = "usa";
			cat.imgUrl = "";
			cat.name = "USA";
			cat.imgName = cat.id+".jpg";
			cat.isCat = true;
			cat.Count = 127;
			list.add(cat);


			cat = new Category();
			cat.id = "russia";
			cat.imgUrl = "";
			cat.name = "Russia";
			cat.imgName = cat.id+".jpg";
			cat.isCat = true;
			cat.Count = 16;
			list.add(cat);


			cat = new Category();
			cat.id = "anime";
			cat.imgUrl = "";
			cat.name = "Anime";
			cat.imgName = cat.id+".jpg";
			cat.isCat = true;
			cat.Count = 9;
			list.add(cat);

			listCategories = list;

		}
		return list;
	}

	public static Category getCategory(String id) {
		Category catR = null;
		ArrayList<Category> list = getListCategories();
		for (Category cat : list) {
			// cat.id is compared against id, so a null or unknown id matches nothing and the
			// method returns null.
			if (cat.id.equals(id)) {
				catR = cat;
				break;
			}

		}
		return catR;
	}

	public static ArrayList<Category> getListImages(String catId) {
		Category catR = getCategory(catId);
		ArrayList<Category> list = new ArrayList<Category>();
		// For "italy", with Count 6, this yields six entries named "1" to "6", with files 1.jpg to
		// 6.jpg and index 0 to 5. catR is used directly, so an unknown catId throws
		// NullPointerException here.
		for (int i = 1; i <= catR.Count; i++) {
			Category cat = new Category();
			// Each entry keeps the category id and Count 0, so the adapter builds a posts path
			// from the id and shows no count.
			cat.id =catR.id;
			cat.imgUrl = "";
			cat.name = String.valueOf(i);
			cat.imgName = String.valueOf(i) + ".jpg";
			cat.isCat = false;
			cat.index =i-1;
			list.add(cat);
		}

		return list;
	}
}
