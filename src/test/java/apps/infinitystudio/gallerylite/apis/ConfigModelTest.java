/*
 * Tests how Gson maps config JSON onto ConfigModel and its nested Data. A full document fills
 * every getter, and the same values survive Java serialization through a byte array. Keys that are
 * absent give empty strings, false, zero or a null Data rather than null strings.
 */
package apps.infinitystudio.gallerylite.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class ConfigModelTest {
   private final Gson gson = new Gson();

   @Test
   public void configJsonFillsModelAndDataThatSurviveSerialization() throws Exception {
      ConfigModel config = this.gson.fromJson("{\"app_id\":\"8\",\"force_update\":true,\"isSuccess\":true,"
            + "\"message\":\"ok\",\"priority\":\"gl\",\"app_version\":12,\"data\":{\"fb_banner_1\":\"fb1\","
            + "\"fb_int_1\":\"fi1\",\"gl_banner_1\":\"gb1\",\"gl_int_1\":\"gi1\",\"gl_native_banner\":\"gn\"}}", ConfigModel.class);

      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      // writeObject throws NotSerializableException unless ConfigModel and its Data both implement
      // Serializable, so this round trip also checks that.
      try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
         out.writeObject(config);
      }
      ConfigModel copy = (ConfigModel) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

      // The original and the deserialized copy run through the same assertions, so any field lost
      // in serialization fails here.
      for (ConfigModel model : new ConfigModel[]{config, copy}) {
         assertEquals("8", model.getApp_id());
         assertTrue(model.getForce_update());
         assertTrue(model.getIsSuccess());
         assertEquals("ok", model.getMessage());
         // The JSON priority is "gl", so this also pins Constant.GA_Ad_Priority_GL to that string.
         assertEquals(Constant.GA_Ad_Priority_GL, model.getPriority());
         assertEquals(12, model.getApp_version());
         ConfigModel.Data data = model.getData();
         // Joining the five ids with "|" checks every Data field in one assertion, and a swapped
         // field shows up as a change in position within the string.
         assertEquals("fb1|fi1|gb1|gi1|gn", data.getFb_banner_1() + "|" + data.getFb_int_1() + "|"
               + data.getGl_banner_1() + "|" + data.getGl_int_1() + "|" + data.getGl_native_banner());
      }
   }

   @Test
   public void missingKeysKeepTheirDefaults() {
      // Gson leaves fields untouched when their keys are absent, so the values asserted below come
      // from ConfigModel's own initial values.
      ConfigModel config = this.gson.fromJson("{\"message\":\"ok\"}", ConfigModel.class);
      assertEquals("", config.getApp_id());
      assertFalse(config.getForce_update());
      assertFalse(config.getIsSuccess());
      assertEquals("", config.getPriority());
      assertEquals(0, config.getApp_version());
      assertNull(config.getData());

      ConfigModel.Data data = this.gson.fromJson("{\"data\":{\"gl_int_1\":\"gi1\"}}", ConfigModel.class).getData();
      assertEquals("gi1", data.getGl_int_1());
      // The four missing ids join to "" only if each defaults to an empty string; a null would
      // print as "null" and break the match.
      assertEquals("", data.getFb_banner_1() + data.getFb_int_1() + data.getGl_banner_1() + data.getGl_native_banner());
   }
}
