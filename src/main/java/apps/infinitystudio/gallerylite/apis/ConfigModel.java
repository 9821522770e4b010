/*
 * Holds the configuration response as a Gson-mapped, Serializable bean: a success flag, message,
 * app id, version, priority and update flag at the top level, plus a nested Data object of five
 * strings. Each field is filled from the JSON key named in its SerializedName, and a field keeps
 * its initial value when its key is missing from the response.
 */
package apps.infinitystudio.gallerylite.apis;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConfigModel implements Serializable {
   @SerializedName("app_id")
   private String app_id = "";
   /**
    * data has no initializer, so it stays null when the response lacks the data key, and callers
    * of getData must allow for that.
    */
   @SerializedName("data")
   private Data data;
   /**
    * Left false when the key is absent.
    */
   @SerializedName("force_update")
   private boolean force_update = false;
   @SerializedName("isSuccess")
   private boolean isSuccess = false;
   @SerializedName("message")
   private String message = "";
   @SerializedName("priority")
   private String priority = "";
   /**
    * Read as an int and left at 0 when the key is absent.
    */
   @SerializedName("app_version")
   private int app_version = 0;

   public String getApp_id() {
      return this.app_id;
   }

   public int getApp_version() {
      return this.app_version;
   }

   public Data getData() {
      return this.data;
   }

   public boolean getForce_update() {
      return this.force_update;
   }

   public boolean getIsSuccess() {
      return this.isSuccess;
   }

   public String getMessage() {
      return this.message;
   }

   public String getPriority() {
      return this.priority;
   }

   public void setApp_id(String app_id) {
      this.app_id = app_id;
   }

   public void setApp_version(int app_version) {
      this.app_version = app_version;
   }

   public void setData(Data data) {
      this.data = data;
   }

   public void setForce_update(boolean force_update) {
      this.force_update = force_update;
   }

   public void setIsSuccess(boolean isSuccess) {
      this.isSuccess = isSuccess;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   public void setPriority(String priority) {
      this.priority = priority;
   }

   /**
    * Nested object under the data key; each of its five strings starts empty and is replaced only
    * by the value the response carries for that key.
    */
   public static class Data implements Serializable {
      @SerializedName("fb_banner_1")
      private String fb_banner_1 = "";
      @SerializedName("fb_int_1")
      private String fb_int_1 = "";
      @SerializedName("gl_banner_1")
      private String gl_banner_1 = "";
      @SerializedName("gl_int_1")
      private String gl_int_1 = "";
      @SerializedName("gl_native_banner")
      private String gl_native_banner = "";

      public String getFb_banner_1() {
         return this.fb_banner_1;
      }

      public String getFb_int_1() {
         return this.fb_int_1;
      }

      public String getGl_banner_1() {
         return this.gl_banner_1;
      }

      public String getGl_int_1() {
         return this.gl_int_1;
      }

      public String getGl_native_banner() {
         return this.gl_native_banner;
      }

      public void setFb_banner_1(String fb_banner_1) {
         this.fb_banner_1 = fb_banner_1;
      }

      public void setFb_int_1(String fb_int_1) {
         this.fb_int_1 = fb_int_1;
      }

      public void setGl_banner_1(String gl_banner_1) {
         this.gl_banner_1 = gl_banner_1;
      }

      public void setGl_int_1(String gl_int_1) {
         this.gl_int_1 = gl_int_1;
      }

      public void setGl_native_banner(String gl_native_banner) {
         this.gl_native_banner = gl_native_banner;
      }
   }
}
