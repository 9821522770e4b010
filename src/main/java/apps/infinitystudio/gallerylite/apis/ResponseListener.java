package apps.infinitystudio.gallerylite.apis;

public interface ResponseListener {
   /**
    * code is the HTTP status (0 when offline or no answer arrived), and response is the raw error body, which may be null.
    */
   void onFailedToPostCall(int code, String message, String response);

   void onSucceedToPostCall(String response);
}
