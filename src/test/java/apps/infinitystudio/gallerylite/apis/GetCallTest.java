/*
 * Runs GetCall against a local MockWebServer from a Robolectric activity and records what reaches
 * a ResponseListener. Either listener method stores its result and counts down a latch, so the
 * test thread can wait for the asynchronous call. A success stores the body, and a failure stores
 * code|message|body. The cases cover the headers a GET carries, how a 404 and a dropped connection
 * are reported, and that no request leaves while offline.
 */
package apps.infinitystudio.gallerylite.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;

import apps.infinitystudio.gallerylite.R;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetCallTest {
   private final MockWebServer server = new MockWebServer();
   private Activity activity;
   private CountDownLatch done = new CountDownLatch(1);
   private String result;

   private final ResponseListener listener = new ResponseListener() {
      public void onFailedToPostCall(int code, String message, String response) {
         GetCallTest.this.result = code + "|" + message + "|" + response;
         GetCallTest.this.done.countDown();
      }

      public void onSucceedToPostCall(String response) {
         GetCallTest.this.result = response;
         GetCallTest.this.done.countDown();
      }
   };

   @Before
   public void setUp() throws Exception {
      this.server.start();
      this.activity = Robolectric.buildActivity(Activity.class).setup().get();
   }

   @After
   public void tearDown() throws Exception {
      this.server.shutdown();
   }

   private String get(String token) throws Exception {
      // A CountDownLatch cannot be reset once it reaches zero, so each request gets a fresh one
      // before the call starts.
      this.done = new CountDownLatch(1);
      new GetCall(this.activity, this.server.url("/config").toString(), null, true, this.listener).execute(token);
      // Waits at most ten seconds for either listener method. A timeout fails the test instead of
      // hanging it.
      assertTrue(this.done.await(10, TimeUnit.SECONDS));
      return this.result;
   }

   @Test
   public void getSendsTheTokenOnlyWhenGivenAndHandsOnTheBody() throws Exception {
      // Only the non-empty token is sent as the access-token header. Both null and the empty
      // string leave the header out.
      for (String token : new String[]{"secret", null, ""}) {
         this.server.enqueue(new MockResponse().setBody("{\"isSuccess\":true}"));
         assertEquals("{\"isSuccess\":true}", this.get(token));
         RecordedRequest request = this.server.takeRequest();
         // The request line shows a plain GET to /config. It carries a JSON Content-Type even
         // though no body is sent.
         assertEquals("GET /config HTTP/1.1", request.getRequestLine());
         assertEquals("application/json", request.getHeader("Content-Type"));
         assertEquals("secret".equals(token) ? token : null, request.getHeader(Constant.GA_AccessToken));
      }
   }

   @Test
   public void errorAnswerAndNetworkFailureReachTheListener() throws Exception {
      String text = this.activity.getString(R.string.err_text_load_failure);
      this.server.enqueue(new MockResponse().setResponseCode(404).setBody("{\"message\":\"gone\"}"));
      // A 404 passes its status code, the app's load-failure string and the raw error body to
      // onFailedToPostCall.
      assertEquals("404|" + text + "|{\"message\":\"gone\"}", this.get("secret"));
      this.server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
      // Dropping the connection before any response yields code 0 and a null body, which the
      // concatenation renders as "null".
      assertEquals("0|" + text + "|null", this.get("secret"));
   }

   @Test
   public void offlineCallSendsNothing() throws Exception {
      shadowOf(this.activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
      new GetCall(this.activity, this.server.url("/config").toString(), null, false, this.listener).execute("secret");
      // takeRequest returns null when nothing arrives within 500 ms, which shows the offline check
      // stops the call before any request is sent.
      assertNull(this.server.takeRequest(500, TimeUnit.MILLISECONDS));
   }
}
