/*
 * Base address that every image URL built by the grid adapter begins with.
 */
package root.kbs.us.pictures.girlscars.data;

public class Keys {
    public final static String SITE_URL_FOLDER = "http://images.example/Resource/android/";
}
