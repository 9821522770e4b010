/*
 * Sends one GET request to the backend and reports the outcome to a ResponseListener. The
 * constructor builds an APIService against Constant.GA_Web_Url; execute checks connectivity, picks
 * the overload that fits whether a JSON body and a token are given, and enqueues it. Offline,
 * network failure, success, HTTP error and read error each end in one listener call when a
 * listener is set.
 */
package apps.infinitystudio.gallerylite.apis;

import android.app.Activity;

import apps.infinitystudio.gallerylite.R;

import com.orhanobut.logger.Logger;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetCall {
   private final Activity activity;
   private final APIService mApiService;
   private final ResponseListener listener;
   private final JSONObject postData;
   private final String url;
   private final boolean showNoInternetDialog;

   public GetCall(Activity activity, String url, JSONObject postData, boolean showNoInternetDialog, ResponseListener listener) {
      this.listener = listener;
      this.postData = postData;
      this.activity = activity;
      this.url = url;
      this.showNoInternetDialog = showNoInternetDialog;
      this.mApiService = RetrofitClient.getClient(Constant.GA_Web_Url).create(APIService.class);
   }

   /**
    * Serializes postData as UTF-8 JSON, or returns null when there is none; each call builds a new
    * body, so the null check and the request below use separate instances.
    */
   private RequestBody prepareRequestBody() {
      return this.postData == null ? null : RequestBody.create(this.postData.toString(), MediaType.parse("application/json; charset=UTF-8"));
   }

   public void execute() {
      this.execute("");
   }

   public void execute(String accessToken) {
      // A null token is treated like an empty one by routing through execute(), which passes an
      // empty string.
      if (accessToken == null) {
         this.execute();
      } else {
         // Offline, no request is sent and the listener gets code 0 with no body, the same as the
         // network-failure path.
         if (!ConnectionDetector.internetCheck(this.activity, this.showNoInternetDialog)) {
            if (this.listener != null) {
               this.listener.onFailedToPostCall(0, this.activity.getString(R.string.err_text_load_failure), null);
            }
            return;
         }

         // An empty token sends the request without the AccessToken header
         Call<ResponseBody> request;
         // Example: postData set and token "abc" selects GetRequest("abc", url, body); no postData
         // and an empty token selects GetRequest(url).
         if (this.prepareRequestBody() != null) {
            if (accessToken.isEmpty()) {
               request = this.mApiService.GetRequest(this.url, this.prepareRequestBody());
            } else {
               request = this.mApiService.GetRequest(accessToken, this.url, this.prepareRequestBody());
            }
         } else if (accessToken.isEmpty()) {
            request = this.mApiService.GetRequest(this.url);
         } else {
            request = this.mApiService.GetRequest(accessToken, this.url);
         }

         request.enqueue(new Callback<ResponseBody>() {
            // Network errors reach the listener with code 0 and no body.
            public void onFailure(Call<ResponseBody> call, Throwable t) {
               Logger.e(t.getMessage());
               if (GetCall.this.listener != null) {
                  GetCall.this.listener.onFailedToPostCall(0, GetCall.this.activity.getString(R.string.err_text_load_failure), null);
               }
            }

            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
               try {
                  // With no listener the body is still closed so the underlying connection is
                  // released.
                  if (GetCall.this.listener == null) {
                     if (response.body() != null) {
                        response.body().close();
                     }
                     return;
                  }

                  // Only a 2xx status with a body counts as success; string() reads the whole body
                  // and closes it.
                  if (response.isSuccessful() && response.body() != null) {
                     String body = response.body().string();
                     Logger.json(body);
                     GetCall.this.listener.onSucceedToPostCall(body);
                     return;
                  }

                  // Other responses pass the status code and the error body text, which stays null
                  // if the server sent none.
                  ResponseBody errorBody = response.errorBody();
                  String error = null;
                  if (errorBody != null) {
                     error = errorBody.string();
                  }

                  Logger.e(error);
                  GetCall.this.listener.onFailedToPostCall(response.code(), GetCall.this.activity.getString(R.string.err_text_load_failure), error);
               } catch (IOException e) {
                  e.printStackTrace();
                  Logger.e(e.getMessage());
                  GetCall.this.listener.onFailedToPostCall(response.code(), GetCall.this.activity.getString(R.string.err_text_load_failure), null);
               }
            }
         });
      }

   }
}
