// Stand-in for the JSON and image host that the app's URLs name, which cannot be reached here: a
// local HTTP server answering GET http://<host>/<path> from the file <root>/<host>/<path>, and 404
// for what it lacks. start() points the JVM's HTTP at it through the standard http.proxyHost and
// http.proxyPort properties, so the URLs in the app stay as they are; close() stops it and clears
// them. Its own data lies in stubs/datahost/data; another root can be given.
package datahost;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class DataHost implements AutoCloseable {

    public static final Path DATA = Paths.get("stubs", "datahost", "data");

    private final HttpServer server;

    private DataHost(HttpServer server) {
        this.server = server;
    }

    public static DataHost start() throws IOException {
        return start(DATA);
    }

    public static DataHost start(Path root) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            URI uri = exchange.getRequestURI();
            Path file = root.resolve(uri.getHost() + uri.getPath());
            boolean found = Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file) : new byte[0];
            if (found) {
                exchange.getResponseHeaders().set("Content-Type", contentType(file.toString()));
            }
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("http.proxyHost", server.getAddress().getHostString());
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return new DataHost(server);
    }

    private static String contentType(String name) {
        if (name.endsWith(".json")) return "application/json";
        if (name.endsWith(".webp")) return "image/webp";
        return "image/png";
    }

    @Override
    public void close() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }
}
