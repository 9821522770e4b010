/*
 * Shared string constants for the API layer: a header name, two priority values, app identifiers,
 * key names and the base URL.
 */
package apps.infinitystudio.gallerylite.apis;

public class Constant {
   /**
    * Same text as the header name used by APIService.
    */
   public static final String GA_AccessToken = "AccessToken";
   public static final String GA_Ad_Priority_FB = "fb";
   public static final String GA_Ad_Priority_GL = "gl";
   public static final String GA_AppDev = "NP_ISLLC";
   public static final String GA_AppId = "8";
   public static final String GA_ConfigDetail = "ConfigDetail";
   public static final String GA_Secrets = "GA_Secrets";
   /**
    * Retrofit needs a base URL ending in "/".
    */
   public static final String GA_Web_Url = "https://api.gallery-backend.example/api/";
}
