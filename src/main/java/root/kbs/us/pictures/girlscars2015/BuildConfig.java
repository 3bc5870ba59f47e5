package root.kbs.us.pictures.girlscars2015;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
