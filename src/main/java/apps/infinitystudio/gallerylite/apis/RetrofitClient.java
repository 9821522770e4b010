/*
 * Builds a Retrofit instance for the given base URL, leaving Retrofit's default client in place
 * and adding no converter.
 */
package apps.infinitystudio.gallerylite.apis;

import retrofit2.Retrofit;

public class RetrofitClient {
   /**
    * The calls take and return raw bodies, so no converter is added.
    */
   public static Retrofit getClient(String baseUrl) {
      return new Retrofit.Builder().baseUrl(baseUrl).build();
   }
}
