// Stand-in for the app's admin-panel server, which can't be had here (see the class comment).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in for the app's admin-panel server, which is not available here. It answers the JSON API
 * of rests.ApiInterface and the quiz request of quiz.RequestQuestionService, under /api/, from the
 * rows of one data file: the path in system property standin.data, else stubs/server/data.json
 * relative to the working directory. Paging, search, counts and view counts are computed per
 * request; view counts grow in memory and start again from the file on each start. The api_key
 * parameter is accepted and ignored. Uploaded images are served under /upload/ from the folder
 * upload beside the data file. Requests are answered one at a time on the server's single
 * dispatcher thread.
 */
public class StandInServer {

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject data;
    private final Path uploads;
    private final HttpServer server;

    private StandInServer(int port) throws IOException {
        String path = System.getProperty("standin.data", "stubs/server/data.json");
        try (Reader reader = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, JsonObject.class);
        }
        uploads = Paths.get(path).toAbsolutePath().getParent().resolve("upload").normalize();
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", this::handle);
    }

    /**
     * Serves on the port in args[0], or 8765, until the process is stopped.
     */
    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        Thread.currentThread().join();
    }

    /**
     * Loads the data file and returns a server that is already listening on the port.
     */
    public static StandInServer start(int port) throws IOException {
        StandInServer standInServer = new StandInServer(port);
        standInServer.server.start();
        return standInServer;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String uri = exchange.getRequestURI().getPath();
        if (uri.startsWith("/upload/")) {
            upload(exchange, uri.substring("/upload/".length()));
            return;
        }
        int code = 200;
        JsonObject body;
        try {
            body = answer(uri, query(exchange.getRequestURI().getRawQuery()));
            if (body == null) {
                code = 404;
                body = status("1");
            }
        } catch (RuntimeException e) {
            code = 500;
            body = status("1");
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Answers with the uploaded file at the relative path, typed by its extension, or 404 where
     * there is no such file (or the path leads out of the upload folder).
     */
    private void upload(HttpExchange exchange, String name) throws IOException {
        Path file = uploads.resolve(name).normalize();
        if (!file.startsWith(uploads) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        exchange.sendResponseHeaders(200, Files.size(file));
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file, out);
        }
    }

    /**
     * Builds the answer for one API path, or null for an unknown path.
     */
    private JsonObject answer(String path, Map<String, String> q) {
        switch (path) {
            case "/api/get_settings":
                return with(status("0"), "data", data.get("settings"));
            case "/api/get_category":
                return with(status("0"), "categories", courseCategories());
            case "/api/get_question_category":
                return with(status("0"), "categories", englishTopics());
            case "/api/get_slider":
                return with(status("0"), "slider", data.get("slider"));
            case "/api/get_latest":
                return with(status("0"), "latest", data.get("latest"));
            case "/api/get_quiz_category":
                return with(status("0"), "quiz", quizCategories());
            case "/api/get_category_details": {
                int cid = number(q, "cid", 0);
                return page(channels(c -> c.get("category_id").getAsInt() == cid, null), q, "posts");
            }
            case "/api/get_recent":
                // Newest first: a higher id is a newer channel.
                return page(channels(c -> true, Comparator.comparingInt((JsonObject c) -> c.get("id").getAsInt()).reversed()), q, "posts");
            case "/api/get_popular":
                return page(channels(c -> true, Comparator.comparingInt((JsonObject c) -> c.get("total_count").getAsInt()).reversed()), q, "posts");
            case "/api/get_search": {
                String search = text(q, "search").toLowerCase(Locale.ROOT);
                List<JsonObject> found = channels(c -> c.get("channel_name").getAsString().toLowerCase(Locale.ROOT).contains(search), null);
                JsonObject result = with(status("0"), "count_total", found.size());
                return with(result, "posts", array(found.subList(0, Math.min(found.size(), number(q, "count", 20)))));
            }
            case "/api/view_count":
                return viewCount(text(q, "channel_id"));
            case "/api/get_question_details": {
                String topicId = text(q, "topic_id");
                return page(rows("english_questions", r -> r.get("topic").getAsString().equals(topicId)), q, "categories");
            }
            case "/api/get_quiz_question_pages": {
                String category = text(q, "category");
                List<JsonObject> questions = new ArrayList<>();
                for (JsonObject r : rows("questions", r -> r.get("category").getAsString().equals(category))) {
                    JsonObject question = r.deepCopy();
                    question.remove("incorrect_answers");
                    questions.add(question);
                }
                return page(questions, q, "categories");
            }
            case "/api/get_notification":
                return page(rows("notifications", r -> true), q, "posts");
            case "/api/get_quiz_questions": {
                // An empty category stands for all categories (the challenge).
                String category = text(q, "category");
                List<JsonObject> found = rows("questions", r -> category.isEmpty() || r.get("category").getAsString().equals(category));
                List<JsonObject> questions = new ArrayList<>();
                for (JsonObject r : found.subList(0, Math.min(found.size(), number(q, "amount", 10)))) {
                    JsonObject question = r.deepCopy();
                    question.remove("id");
                    questions.add(question);
                }
                return with(status("0"), "questions", array(questions));
            }
            default:
                return null;
        }
    }

    /**
     * Adds one to the channel's view count and answers with the new count.
     */
    private JsonObject viewCount(String channelId) {
        for (JsonObject channel : rows("channels", c -> c.get("channel_id").getAsString().equals(channelId))) {
            channel.addProperty("total_count", channel.get("total_count").getAsInt() + 1);
            JsonObject count = new JsonObject();
            count.add("id", channel.get("id"));
            count.add("channel_description", channel.get("channel_description"));
            count.add("total_count", channel.get("total_count"));
            return with(status("0"), "data", count);
        }
        return status("1");
    }

    /**
     * The course categories, each with item_count set to the number of its channels.
     */
    private JsonArray courseCategories() {
        List<JsonObject> categories = new ArrayList<>();
        for (JsonObject r : rows("categories", r -> true)) {
            int cid = r.get("cid").getAsInt();
            JsonObject category = r.deepCopy();
            category.addProperty("item_count", rows("channels", c -> c.get("category_id").getAsInt() == cid).size() + " Items");
            categories.add(category);
        }
        return array(categories);
    }

    /**
     * The English topics, each with question_count set to the number of its questions.
     */
    private JsonArray englishTopics() {
        List<JsonObject> topics = new ArrayList<>();
        for (JsonObject r : rows("topics", r -> true)) {
            String topicId = r.get("topic_id").getAsString();
            JsonObject topic = r.deepCopy();
            topic.addProperty("question_count", rows("english_questions", e -> e.get("topic").getAsString().equals(topicId)).size());
            topics.add(topic);
        }
        return array(topics);
    }

    /**
     * The quiz categories, each with count set to the number of its questions.
     */
    private JsonArray quizCategories() {
        List<JsonObject> categories = new ArrayList<>();
        for (JsonObject r : rows("quiz_categories", r -> true)) {
            String name = r.get("category").getAsString();
            JsonObject category = r.deepCopy();
            category.addProperty("count", rows("questions", e -> e.get("category").getAsString().equals(name)).size());
            categories.add(category);
        }
        return array(categories);
    }

    /**
     * Copies of the matching channels, in data order or sorted, each with category_name filled in
     * from its course category and its current view count.
     */
    private List<JsonObject> channels(Predicate<JsonObject> filter, Comparator<JsonObject> order) {
        Map<Integer, String> names = new HashMap<>();
        for (JsonObject category : rows("categories", r -> true)) {
            names.put(category.get("cid").getAsInt(), category.get("category_name").getAsString());
        }
        List<JsonObject> channels = new ArrayList<>();
        for (JsonObject r : rows("channels", filter)) {
            JsonObject channel = r.deepCopy();
            channel.addProperty("category_name", names.get(r.get("category_id").getAsInt()));
            channels.add(channel);
        }
        if (order != null) {
            channels.sort(order);
        }
        return channels;
    }

    /**
     * The rows of one list in the data file that match the filter, in data order. The rows are the
     * stored objects themselves, not copies.
     */
    private List<JsonObject> rows(String name, Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray(name)) {
            if (filter.test(element.getAsJsonObject())) {
                rows.add(element.getAsJsonObject());
            }
        }
        return rows;
    }

    /**
     * One page of the rows, from the 1-based page and the page size count, with count_total set to
     * the number of all rows.
     */
    private JsonObject page(List<JsonObject> rows, Map<String, String> q, String listName) {
        int count = number(q, "count", 25);
        int from = Math.min(rows.size(), (number(q, "page", 1) - 1) * count);
        JsonObject result = with(status("0"), "count_total", rows.size());
        return with(result, listName, array(rows.subList(from, Math.min(rows.size(), from + count))));
    }

    private static JsonObject status(String status) {
        JsonObject result = new JsonObject();
        result.addProperty("status", status);
        return result;
    }

    private static JsonObject with(JsonObject object, String name, JsonElement value) {
        object.add(name, value);
        return object;
    }

    private static JsonObject with(JsonObject object, String name, int value) {
        object.addProperty(name, value);
        return object;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(row);
        }
        return array;
    }

    private static String text(Map<String, String> q, String name) {
        return q.getOrDefault(name, "");
    }

    private static int number(Map<String, String> q, String name, int fallback) {
        return q.containsKey(name) ? Integer.parseInt(q.get(name)) : fallback;
    }

    /**
     * Decodes a raw query string. A name given twice keeps its last value.
     */
    private static Map<String, String> query(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> q = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                q.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return q;
    }

}
