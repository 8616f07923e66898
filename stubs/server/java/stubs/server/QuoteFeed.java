/*
 * Stand-in for the app's backend: the quotes websocket. The app sends
 * {"_event":"subscribe","message":"pid-1:"} (also "pidExt-1:" and "event-5002:", several joined by
 * "%%"), {"_event":"clearsubscribes"} and heartbeats; this sends {"message":"pid-1::{quote json}"} once
 * on subscribing and then every second for each subscribed pair, moving the price a little around
 * the pair's last price in the data (a pair's real-time twin, "pid-<its rtq_pair_ID>", ticks as the pair
 * under its own id), and an economic event's figures once when it is subscribed.
 * As a live feed's ticks come, a socket's pairs get theirs at different moments of the second, not
 * all at once.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

final class QuoteFeed {

    private final Data data;
    private final Map<WebSocket, Set<String>> subscriptions = new ConcurrentHashMap<>();
    private final ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "stub-server-quotes");
        thread.setDaemon(true);
        return thread;
    });
    private long tick;
    /** Tenths of a second since the feed started: each second's ticks are spread over its ten steps. */
    private long step;

    QuoteFeed(Data data) {
        this.data = data;
        ticker.scheduleAtFixedRate(this::sendAll, 100, 100, TimeUnit.MILLISECONDS);
    }

    WebSocketListener newListener() {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                subscriptions.put(webSocket, ConcurrentHashMap.newKeySet());
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                receive(webSocket, text);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                subscriptions.remove(webSocket);
                webSocket.close(code, null);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                subscriptions.remove(webSocket);
            }
        };
    }

    /** The quote channels (e.g. "pid-21") that the open sockets are subscribed to. */
    Set<String> subscribed() {
        Set<String> channels = new java.util.TreeSet<>();
        subscriptions.values().forEach(channels::addAll);
        return channels;
    }

    void stop() {
        ticker.shutdownNow();
        for (WebSocket socket : subscriptions.keySet()) {
            socket.close(1001, null);
        }
        subscriptions.clear();
    }

    private void receive(WebSocket socket, String text) {
        Set<String> subscribed = subscriptions.computeIfAbsent(socket, s -> ConcurrentHashMap.newKeySet());
        JsonObject message;
        try {
            message = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String event = Json.str(message, "_event", "");
        if (event.equals("clearsubscribes")) {
            subscribed.clear();
        } else if (event.equals("subscribe") || event.equals("bulk-subscribe")) {
            for (String channel : Json.str(message, "message", "").split("%%")) {
                String name = channel.endsWith(":") ? channel.substring(0, channel.length() - 1) : channel;
                if (name.startsWith("pid-") || name.startsWith("pidExt-")) {
                    subscribed.add(name);
                    send(socket, name);
                } else if (name.startsWith("event-")) {
                    sendEvent(socket, name);
                }
            }
        }
    }

    private void sendAll() {
        long slot = step++ % 10;
        if (slot == 0) {
            tick++;
        }
        for (Map.Entry<WebSocket, Set<String>> entry : subscriptions.entrySet()) {
            List<String> channels = new ArrayList<>(entry.getValue());
            Collections.sort(channels);
            for (int i = 0; i < channels.size(); i++) {
                if (i * 10L / channels.size() == slot) {
                    send(entry.getKey(), channels.get(i));
                }
            }
        }
    }

    /** The economic event's figures as they stand in the data (calendar.json "economic", by row_ID). */
    private void sendEvent(WebSocket socket, String channel) {
        String rowId = channel.substring("event-".length());
        for (com.google.gson.JsonElement item : data.calendar.getAsJsonArray("economic")) {
            JsonObject event = item.getAsJsonObject();
            if (Json.str(event, "row_ID", "").equals(rowId)) {
                JsonObject update = Json.obj("event_ID", rowId, "actual", Json.str(event, "event_actual", ""),
                        "forecast", Json.str(event, "event_forecast", ""), "previous", Json.str(event, "event_previous", ""),
                        "rev_from", Json.str(event, "event_revised_from", ""), "rev_from_col", Json.str(event, "event_revised_color", ""),
                        "actual_color", Json.str(event, "event_actual_color", ""));
                socket.send(Json.obj("message", channel + "::" + update).toString());
            }
        }
    }

    private void send(WebSocket socket, String channel) {
        long pairId = Long.parseLong(channel.substring(channel.indexOf('-') + 1));
        JsonObject pair = data.pair(pairId);
        if (pair == null) {
            pair = data.realTimePair(pairId);
        }
        if (pair == null) {
            return;
        }
        JsonObject quote = Quotes.tick(pair, tick);
        // A real-time twin's ticks come under its own id.
        quote.addProperty("pid", String.valueOf(pairId));
        JsonObject envelope = new JsonObject();
        envelope.addProperty("message", channel + "::" + quote);
        socket.send(envelope.toString());
    }
}
