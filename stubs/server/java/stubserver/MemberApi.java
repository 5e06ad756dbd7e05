// Stands in for the app's member web API (POST scripts under /member/, Basic auth) and the member car API
// (/digitalmember/carlist, carregist, news): members, passwords, tokens, SSO sessions, cars, insurance,
// dealers, messages, information and password-reset codes, kept in StubServer's state. Answers use the
// envelope the app's models read: status OK/NG/HOLD, messagearray, errorCode/errorMessage.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.*;

/**
 * Answers the member API from the shared in-memory state: script and digital pick a handler by
 * script or path name and return its JSON answer, or throw Fail for an HTTP error. script first
 * checks the Basic credentials from config, then serves the scripts that need no login, and only
 * after that resolves the token to a member for the rest. Logins add a token to tokens, and every
 * login answer also adds a session to sessions. Both point at the same member object, so edits
 * made through either reach that member. Each member's "cars" array holds entries with a "car"
 * object and optional "insurance" and "dealer" objects.
 */
final class MemberApi {
    static final String ER_AUTH = "ER000801";     // login data no longer valid: the app logs out
    static final String ER_UPDATE = "ER001901";   // the app must be updated
    /**
     * Keys every new car starts with, each empty, and the only keys carRegist takes from a
     * request.
     */
    static final String[] CAR_FIELDS = {"cartype", "vehiclecode", "makercode", "maker", "namecode", "name", "nameother",
            "colorcode", "color", "prcd", "prefecture", "bikename", "placecode", "place", "class", "division", "number",
            "weight", "maximumload", "vin", "form", "modelyear", "expiration"};
    /**
     * Fields partRegist writes for a car's part; a dealer also gets carid.
     */
    static final String[] INSURANCE_FIELDS = {"company", "expiration", "policynumber", "tel", "staff"};
    static final String[] DEALER_FIELDS = {"class", "maker", "prcd", "prefecture", "city", "shop", "tel", "staff"};
    /**
     * Copied into the member data that loginResult encrypts.
     */
    static final String[] PROFILE_FIELDS = {"mailaddress", "number", "applnumber", "name", "romaji", "kana",
            "expiredate", "registereddate", "issuedate", "type"};

    private MemberApi() {
    }

    static JsonElement script(Req r, String script) {
        // The expected header is rebuilt from config on every call. Any other Authorization value
        // ends the request with 401 before any script runs.
        String basic = "Basic " + Base64.getEncoder().encodeToString(
                (s(config, "apiUser") + ":" + s(config, "apiPass")).getBytes(StandardCharsets.UTF_8));
        if (!r.header("Authorization").equals(basic)) throw new Fail(401);
        // Scripts in this switch do their own token checks or need none; a name not listed falls
        // through to the token lookup below.
        switch (script) {
            case "versioncheck.php": return versionCheck(r.p("version"));
            case "numbercheck.php": return numberCheck(r);
            case "logincheck.php": return loginCheck(r);
            case "qrcodecheck.php": return qrCodeCheck(r);
            case "updatecheck.php": return updateCheck(r);
            case "updateprofile.php": return updateProfile(r);
            case "sessioncheck.php": return sessionCheck(r);
            case "firebasecheck.php": return firebaseCheck(r);
            case "unsubscribe.php": return unsubscribe(r);
            case "information.php": return withList(ok(), "information", information);
            case "informationcheck.php": return withList(ok(), "informationdate", dates(information));
            case "authcodeget.php": return authCodeGet(r);
            case "resetpasswordcode.php": return resetPasswordCode(r);
            case "resetpassword.php": return resetPassword(r);
            case "geocoding.php": return geocoding(r);
            default: break;
        }
        // An unknown script name therefore gets ER_AUTH when the token is unknown, and 404 only
        // when the token is valid.
        JsonObject m = tokens.get(r.p("token"));     // the rest need a logged-in member
        if (m == null) return ng(ER_AUTH, "ログイン情報の有効期限が切れました。再度ログインしてください。");
        switch (script) {
            case "message.php": return withList(ok(), "message", list(m.getAsJsonArray("messages")));
            case "messagecheck.php": return withList(ok(), "messagedate", dates(list(m.getAsJsonArray("messages"))));
            case "carlist.php": return carList(m);
            case "carget.php": return carGet(m, r.p("carid"));
            case "carregist.php": return carRegist(m, r);
            case "cardelete.php": return carDelete(m, r.p("carid"));
            case "insuranceregist.php": return partRegist(m, r, "insurance", INSURANCE_FIELDS, "insurancedata");
            case "insurancedelete.php": return partDelete(m, "insurance", r.p("insuranceid"));
            case "dealerregist.php": return partRegist(m, r, "dealer", DEALER_FIELDS, "dealerdata");
            case "dealerdelete.php": return partDelete(m, "dealer", r.p("dealerid"));
            // carInspection does not read the member, but it still needs a valid token here.
            case "carinspection.php": return carInspection(r);
            default: throw new Fail(404);
        }
    }

    /** /digitalmember/: the same member cars, plus busy-alert news by prefecture. */
    static JsonElement digital(Req r, String name) {
        JsonObject m = tokens.get(r.p("token"));
        if (name.equals("news")) {
            // For news the token is optional: an empty one is accepted, but a non-empty unknown
            // one gets ER_AUTH.
            if (m == null && !r.p("token").isEmpty()) return ng(ER_AUTH, "ログイン情報の有効期限が切れました。再度ログインしてください。");
            JsonArray list = new JsonArray();
            // Only news whose prcd equals the request's prcd exactly is returned; no match gives
            // an empty list, not an error.
            for (JsonObject n : news) if (s(n, "prcd").equals(r.p("prcd"))) list.add(n);
            JsonObject o = ok();
            o.add("news", list);
            return o;
        }
        if (m == null) return ng(ER_AUTH, "ログイン情報の有効期限が切れました。再度ログインしてください。");
        if (name.equals("carlist")) return carList(m);
        if (name.equals("carregist")) return carRegist(m, r);
        throw new Fail(404);
    }

    // ---- version, login, sessions ----

    static JsonObject versionCheck(String version) {
        // forceUpdate overrides the version, and this NG carries no errorCode. With minVersion 2.0
        // and latestVersion 2.3, version 1.9 gives NG, 2.1 gives HOLD, and 2.3 or later gives OK.
        if (forceUpdate || compareVersion(version, s(config, "minVersion")) < 0) {
            return ng(null, s(config, "forceUpdateMessage"));
        }
        JsonObject o = compareVersion(version, s(config, "latestVersion")) < 0 ? status("HOLD") : ok();
        o.add("messagearray", new JsonArray());
        return o;
    }

    static JsonObject numberCheck(Req r) {
        JsonObject m = findMember(r.p("number"));
        JsonObject o = ok();
        o.addProperty("version", s(config, "latestVersion"));
        // Status is OK even when no member matches; the app tells the cases apart by type, which
        // is "none" or the member's login kind.
        if (m == null) {
            o.addProperty("type", "none");
            o.add("messagearray", messages("入力された番号の会員情報が見つかりません。番号をお確かめください。"));
        } else {
            o.addProperty("type", s(m, "login"));
            o.addProperty("number", r.p("number"));
        }
        return o;
    }

    static JsonObject loginCheck(Req r) {
        String type = r.p("type");
        JsonObject m;
        if (type.equals("sso")) {
            m = sessions.get(r.p("session"));
            if (m == null) return ng(null, "ログインの有効期限が切れました。もう一度ログインしてください。");
        } else {
            boolean provisory = type.equals("provisory"), company = r.p("company").equals("1");
            // Provisory logins look the member up by applnumber, others by loginid; findMember
            // also accepts a mail address for either.
            m = findMember(provisory ? r.p("applnumber") : r.p("loginid"));
            String kind = m == null ? "" : s(m, "login");
            // Rejected unless both the provisory flag and the company flag agree with the stored
            // member. Paper members skip the password test, so they reach the paper answer below.
            if (m == null || provisory != kind.equals("provisory") || company != b(m, "company")
                    || (!kind.equals("paper") && !s(m, "password").equals(r.p("loginpass")))) {
                return ng(null, company ? "法人・施設会員の会員番号が正しくありません。" : "会員番号またはパスワードが正しくありません。");
            }
            if (s(m, "login").equals("paper")) {   // no web registration yet: the app shows its login error screen
                JsonObject o = ok();
                o.addProperty("type", "paper");
                return o;
            }
        }
        // Every successful login mints a new token; tokens from earlier logins stay mapped to the
        // member.
        return loginResult(m, newToken(m), r.p("key"));
    }

    static JsonObject qrCodeCheck(Req r) {
        for (JsonObject m : members) {
            // A member without a qrcode never matches, so an empty qrcode never logs in. The name
            // may match either the stored name or the romaji, with half- and full-width spaces
            // ignored.
            if (!s(m, "qrcode").isEmpty() && s(m, "qrcode").equals(r.p("qrcode"))
                    && (plain(s(m, "name")).equals(plain(r.p("qrname"))) || plain(s(m, "romaji")).equals(plain(r.p("qrname"))))) {
                return loginResult(m, newToken(m), r.p("key"));
            }
        }
        return ng(null, "QRコードの会員情報が見つかりません。");
    }

    static JsonObject updateCheck(Req r) {
        JsonObject m = tokens.get(r.p("token"));
        // The token must belong to a member whose number or applnumber is the number sent.
        if (m == null || !(s(m, "number").equals(r.p("number")) || s(m, "applnumber").equals(r.p("number")))) {
            return ng(ER_AUTH, "ログイン情報の有効期限が切れました。再度ログインしてください。");
        }
        // Same version test as versionCheck, but here the NG carries ER_UPDATE.
        if (forceUpdate || compareVersion(r.p("version"), s(config, "minVersion")) < 0) {
            return ng(ER_UPDATE, s(config, "forceUpdateMessage"));
        }
        // Keeps the token the app already holds; only a new session is made.
        return loginResult(m, r.p("token"), r.p("key"));
    }

    static JsonObject updateProfile(Req r) {
        JsonObject m = tokens.get(r.p("token"));
        if (m == null) return ng(ER_AUTH, "ログイン情報の有効期限が切れました。再度ログインしてください。");
        if (r.p("password").isEmpty()) return ng(null, "パスワードを入力してください。");   // the app sends no mail address
        m.addProperty("password", r.p("password"));
        // ownpassword records that a provisory member has replaced the seed password, which
        // loginResult then reports.
        m.addProperty("ownpassword", true);
        // An empty mailaddress keeps the stored one.
        if (!r.p("mailaddress").isEmpty()) m.addProperty("mailaddress", r.p("mailaddress"));
        return loginResult(m, r.p("token"), r.p("key"));
    }

    static JsonObject sessionCheck(Req r) {
        JsonObject m = sessions.get(r.p("session"));
        if (m == null) return ng(null, "ログインの有効期限が切れました。もう一度ログインしてください。");
        JsonObject o = ok();
        // The same session id comes back unchanged; no new session is made.
        o.addProperty("snid", r.p("session"));
        o.addProperty("version", s(config, "latestVersion"));
        return o;
    }

    // A seamless id from a link is a session handed over from the web: it becomes a new session of the app.
    static JsonObject firebaseCheck(Req r) {
        JsonObject m = sessions.get(r.p("seamlessid"));
        if (m == null) return ng(null, "リンクの有効期限が切れました。");
        JsonObject o = ok();
        // The seamless id stays in sessions and can still be used after this call.
        o.addProperty("snid", newSession(m));
        return o;
    }

    static JsonObject unsubscribe(Req r) {
        JsonObject m = tokens.remove(r.p("token"));
        if (m == null) return ng(ER_AUTH, "ログイン情報の有効期限が切れました。再度ログインしてください。");
        // Only the given token is removed. Sessions are compared by object identity, so every
        // session of this member is dropped, whichever login made it.
        sessions.values().removeIf(x -> x == m);
        return ok();
    }

    /** The LoginBaseModel answer; member data AES-encrypted with the key the app sent RSA-wrapped. */
    static JsonObject loginResult(JsonObject m, String token, String wrappedKey) {
        // A key that cannot be unwrapped gives NG. The token passed in was already stored by the
        // caller, so it stays in tokens.
        String[] keyIv = unwrapAesKey(wrappedKey);
        if (keyIv == null) return ng(null, "通信データを確認できませんでした。アプリを再起動してください。");
        boolean company = b(m, "company");
        JsonObject o = ok();
        o.addProperty("version", s(config, "latestVersion"));
        o.addProperty("type", s(m, "login"));
        o.addProperty("token", token);
        o.addProperty("snid", newSession(m));
        // expiredate and today() are compared as strings, so both must share one fixed-width digit
        // format for the order to hold.
        o.addProperty("membershipcard", b(m, "canceled") ? "canceled" : s(m, "expiredate").compareTo(today()) < 0 ? "expired" : "valid");
        o.addProperty("mailaddress", company || !s(m, "mailaddress").isEmpty());
        // a provisory member's seed password is the provisional one: its own is set through updateprofile
        o.addProperty("password", company || !s(m, "password").isEmpty() && (!s(m, "login").equals("provisory") || b(m, "ownpassword")));
        o.add("messagearray", new JsonArray());
        // Only the member data is encrypted; the envelope fields above stay in clear.
        o.addProperty("data", aesEncrypt(GSON.toJson(memberData(m)), keyIv));
        return o;
    }

    static JsonObject memberData(JsonObject m) {
        JsonObject d = new JsonObject();
        for (String f : PROFILE_FIELDS) d.addProperty(f, s(m, f));
        // encrypt is the SHA-256 of the member number, not of the data.
        d.addProperty("encrypt", sha256(s(m, "number")));
        // A member without a plate still gets all five plate keys, read from an empty object.
        JsonObject plate = m.has("plate") ? m.getAsJsonObject("plate") : new JsonObject();
        JsonObject p = new JsonObject();
        for (String f : new String[]{"cartype", "place", "class", "division", "number"}) p.addProperty(f, s(plate, f));
        d.add("plate", p);
        // Whole years since registereddate (yyyyMMdd) in JST. Eight characters that are not a
        // valid date make LocalDate.parse throw.
        int years = s(m, "registereddate").length() == 8
                ? Period.between(LocalDate.parse(s(m, "registereddate"), DateTimeFormatter.BASIC_ISO_DATE), LocalDate.now(JST)).getYears() : 0;
        // Rounded down to tens and capped at 40: 27 years give 20, 53 give 40, and a date of any
        // other length gives 0.
        d.addProperty("brand", Math.min(40, years / 10 * 10));
        return d;
    }

    static JsonObject findMember(String numberOrMail) {
        // Returns the first member, in members order, whose number, applnumber or mailaddress
        // equals the text; null or empty text matches nobody.
        if (numberOrMail == null || numberOrMail.isEmpty()) return null;
        for (JsonObject m : members) {
            if (numberOrMail.equals(s(m, "number")) || numberOrMail.equals(s(m, "applnumber")) || numberOrMail.equals(s(m, "mailaddress"))) {
                return m;
            }
        }
        return null;
    }

    static String newToken(JsonObject m) {
        String t = randomHex(16);
        tokens.put(t, m);
        return t;
    }

    static String newSession(JsonObject m) {
        // Tokens and sessions are separate maps, so a token never works as a session id, nor the
        // other way round.
        String t = randomHex(20);
        sessions.put(t, m);
        return t;
    }

    // ---- passwords ----

    static JsonObject authCodeGet(Req r) {
        JsonObject m = findMember(r.p("loginid"));
        if (m == null || s(m, "mailaddress").isEmpty()) return ng(null, "会員番号が正しくないか、メールアドレスが登録されていません。");
        // Zero-padded to six digits, so 42 becomes "000042". A new request replaces the member's
        // earlier code and onetime.
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        String onetime = randomHex(16);
        // Stored under the member number even when loginid was an applnumber or mail address;
        // resetPasswordCode looks it up the same way.
        authCodes.put(s(m, "number"), new String[]{code, onetime});
        JsonObject mail = new JsonObject();
        mail.addProperty("to", s(m, "mailaddress"));
        mail.addProperty("subject", "認証コードのお知らせ");
        mail.addProperty("body", "認証コード: " + code);
        mail.addProperty("code", code);
        // The code is only recorded in mails; the answer carries just the onetime value.
        mails.add(mail);
        JsonObject o = ok();
        o.addProperty("onetime", onetime);
        return o;
    }

    static JsonObject resetPasswordCode(Req r) {
        JsonObject m = findMember(r.p("loginid"));
        String[] sent = m == null ? null : authCodes.get(s(m, "number"));
        // Both the code and the onetime value must match the pair stored last.
        if (sent == null || !sent[0].equals(r.p("authcode")) || !sent[1].equals(r.p("onetime"))) {
            return ng(null, "認証コードが正しくないか、有効期限が切れています。");
        }
        if (r.p("password").isEmpty()) return ng(null, "パスワードを入力してください。");
        // Removed only after every check passes, so a wrong code or an empty password leaves the
        // pair usable for another try.
        authCodes.remove(s(m, "number"));
        m.addProperty("password", r.p("password"));
        return ok();
    }

    static JsonObject resetPassword(Req r) {
        JsonObject m = findMember(r.p("number"));
        // The split name and kana are joined and compared with spaces removed; birthday must match
        // exactly, and tel after its hyphens are dropped.
        if (m == null || !plain(s(m, "name")).equals(plain(r.p("name1") + r.p("name2")))
                || !plain(s(m, "kana")).equals(plain(r.p("kana1") + r.p("kana2")))
                || !s(m, "birthday").equals(r.p("birthday")) || !s(m, "tel").equals(r.p("tel").replace("-", ""))) {
            return ng(null, "入力された内容が登録されている会員情報と一致しません。");
        }
        if (r.p("password").isEmpty()) return ng(null, "パスワードを入力してください。");
        // Unlike updateProfile, this does not set ownpassword.
        m.addProperty("password", r.p("password"));
        return ok();
    }

    // ---- cars, insurance, dealers ----

    static JsonObject carList(JsonObject m) {
        JsonObject o = ok();
        // A deep copy, so the answer shares nothing with the stored cars.
        o.add("cars", m.getAsJsonArray("cars").deepCopy());
        return o;
    }

    static JsonObject findCar(JsonObject m, String carId) {
        for (JsonElement e : m.getAsJsonArray("cars")) {
            // Ids are compared as strings; the first car with that id wins.
            if (s(e.getAsJsonObject().getAsJsonObject("car"), "id").equals(carId)) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonObject carGet(JsonObject m, String carId) {
        JsonObject entry = findCar(m, carId);
        if (entry == null) return ng(null, "車両情報が見つかりません。");
        JsonObject o = ok();
        // Unlike carList, this returns the stored car object itself.
        o.add("cardata", entry.getAsJsonObject("car"));
        return o;
    }

    static JsonObject carRegist(JsonObject m, Req r) {
        JsonObject entry = findCar(m, r.p("id"));
        // a new car comes with no id (E39) or "-1" (rescue CarDetailEditActivity)
        if (entry == null && !r.p("id").isEmpty() && !r.p("id").equals("-1")) return ng(null, "車両情報が見つかりません。");
        // cartype is checked before anything is created, so a bad value adds no car.
        if (!r.p("cartype").equals("0") && !r.p("cartype").equals("1")) return ng(null, "車種区分を選択してください。");
        if (entry == null) {
            entry = new JsonObject();
            JsonObject car = new JsonObject();
            // A new car gets a fresh id and every CAR_FIELDS key as an empty string before the
            // request's values are applied.
            car.addProperty("id", nextId());
            for (String f : CAR_FIELDS) car.addProperty(f, "");
            entry.add("car", car);
            m.getAsJsonArray("cars").add(entry);
        }
        JsonObject car = entry.getAsJsonObject("car");
        // Only parameters that were sent overwrite, so an update that omits a field keeps the
        // stored value.
        for (String f : CAR_FIELDS) if (r.params.containsKey(f)) car.addProperty(f, r.p(f));
        JsonObject o = ok();
        o.add("cardata", car);
        return o;
    }

    static JsonObject carDelete(JsonObject m, String carId) {
        JsonObject entry = findCar(m, carId);
        if (entry == null) return ng(null, "車両情報が見つかりません。");
        m.getAsJsonArray("cars").remove(entry);
        return ok();
    }

    /** insurance or dealer of one car: new when id is empty, else updated. */
    static JsonObject partRegist(JsonObject m, Req r, String part, String[] fields, String answerKey) {
        JsonObject entry = findCar(m, r.p("carid"));
        if (entry == null) return ng(null, "車両情報が見つかりません。");
        JsonObject data = entry.getAsJsonObject(part);
        // Each car holds at most one insurance and one dealer. With an empty id, a new part
        // replaces any existing one under a new id; a non-empty id must equal the stored part's
        // id, or the answer is NG.
        if (data == null || !s(data, "id").equals(r.p("id"))) {
            if (!r.p("id").isEmpty()) return ng(null, "登録情報が見つかりません。");
            data = new JsonObject();
            data.addProperty("id", nextId());
            entry.add(part, data);
        }
        // Every field is written from the request, whether sent or not, unlike carRegist.
        for (String f : fields) data.addProperty(f, r.p(f));
        if (part.equals("dealer")) data.addProperty("carid", r.p("carid"));
        JsonObject o = ok();
        o.add(answerKey, data);
        return o;
    }

    static JsonObject partDelete(JsonObject m, String part, String id) {
        // Searches all of the member's cars; the first part with a matching id is removed.
        for (JsonElement e : m.getAsJsonArray("cars")) {
            JsonObject data = e.getAsJsonObject().getAsJsonObject(part);
            if (data != null && s(data, "id").equals(id)) {
                e.getAsJsonObject().remove(part);
                return ok();
            }
        }
        return ng(null, "登録情報が見つかりません。");
    }

    // The certificate's second code carries the registration number ("品川 300 あ 12-34" or run together)
    // as its second "/" field; the sixth code is only on light cars. The car read from it goes to the
    // edit screen.
    private static final Pattern PLATE = Pattern.compile("^\\s*(\\D+?)\\s*(\\d{1,3})\\s*(\\D)\\s*([\\d-]+)\\s*$");

    static JsonObject carInspection(Req r) {
        String[] qr2 = r.p("qrtype2").split("/");
        // A run-together "品川300あ1234" gives place 品川, class 300, division あ and number 1234. The
        // first group is lazy, so the digits are left for the class.
        Matcher plate = qr2.length > 1 ? PLATE.matcher(qr2[1]) : null;
        // qrtype3 only has to be non-empty; its content is not read.
        if (plate == null || !plate.matches() || r.p("qrtype3").isEmpty()) return ng(null, "車検証の二次元コードを読み取れませんでした。");
        JsonObject car = new JsonObject();
        car.addProperty("cartype", "0");
        car.addProperty("vehiclecode", r.p("qrtype6").isEmpty() ? "1" : "2");
        car.addProperty("place", plate.group(1));
        car.addProperty("class", plate.group(2));
        car.addProperty("division", plate.group(3));
        car.addProperty("number", plate.group(4));
        JsonObject o = ok();
        o.add("carinspection", car);
        return o;
    }

    // ---- geocoding: the nearest known place; none beyond PLACE_REACH_METRES (outside the service area) ----

    static final double PLACE_REACH_METRES = 50000;

    static JsonObject placeNear(double lat, double lng) {
        JsonObject best = null;
        // Starting at the limit means a place counts only within 50000 metres, inclusive. Because
        // of <=, a later place at an equal distance replaces an earlier one, and null means
        // nothing is in reach.
        double bestDistance = PLACE_REACH_METRES;
        for (JsonObject p : places) {
            double d = RescueApi.distance(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble());
            if (d <= bestDistance) {
                best = p;
                bestDistance = d;
            }
        }
        return best;
    }

    static JsonObject geocoding(Req r) {
        boolean guest = r.p("type").equals("nonmember");
        // Guests (type nonmember) must send the configured unregisteredToken; members may send any
        // token currently in tokens.
        if (guest ? !r.p("token").equals(s(config, "unregisteredToken")) : !tokens.containsKey(r.p("token"))) {
            return ng(ER_AUTH, "ログイン情報の有効期限が切れました。再度ログインしてください。");
        }
        double lat, lng;
        try {
            lat = Double.parseDouble(r.p("lat"));
            lng = Double.parseDouble(r.p("lng"));
        } catch (NumberFormatException e) {
            return ng(null, "位置情報が正しくありません。");
        }
        JsonObject best = placeNear(lat, lng);
        JsonObject g = new JsonObject();
        g.addProperty("address", s(best, "address"));
        g.addProperty("prefecture", s(best, "prefecture"));
        g.addProperty("prcd", s(best, "prcd"));
        JsonObject o = ok();
        o.add("geocoding", g);
        return o;
    }

    // ---- envelope ----

    static JsonObject status(String status) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        return o;
    }

    static JsonObject ok() {
        return status("OK");
    }

    static JsonObject ng(String code, String message) {
        JsonObject o = status("NG");
        // errorCode is left out entirely when code is null, as in the login and version answers.
        if (code != null) o.addProperty("errorCode", code);
        o.addProperty("errorMessage", message);
        return o;
    }

    static JsonArray messages(String text) {
        JsonObject msg = new JsonObject();
        msg.addProperty("message", text);
        JsonArray a = new JsonArray();
        a.add(msg);
        return a;
    }

    static JsonObject withList(JsonObject o, String key, Iterable<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject i : items) a.add(i);
        o.add(key, a);
        return o;
    }

    /** id and modified of each item: what the update checks compare. */
    static List<JsonObject> dates(Iterable<JsonObject> items) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : items) {
            JsonObject d = new JsonObject();
            d.addProperty("id", s(i, "id"));
            // modified is copied as its JSON element, keeping its type; a missing one is added as
            // JsonNull.
            d.add("modified", i.get("modified"));
            out.add(d);
        }
        return out;
    }

    static String plain(String text) {
        // \s alone matches only ASCII whitespace, so the ideographic space U+3000 is listed too.
        return text.replaceAll("[\\s\u3000]", "");
    }

    static int compareVersion(String a, String b) {
        // Runs of digits are compared as numbers, so "2.10" beats "2.9". Missing or empty parts
        // count 0: "2.1" equals "2.1.0", while "v2.1" splits to an empty first part and ranks
        // below "2.1". A digit run too long for int throws NumberFormatException.
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}
