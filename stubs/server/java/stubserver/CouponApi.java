// Stands in for the coupon site's cache API (GET /qs/cache.php?coupon_no=: one coupon's fields as a
// name/value list, from the seed coupons) and the car-navigation app's URL API (POST
// /navicon/createNaviConURL: a URL scheme that sets the given place as the destination).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import static stubserver.StubServer.*;

final class CouponApi {
    private CouponApi() {
    }

    /** Every field of the coupon with that number, plus the URL it is cached under; 404 when there is none. */
    static JsonElement cache(Req r) {
        for (JsonObject c : coupons) {
            if (s(c, "COUPON_NO").equals(r.p("coupon_no")) && !r.p("coupon_no").isEmpty()) {
                JsonArray fields = new JsonArray();
                for (Map.Entry<String, JsonElement> e : c.entrySet()) fields.add(field(e.getKey(), s(c, e.getKey())));
                fields.add(field("cacheUrl", "http://127.0.0.1:" + PORT + r.path + "?coupon_no=" + r.p("coupon_no")));
                JsonObject o = new JsonObject();
                o.add("fields", fields);
                return o;
            }
        }
        throw new Fail(404);
    }

    private static JsonObject field(String name, String value) {
        JsonObject f = new JsonObject();
        f.addProperty("name", name);
        f.addProperty("value", value);
        return f;
    }

    /** ret 1 / code 200 and the URL-encoded scheme for a named "lat,lng"; ret 0 / code 400 otherwise. */
    static JsonElement naviConUrl(Req r) {
        JsonObject o = new JsonObject();
        String[] ll = r.p("coordinates1").split(",");
        boolean ok = !r.p("apikey").isEmpty() && !r.p("regid").isEmpty() && !r.p("name1").isEmpty() && ll.length == 2;
        try {
            if (ok) Double.parseDouble(ll[0]);
            if (ok) Double.parseDouble(ll[1]);
        } catch (NumberFormatException e) {
            ok = false;
        }
        o.addProperty("ret", ok ? 1 : 0);
        o.addProperty("code", ok ? 200 : 400);
        o.addProperty("message", ok ? "OK" : "invalid parameter");
        String scheme = "navicon://setPOI?ver=" + r.p("ver") + "&ll=" + r.p("coordinates1") + "&name="
                + URLEncoder.encode(r.p("name1"), StandardCharsets.UTF_8);
        o.addProperty("urlschema", ok ? URLEncoder.encode(scheme, StandardCharsets.UTF_8) : "");
        return o;
    }
}
