/*
 * Stand-in for the app-wall ad server: an HTTP server on loopback, on a free port, that answers
 * each request with a JSON object of the form parameters it received, and keeps them in order.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class AdServer
  implements AutoCloseable
{
  public final List<Map<String, String>> requests = new CopyOnWriteArrayList<Map<String, String>>();
  private final HttpServer mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
  
  public AdServer()
    throws IOException
  {
    mServer.createContext("/", this::answer);
    mServer.start();
  }
  
  public String url()
  {
    return "http://" + mServer.getAddress().getHostString() + ":" + mServer.getAddress().getPort() + "/";
  }
  
  private void answer(HttpExchange exchange)
    throws IOException
  {
    Map<String, String> params = new TreeMap<String, String>();
    for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&"))
    {
      int at = pair.indexOf('=');
      if (at > 0) {
        params.put(URLDecoder.decode(pair.substring(0, at), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(at + 1), StandardCharsets.UTF_8));
      }
    }
    requests.add(params);
    byte[] body = new JSONObject(params).toString().getBytes(StandardCharsets.UTF_8);
    exchange.sendResponseHeaders(200, body.length);
    exchange.getResponseBody().write(body);
    exchange.close();
  }
  
  public void close()
  {
    mServer.stop(0);
  }
}
