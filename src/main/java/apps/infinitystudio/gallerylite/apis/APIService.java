/*
 * Declares four Retrofit GET calls that each take the request URL at call time and return the raw
 * response body; the overloads differ only in whether an AccessToken header and a request body are
 * attached.
 */
package apps.infinitystudio.gallerylite.apis;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Url;

public interface APIService {
   @GET
   @Headers({"Content-Type:application/json"})
   Call<ResponseBody> GetRequest(@Url String url);

   @GET
   @Headers({"Content-Type:application/json"})
   Call<ResponseBody> GetRequest(@Url String url, @Body RequestBody body);

   /**
    * The token string becomes the AccessToken header value.
    */
   @GET
   @Headers({"Content-Type:application/json"})
   Call<ResponseBody> GetRequest(@Header("AccessToken") String accessToken, @Url String url);

   @GET
   @Headers({"Content-Type:application/json"})
   Call<ResponseBody> GetRequest(@Header("AccessToken") String accessToken, @Url String url, @Body RequestBody body);
}
