// Stands in for the app's servers: ports 80 (http) and 443 (https) in this JVM, each request handed to the handler of its Host.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class Servers {
  private static final Map<String, HttpHandler> HOSTS = new ConcurrentHashMap<>();
  private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
    Thread t = new Thread(r, "server");
    t.setDaemon(true);
    return t;
  });

  /**
   * Starts the servers once per JVM (Robolectric's class loaders share them through the system properties), on the
   * address the hosts file gives the backend. The JDK's HttpServer behind takes the requests that 80 and 443 (TLS
   * with target/server/server.p12) relay to it.
   */
  public static void start() {
    synchronized (System.getProperties()) {
      if (System.getProperties().get("server.started") != null) return;
      try {
        Backend backend = new Backend();
        for (String h : "main-backend.example api.example events.example orders-backend.example messaging.example api-host.example".split(" ")) route(h, backend);
        route("cdn.example", Account::picture);
        for (String h : "uc.qbox.me upload.qiniup.com".split(" ")) route(h, Qiniu::handle);
        server.quote.Quotes.register();
        char[] pw = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(Paths.get(System.getProperty("javax.net.ssl.trustStore")).resolveSibling("server.p12").toFile())) {
          ks.load(in, pw);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        InetAddress ip = InetAddress.getByName("main-backend.example");
        HttpServer back = HttpServer.create(new InetSocketAddress(ip, 0), 0);
        back.createContext("/", Servers::dispatch);
        back.setExecutor(POOL);
        back.start();
        front(new ServerSocket(80, 50, ip), back.getAddress());
        front(ssl.getServerSocketFactory().createServerSocket(443, 50, ip), back.getAddress());
        System.getProperties().put("server.started", "true");
      } catch (Exception e) {
        throw new IllegalStateException("stand-in servers", e);
      }
    }
  }

  /** Hands the requests for a host to a handler. */
  public static void route(String host, HttpHandler handler) {
    HOSTS.put(host, handler);
  }

  private static void dispatch(HttpExchange ex) throws IOException {
    HttpHandler h = HOSTS.get(String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", ""));
    try {
      if (h == null) ex.sendResponseHeaders(404, -1);
      else h.handle(ex);
    } catch (Exception e) {
      e.printStackTrace();
      if (ex.getResponseCode() < 0) ex.sendResponseHeaders(500, -1);
    } finally {
      ex.close();
    }
  }

  private static void front(ServerSocket front, InetSocketAddress back) {
    POOL.execute(() -> {
      while (true) {
        try {
          Socket s = front.accept();
          POOL.execute(() -> relay(s, back));
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    });
  }

  /**
   * Relays one connection, request by request, with the characters the JDK's URI parser refuses ({, }, |, ...), which
   * the app sends in some queries, escaped in the request line.
   */
  private static void relay(Socket in, InetSocketAddress back) {
    try (Socket client = in; Socket out = new Socket(back.getAddress(), back.getPort())) {
      POOL.execute(() -> {
        try {
          out.getInputStream().transferTo(client.getOutputStream());
        } catch (IOException ignored) {
        } finally {
          try {
            client.close();
          } catch (IOException ignored) {
          }
        }
      });
      InputStream r = new BufferedInputStream(client.getInputStream());
      OutputStream w = out.getOutputStream();
      for (String line = line(r); line != null; line = line(r)) {
        StringBuilder head = new StringBuilder();
        for (char c : line.toCharArray()) head.append("{}|\\^`".indexOf(c) >= 0 ? String.format("%%%02X", (int) c) : String.valueOf(c));
        long length = 0;
        for (String h = line(r); h != null && !h.isEmpty(); h = line(r)) {
          if (h.regionMatches(true, 0, "Content-Length:", 0, 15)) length = Long.parseLong(h.substring(15).trim());
          head.append("\r\n").append(h);
        }
        w.write(head.append("\r\n\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
        w.write(r.readNBytes((int) length));
        w.flush();
      }
    } catch (IOException ignored) {
    }
  }

  private static String line(InputStream r) throws IOException {
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    for (int c = r.read(); c != '\n'; c = r.read()) {
      if (c < 0) return null;
      if (c != '\r') b.write(c);
    }
    return b.toString(StandardCharsets.ISO_8859_1);
  }
}
