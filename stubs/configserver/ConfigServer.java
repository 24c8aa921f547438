/*
 * Stand-in for the remote config service, which can't be had: a small local HTTP server that serves the app
 * info (GET /app-info) and the config info (GET /config-info) from app-info.json and config-info.json in the
 * data folder, with each {port} in them replaced by the port it listens on (127.0.0.1 only).
 * Start: java stubs/configserver/ConfigServer.java <port, 0 = a free one> <data folder>
 */
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class ConfigServer {
    private final HttpServer server;
    private final Path dataFolder;

    public ConfigServer(int port, Path dataFolder) throws IOException {
        this.dataFolder = dataFolder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/app-info", exchange -> serve(exchange, "app-info.json"));
        server.createContext("/config-info", exchange -> serve(exchange, "config-info.json"));
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange, String file) throws IOException {
        byte[] body = Files.readString(dataFolder.resolve(file), StandardCharsets.UTF_8)
                .replace("{port}", String.valueOf(getPort()))
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        ConfigServer server = new ConfigServer(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("Config server on http://127.0.0.1:" + server.getPort() + "/");
    }
}
