// Stands in for the Google Sheets CSV export that Web1.Url names: a small HTTP server on 127.0.0.1
// that answers each request under /spreadsheets/ with one CSV file, read anew each time.
package sheet;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class SheetServer {
  /** Serves the table on the port (0: any free one) until the server is stopped. */
  public static HttpServer start(int port, Path table) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    // Every method and path under /spreadsheets/ gets the same file, whichever sheet the URL
    // names.
    server.createContext("/spreadsheets/", exchange -> {
      byte[] body = Files.readAllBytes(table);
      exchange.getResponseHeaders().set("Content-Type", "text/csv; charset=utf-8");
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    return server;
  }
}
