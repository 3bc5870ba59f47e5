/*
 * Checks connectivity through the system ConnectivityManager, and separately shows a one-button
 * alert; checkNetworkAvailable does no check itself and always shows the no_network message.
 */
package root.kbs.us.pictures.girlscars.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import root.kbs.us.pictures.girlscars.R;

public class NetworkHelper {
    /**
     * True when the active network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null active network counts as unavailable.
        return info != null && info.isConnected();
    }

    /**
     * Tells the user that there is no network connection.
     */
    public static void checkNetworkAvailable(Activity activity) {
        // OK passes a null listener, so it only dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.no_network)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
