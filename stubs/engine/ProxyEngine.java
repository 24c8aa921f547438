// Stand-in for the proxy engine (a native core that no registry serves): it does no tunnelling. It holds a running
// state for the config it was started with, and measures a server's delay with a real TCP connect to the address and
// port of the config's outbound.
package engine;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public final class ProxyEngine {
    private static String runningConfig;

    private ProxyEngine() {
    }

    /** Runs the config; refuses (false) one that is no JSON with an outbound carrying an address and port. */
    public static synchronized boolean start(String config) {
        if (server(config) == null) return false;
        runningConfig = config;
        return true;
    }

    public static synchronized void stop() {
        runningConfig = null;
    }

    public static synchronized boolean isRunning() {
        return runningConfig != null;
    }

    /** Milliseconds a TCP connect to the config's outbound server takes, or -1 when it fails. */
    public static long measureDelay(String config, int timeoutMillis) {
        InetSocketAddress server = server(config);
        if (server == null) return -1;
        long start = System.currentTimeMillis();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(server.getHostString(), server.getPort()), timeoutMillis);
            return System.currentTimeMillis() - start;
        } catch (IOException | IllegalArgumentException e) {
            return -1;
        }
    }

    /** The address and port of the first outbound naming a server under vnext or servers, unresolved. */
    private static InetSocketAddress server(String config) {
        try {
            JSONArray outbounds = new JSONObject(config).getJSONArray("outbounds");
            for (int i = 0; i < outbounds.length(); i++) {
                JSONObject settings = outbounds.getJSONObject(i).optJSONObject("settings");
                JSONArray list = settings == null ? null
                        : settings.has("vnext") ? settings.optJSONArray("vnext") : settings.optJSONArray("servers");
                if (list != null && list.length() > 0) {
                    JSONObject server = list.getJSONObject(0);
                    return InetSocketAddress.createUnresolved(server.getString("address"), server.getInt("port"));
                }
            }
        } catch (Exception e) {
            // not a config the engine can run
        }
        return null;
    }
}
