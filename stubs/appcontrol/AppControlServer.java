// Stand-in for the app-control server, which can't be had here: a small HTTP server on this machine
// that answers POST /appControl with GameInfo's JSON. That server grants the permission to run the
// game, a licence check, so this stand-in always refuses: nothing makes it agree.
package appcontrol;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppControlServer {

    private static final byte[] REFUSED = "{\"isAgreeEnterGame\":false}".getBytes(StandardCharsets.UTF_8);
    /** Each request received, as its method and URI. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public AppControlServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/appControl", exchange -> {
            String request = exchange.getRequestMethod() + " " + exchange.getRequestURI();
            requests.add(request);
            System.out.println("app-control stand-in: " + request + " -> refused");
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, REFUSED.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(REFUSED);
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }
}
