package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/**
 * Stand-in for the insurer's chat hub (the virtual assistant), which can't be had here: a SignalR hub speaking the
 * JSON hub protocol over WebSocket (records end with 0x1E) on 127.0.0.1. The app connects with negotiation skipped
 * (setting vszp.chat = {@link #baseUrl()}). Hub methods: ChatStart(settings) greets the user (a new user id unless the
 * settings carry one) with the seed's chatbot.welcome; MessageToBot(message) answers from
 * seed's chatbot.answers by the message's value (else chatbot.unknown). Each invocation is completed; pings are answered.
 */
public final class ChatHub extends WebSocketServer {

    private static final char RS = 0x1E;
    private static ChatHub hub;

    private final CountDownLatch started = new CountDownLatch(1);

    private ChatHub(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
    }

    /** Starts the hub on 127.0.0.1:port (0 = any free port) and returns the port. */
    public static synchronized int start(int port) {
        shutdown();
        hub = new ChatHub(port);
        hub.start();
        try {
            if (!hub.started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("chat hub did not start");
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        BackendStandIn.log("chat hub on " + baseUrl());
        return hub.getPort();
    }

    public static synchronized void shutdown() {
        if (hub == null) return;
        try {
            hub.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        hub = null;
    }

    /** Base URL for the app's setting (system property vszp.chat). */
    public static String baseUrl() {
        return "http://127.0.0.1:" + hub.getPort() + "/chat/";
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        BackendStandIn.log("chat hub: connected " + handshake.getResourceDescriptor());
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        BackendStandIn.log("chat hub: " + ex);
    }

    /** The app's SignalR client sends its records as binary frames (UTF-8 JSON, as text frames). */
    @Override
    public void onMessage(WebSocket conn, ByteBuffer bytes) {
        onMessage(conn, StandardCharsets.UTF_8.decode(bytes).toString());
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        for (String record : text.split(String.valueOf(RS))) {
            if (record.isBlank()) continue;
            JsonObject m = JsonParser.parseString(record).getAsJsonObject();
            if (!m.has("type")) { // handshake request {"protocol":"json","version":1}
                conn.send("{}" + RS);
                continue;
            }
            switch (m.get("type").getAsInt()) {
                case 1 -> invoke(conn, m);
                case 6 -> conn.send("{\"type\":6}" + RS);
                case 7 -> conn.close();
                default -> { }
            }
        }
    }

    private void invoke(WebSocket conn, JsonObject m) {
        String target = m.get("target").getAsString();
        BackendStandIn.log("chat hub: " + target);
        JsonObject arg = m.getAsJsonArray("arguments").get(0).getAsJsonObject();
        JsonObject bot;
        synchronized (BackendStandIn.class) {
            bot = BackendStandIn.state().getAsJsonObject("chatbot").deepCopy();
        }
        JsonObject reply = null;
        String error = null;
        if (target.equals("ChatStart")) {
            String user = str(arg, "userGuid");
            reply = message(user == null ? UUID.randomUUID().toString() : user, UUID.randomUUID().toString(), str(bot, "welcome"));
        } else if (target.equals("MessageToBot")) {
            if (arg.has("value")) {
                JsonObject answers = bot.getAsJsonObject("answers");
                String value = str(arg, "value");
                String answer = answers.has(value) ? answers.get(value).getAsString() : str(bot, "unknown");
                reply = message(str(arg, "userGuid"), str(arg, "sessionGuid"), answer);
            }
        } else {
            error = "Unknown hub method '" + target + "'";
        }
        if (m.has("invocationId")) {
            JsonObject done = new JsonObject();
            done.addProperty("type", 3);
            done.add("invocationId", m.get("invocationId"));
            if (error != null) done.addProperty("error", error);
            conn.send(BackendStandIn.GSON.toJson(done) + RS);
        }
        if (reply != null) {
            JsonObject call = new JsonObject();
            call.addProperty("type", 1);
            call.addProperty("target", "MessageFromBot");
            JsonArray args = new JsonArray();
            args.add(reply);
            call.add("arguments", args);
            conn.send(BackendStandIn.GSON.toJson(call) + RS);
        }
    }

    private static JsonObject message(String user, String session, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("typingDuration", 300);
        o.addProperty("messageDelay", 0);
        o.addProperty("userId", user);
        o.addProperty("messageText", text);
        o.addProperty("sessionId", session);
        o.addProperty("type", 0);
        return o;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
