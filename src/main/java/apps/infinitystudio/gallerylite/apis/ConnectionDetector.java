/*
 * Checks for a usable network and, when there is none, can show one blocking dialog that sends the
 * user to wireless settings. internetCheck combines the check with the optional dialog, and the
 * dialog instance is kept in a static field shared by all callers.
 */
package apps.infinitystudio.gallerylite.apis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import apps.infinitystudio.gallerylite.R;

public class ConnectionDetector {
   /**
    * Last dialog built; its isShowing state stops a second dialog from stacking on top of one
    * still visible.
    */
   private static AlertDialog alert;

   public static boolean internetCheck(Activity activity, boolean showDialog) {
      if (isConnectingToInternet(activity)) {
         return true;
      } else {
         if (showDialog) {
            showInternetAlertDialog(activity);
         }

         return false;
      }
   }

   /**
    * Returns true only when the connectivity service and an active network are both present and
    * that network reports available and connected; any null along the way gives false.
    */
   public static boolean isConnectingToInternet(Context context) {
      boolean connected = false;
      ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
      if (manager != null) {
         NetworkInfo networkInfo = manager.getActiveNetworkInfo();
         if (networkInfo != null) {
            if (networkInfo.isAvailable()) {
               if (networkInfo.isConnected()) {
                  connected = true;
               }
            }
         }
      }

      return connected;
   }

   private static void showInternetAlertDialog(Activity activity) {
      try {
         // Only one dialog is shown at a time
         if (alert == null || !alert.isShowing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
            builder.setTitle("Internet connection required");
            builder.setMessage("You need an active internet connection to access this feature of the app.");
            // Not cancelable, so the Settings button is the only way to close it.
            builder.setCancelable(false);
            builder.setPositiveButton("Settings", (dialog, which) -> {
               dialog.dismiss();
               activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
            });
            alert = builder.create();
            if (!alert.isShowing()) {
               alert.show();
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
