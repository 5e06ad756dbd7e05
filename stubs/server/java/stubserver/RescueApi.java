// Stands in for the app's rescue REST API (/rescue/: userInfo, token, order GET/POST/PUT, orderControl,
// version, mstInfo, carInfo, fuzzyOrder, orderImage) and the rescue chat (/chat/messages). Rescue users
// and their access tokens, orders and the rescue car, which drives toward the order's place on each
// carInfo call, live in StubServer's state; master data comes from stubserver/master.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

final class RescueApi {
    static final double CAR_STEP_METRES = 1000;     // how far the car drives between two carInfo calls
    static final double CAR_SPEED_MPS = 30000 / 3600.0;
    static final double DISPATCH_OFFSET_DEG = 0.045; // the car sets out about 5 km north of the place

    private RescueApi() {
    }

    static JsonElement rescue(Req r, String name) {
        JsonObject o = new JsonObject();
        if (name.equals("userInfo") && r.method.equals("POST")) {
            JsonObject user = null;
            for (JsonObject u : rescueUsers.values()) if (s(u, "deviceToken").equals(r.p("deviceToken"))) user = u;
            if (user == null) {
                user = new JsonObject();
                user.addProperty("userId", "U" + nextId());
                for (Map.Entry<String, List<String>> e : r.params.entrySet()) user.addProperty(e.getKey(), e.getValue().get(0));
                rescueUsers.put(s(user, "userId"), user);
            }
            o.addProperty("userId", s(user, "userId"));
            o.addProperty("accessToken", newToken(user));
            return o;
        }
        JsonObject user = rescueTokens.get(r.header("accessToken"));
        String claimed = r.header("rs-token").isEmpty() ? r.header("userId") : r.header("rs-token");
        if (user == null || !(claimed.isEmpty() || claimed.equals(s(user, "userId")))) throw new Fail(401);
        switch (r.method + " " + name) {
            case "GET token":
                o.addProperty("accessToken", newToken(user));
                return o;
            case "GET orderControl":
                o.addProperty("operationFlg", maintenance ? "2" : orderClosed ? "1" : "0");
                return o;
            case "GET version":
                JsonArray versions = new JsonArray();
                for (JsonElement v : master.getAsJsonArray("versionInfo")) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("key", s(v.getAsJsonObject(), "key"));
                    entry.addProperty("version", s(v.getAsJsonObject(), "version"));
                    versions.add(entry);
                }
                o.add("versionInfo", versions);
                return o;
            case "GET mstInfo":
                for (String wanted : r.all("masterTypeList")) {
                    for (JsonElement v : master.getAsJsonArray("versionInfo")) {
                        String list = s(v.getAsJsonObject(), "list");
                        if (s(v.getAsJsonObject(), "key").equals(wanted) && master.has(list)) o.add(list, master.get(list));
                    }
                }
                return o;
            case "GET order":
                JsonArray list = new JsonArray();
                for (JsonObject order : orders.values()) {
                    if (s(order, "userId").equals(s(user, "userId")) && !order.has("reliefCancelDt")) list.add(order);
                }
                o.add("orderInfoList", list);
                return o;
            case "POST order":
                if (maintenance || orderClosed) throw new Fail(503);
                return newOrder(r, user);
            case "POST fuzzyOrder":
                return newOrder(r, user);
            case "PUT order":
                JsonObject cancelled = ownOrder(user, r.p("appOrderNum"));
                if (cancelled.get("receptionStts").getAsInt() >= 6) throw new Fail(409);
                cancelled.addProperty("reliefCancelDt", now(0));
                cancelled.addProperty("cancelCode", r.p("cancelReasonCode"));
                cancelled.addProperty("cancelReason", r.p("supplementaryInfo"));
                rescueCars.remove(s(cancelled, "appOrderNum"));
                o.addProperty("status", "OK");
                o.addProperty("appOrderNum", s(cancelled, "appOrderNum"));
                return o;
            case "GET carInfo":
                return carInfo(ownOrder(user, r.p("appOrderNum")));
            case "POST orderImage":
                JsonObject order = ownOrder(user, r.p("appOrderNum"));
                if (r.p("image").isEmpty()) throw new Fail(400);
                order.addProperty("imageBytes", r.p("image"));
                o.addProperty("status", "OK");
                return o;
            default:
                throw new Fail(404);
        }
    }

    static String newToken(JsonObject user) {
        String t = randomHex(16);
        rescueTokens.put(t, user);
        return t;
    }

    static JsonObject ownOrder(JsonObject user, String appOrderNum) {
        JsonObject order = orders.get(appOrderNum);
        if (order == null || order.has("reliefCancelDt") || !s(order, "userId").equals(s(user, "userId"))) throw new Fail(404);
        return order;
    }

    /** Stores what the app sent, numbered; the call centre takes it from status "1" (受付中). */
    static JsonObject newOrder(Req r, JsonObject user) {
        JsonObject order = new JsonObject();
        for (Map.Entry<String, List<String>> e : r.params.entrySet()) {
            if (!e.getValue().get(0).isEmpty()) order.addProperty(e.getKey(), e.getValue().get(0));
        }
        String number = today() + nextId();
        order.addProperty("appOrderNum", number);
        order.addProperty("userId", s(user, "userId"));
        order.addProperty("receptionStts", "1");
        order.addProperty("insDt", now(0));
        orders.put(number, order);
        JsonObject o = new JsonObject();
        o.addProperty("appOrderNum", number);
        o.addProperty("receptionStts", "1");
        o.addProperty("insDt", s(order, "insDt"));
        return o;
    }

    static String advance(String appOrderNum) {
        JsonObject order = orders.get(appOrderNum);
        if (order == null || order.has("reliefCancelDt")) throw new Fail(404);
        int status = Math.min(6, order.get("receptionStts").getAsInt() + 1);
        order.addProperty("receptionStts", String.valueOf(status));
        if (status == 4) {        // 出動: a car sets out toward the place
            double[] place = place(order);
            rescueCars.put(appOrderNum, new double[]{place[0] + DISPATCH_OFFSET_DEG, place[1]});
            order.addProperty("operationDt", now(0));
            order.addProperty("arrivalScheduleDt", now(Math.round(distance(place[0] + DISPATCH_OFFSET_DEG, place[1], place[0], place[1]) / CAR_SPEED_MPS)));
        } else if (status == 5) {
            arrive(order);
        } else if (status == 6) {
            order.addProperty("completeDt", now(0));
            rescueCars.remove(appOrderNum);
        }
        return String.valueOf(status);
    }

    /** While the car is out (status 4) each call drives it one step closer; at the place it arrives (status 5). */
    static JsonObject carInfo(JsonObject order) {
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        double[] car = rescueCars.get(s(order, "appOrderNum"));
        if (car != null) {
            double[] place = place(order);
            if (s(order, "receptionStts").equals("4")) {
                double left = distance(car[0], car[1], place[0], place[1]);
                if (left <= CAR_STEP_METRES) {
                    car = arrive(order);
                } else {
                    car[0] += (place[0] - car[0]) * CAR_STEP_METRES / left;
                    car[1] += (place[1] - car[1]) * CAR_STEP_METRES / left;
                    order.addProperty("arrivalScheduleDt", now(Math.round((left - CAR_STEP_METRES) / CAR_SPEED_MPS)));
                }
            }
            JsonObject info = new JsonObject();
            info.addProperty("appOrderNum", s(order, "appOrderNum"));
            info.addProperty("latitude", String.valueOf(car[0]));
            info.addProperty("longitude", String.valueOf(car[1]));
            info.addProperty("arrivalScheduleDt", s(order, "arrivalScheduleDt"));
            list.add(info);
        }
        o.add("carInfoList", list);
        return o;
    }

    static double[] arrive(JsonObject order) {
        double[] place = place(order);
        rescueCars.put(s(order, "appOrderNum"), place);
        order.addProperty("receptionStts", "5");
        order.addProperty("arrivalScheduleDt", now(0));
        order.addProperty("arrivalDt", now(0));
        return place;
    }

    static double[] place(JsonObject order) {
        try {
            return new double[]{Double.parseDouble(s(order, "latitude")), Double.parseDouble(s(order, "longitude"))};
        } catch (NumberFormatException e) {
            return new double[]{0, 0};
        }
    }

    /** Metres between two points (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    // GET ?roomID= -> {"messages":[...]}; POST {"roomID","userID","name","text"} -> the stored message.
    // The room is an order; posting marks the earlier messages of the others as seen by the poster.
    static JsonElement chat(Req r) {
        if (r.method.equals("GET")) {
            if (!orders.containsKey(r.p("roomID"))) throw new Fail(404);
            JsonObject o = new JsonObject();
            o.add("messages", GSON.toJsonTree(chats.getOrDefault(r.p("roomID"), List.of())));
            return o;
        }
        JsonObject in = r.json();
        String room = s(in, "roomID"), userId = s(in, "userID");
        if (!orders.containsKey(room) || userId.isEmpty() || s(in, "text").trim().isEmpty()) throw new Fail(400);
        List<JsonObject> messages = chats.computeIfAbsent(room, k -> new ArrayList<>());
        JsonObject seenBy = new JsonObject();
        JsonObject seer = new JsonObject();
        seer.addProperty("userID", userId);
        seenBy.add("user", seer);
        for (JsonObject earlier : messages) {
            if (!s(earlier.getAsJsonObject("user"), "userID").equals(userId) && !earlier.getAsJsonArray("seenBy").contains(seenBy)) {
                earlier.getAsJsonArray("seenBy").add(seenBy);
            }
        }
        JsonObject author = new JsonObject();
        author.addProperty("userID", userId);
        author.addProperty("name", s(in, "name"));
        JsonObject message = new JsonObject();
        message.addProperty("_id", "c" + nextId());
        message.addProperty("roomID", room);
        message.add("user", author);
        message.addProperty("text", s(in, "text"));
        message.addProperty("created", now(0));
        message.add("seenBy", new JsonArray());
        messages.add(message);
        return message;
    }
}
