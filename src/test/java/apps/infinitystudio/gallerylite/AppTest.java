/*
 * Runs under Robolectric with the device language forced to French. The App the runner creates
 * must already have a non-null field sp and still report French. Once the use_english preference
 * is stored as true, running onCreate again must switch the first configured locale to English.
 */
package apps.infinitystudio.gallerylite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr")
public class AppTest {
   @Test
   public void hostStartsAppWhoseOnCreateFollowsTheUseEnglishSetting() throws Exception {
      App app = (App) RuntimeEnvironment.getApplication();
      Field sp = App.class.getDeclaredField("sp");
      sp.setAccessible(true);
      assertNotNull(sp.get(app));
      assertEquals("fr", app.getResources().getConfiguration().getLocales().get(0).getLanguage());

      app.getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit().putBoolean("use_english", true).commit();
      // The runner ran onCreate once before the preference existed, so it is called again by hand
      // to make it read the new value.
      app.onCreate();
      assertEquals("en", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
   }
}
