/*
 * Gives all tests one shared stub server and routes HttpURLConnection's plain http traffic through
 * it via the http.proxyHost and http.proxyPort system properties, which ApiCall's HurlStack
 * requests obey. serveErrorReplies points that proxy at a second, throwaway server for failure
 * cases. idleUntil alternates real sleeps with 10 ms steps of the main looper, so Volley answers
 * posted back from its worker threads get run.
 */
package com.norreren.downmovie;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Points the app's http traffic at the replacement server and waits for main-thread answers. */
public final class AppTestSupport {
    /**
     * Started once and never stopped; later startServer calls reuse it and only set the proxy
     * properties again.
     */
    private static StubServer server;

    private AppTestSupport() {
    }

    public static synchronized void startServer() {
        if (server == null) {
            server = StubServer.start(0);
        }
        // Set on every call, so calling startServer also undoes the proxy setting made by
        // serveErrorReplies.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    /**
     * Points the app's http traffic at a server that answers every request with TMDB's error
     * object and no list in it. Stop it, then call startServer again.
     */
    public static HttpServer serveErrorReplies() throws IOException {
        // Port 0 lets the system pick a free port, read back below. A backlog of 0 means the
        // system default.
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", ex -> {
            // The status is 200 with a body lacking results, so the app sees an answer with no
            // list rather than a network error.
            byte[] body = "{\"status_code\":34,\"status_message\":\"The resource you requested could not be found.\"}"
                    .getBytes(StandardCharsets.UTF_8);
            // The length is the byte count of the UTF-8 body.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        http.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(http.getAddress().getPort()));
        // The caller owns this server and must stop it.
        return http;
    }

    public static void idleUntil(BooleanSupplier condition) {
        // The wait is capped at 10 s of wall time; after that the assertion fails the test.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            // The clock moves on with the wait, so delayed posts (the splash's 1 s) run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                // The real sleep gives Volley's network and delivery threads time to finish before
                // the next looper step.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
