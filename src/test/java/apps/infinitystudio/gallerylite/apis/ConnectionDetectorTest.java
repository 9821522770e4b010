/*
 * Drives ConnectionDetector.internetCheck on a Robolectric activity, first online and then with
 * the shadow ConnectivityManager reporting no active network. Offline, every check returns false
 * and shows no dialog when the flag is false. With the flag true, two calls still show just one
 * non-cancelable alert with the connection title. Pressing its Settings button closes the alert
 * and starts the wireless settings screen.
 */
package apps.infinitystudio.gallerylite.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConnectionDetectorTest {
   @Test
   public void offlineCheckFailsAndShowsOneDialogOnlyWhenAsked() {
      Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
      assertTrue(ConnectionDetector.internetCheck(activity, true));
      // A null active network is how the shadow ConnectivityManager reports being offline.
      shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

      assertFalse(ConnectionDetector.internetCheck(activity, false));
      assertNull(ShadowDialog.getLatestDialog());

      assertFalse(ConnectionDetector.internetCheck(activity, true));
      assertFalse(ConnectionDetector.internetCheck(activity, true));
      // Two flagged offline calls leave exactly one shown dialog, so a second call opens no new
      // dialog while the first is still up.
      assertEquals(1, ShadowDialog.getShownDialogs().size());
      AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
      assertTrue(dialog.isShowing());
      assertFalse(shadowOf(dialog).isCancelable());
      assertEquals("Internet connection required", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());

      Button settings = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
      assertEquals("Settings", settings.getText().toString());
      settings.performClick();
      // AlertDialog posts its button-click dismissal to the main looper, so the looper is idled
      // before checking that the dialog has closed.
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(dialog.isShowing());
      assertEquals("android.settings.WIRELESS_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
   }
}
