// Stands in for App Inventor's Web: Get fetches Url on a background thread and raises
// GotText(url, responseCode, responseType, responseContent) on the main thread; a failed request
// shows its error in a Toast. When the system property web.origin is set, each request goes there,
// keeping the URL's path and query.
package com.google.appinventor.components.runtime;

import android.widget.Toast;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class Web extends NonVisibleComponent {
  private String url = "";

  public Web(ComponentContainer container) {
    super(container);
  }

  public void Url(String address) {
    url = address;
  }

  public void Get() {
    final String address = url;
    new Thread(() -> {
      try {
        String origin = System.getProperty("web.origin");
        URL target = new URL(address);
        // Here the host and port are replaced by web.origin, which App Inventor's Web never does;
        // it always requests Url as given.
        if (origin != null) {
          target = new URL(origin + target.getFile());
        }
        HttpURLConnection connection = (HttpURLConnection) target.openConnection();
        int code = connection.getResponseCode();
        String type = connection.getContentType();
        InputStream body = code < 400 ? connection.getInputStream() : connection.getErrorStream();
        String content = body == null ? "" : new String(body.readAllBytes(), StandardCharsets.UTF_8);
        connection.disconnect();
        form.runOnUiThread(() -> EventDispatcher.dispatchEvent(this, "GotText", address, code, type, content));
      } catch (IOException e) {
        form.runOnUiThread(() -> Toast.makeText(form, e.toString(), Toast.LENGTH_LONG).show());
      }
    }).start();
  }
}
