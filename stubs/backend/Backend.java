// Replacement for the app's backend (see backend-spec.md): in-memory state, seeded from seed.json, on HTTP and HTTPS.
import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.regex.*;
import java.util.stream.*;
import javax.imageio.ImageIO;
import javax.net.ssl.*;

public class Backend {
    static final Gson G = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final Object LOCK = new Object();
    static final Random RND = new Random();
    static final int LIMIT = 10;
    static JsonObject SCHEMA, CFG;
    static final Map<String, Map<Integer, JsonObject>> T = new HashMap<>();
    static final Map<String, Integer> TOK = new HashMap<>();      // user token -> user id
    static final Map<String, String> DEV = new HashMap<>();       // guest token -> device id
    static final Map<String, Fn> R = new HashMap<>();
    static final Map<String, int[]> FAULTS = new HashMap<>();     // "token path" -> {code (0 = no answer), count}: test-set faults
    static Path media;

    interface Fn { JsonObject run(Q q) throws Exception; }

    static class Err extends Exception {
        final int code;
        Err(int code, String m) { super(m); this.code = code; }
    }

    static class Q {
        String path, seg = "", token = "";
        final Map<String, String> p = new HashMap<>();
        final Map<String, List<String>> files = new HashMap<>();
        JsonObject json = new JsonObject();
        int uid;
        JsonObject user;

        String s(String k) {
            if (p.containsKey(k)) return p.get(k);
            JsonElement e = json.get(k);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        int i(String k) {
            try { return (int) Double.parseDouble(s(k).trim()); } catch (Exception e) { return 0; }
        }
        boolean has(String k) { return p.containsKey(k) || json.has(k); }
        String file(String k) { List<String> l = files.get(k); return l == null || l.isEmpty() ? null : l.get(0); }
        List<Integer> ids(String k) {
            List<Integer> out = new ArrayList<>();
            JsonElement e = json.get(k);
            if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsInt());
            else for (String x : s(k).replaceAll("[\\[\\]\\s]", "").split(",")) if (!x.isEmpty()) out.add(Integer.parseInt(x));
            return out;
        }
    }

    // ---------- small helpers ----------
    static Map<Integer, JsonObject> t(String n) { return T.computeIfAbsent(n, k -> new LinkedHashMap<>()); }
    static List<JsonObject> all(String n) { return new ArrayList<>(t(n).values()); }
    static List<JsonObject> newest(String n) { List<JsonObject> l = all(n); Collections.reverse(l); return l; }
    static int next(String n) { return t(n).keySet().stream().max(Integer::compare).orElse(0) + 1; }
    static JsonObject put(String n, JsonObject o) { int id = next(n); o.addProperty("id", id); t(n).put(id, o); return o; }
    static int gi(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); try { return e == null || e.isJsonNull() ? 0 : e.getAsInt(); } catch (Exception x) { return 0; } }
    static String gs(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? "" : e.getAsString(); }
    static boolean gb(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e != null && !e.isJsonNull() && e.getAsBoolean(); }
    static long now() { return System.currentTimeMillis() / 1000; }
    static String nowS() { return String.valueOf(now()); }
    static String fmt(String pattern, long sec) { SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US); f.setTimeZone(TimeZone.getTimeZone("GMT")); return f.format(new Date(sec * 1000)); }
    static String gmt(long sec) { return fmt("yyyy-MM-dd HH:mm:ss", sec); }
    static String rnd(int n) { String a = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"; StringBuilder b = new StringBuilder(); for (int i = 0; i < n; i++) b.append(a.charAt(RND.nextInt(a.length()))); return b.toString(); }
    static JsonArray arr(JsonObject o, String k) { if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray()); return o.getAsJsonArray(k); }
    static boolean in(JsonArray a, int v) { for (JsonElement e : a) if (e.getAsInt() == v) return true; return false; }
    static void addOnce(JsonArray a, int v) { if (!in(a, v)) a.add(v); }
    static JsonArray ja(Stream<? extends JsonElement> s) { JsonArray a = new JsonArray(); s.forEach(a::add); return a; }
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : G.toJsonTree(kv[i + 1]));
        return o;
    }

    /** Projects a stored object onto a response model: every key of the model, defaults where absent. */
    static JsonObject r(String model, JsonObject src) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : SCHEMA.getAsJsonObject(model).entrySet()) {
            JsonElement v = src == null ? null : src.get(e.getKey());
            out.add(e.getKey(), (v == null || v.isJsonNull() ? e.getValue() : v).deepCopy());
        }
        return out;
    }

    static JsonObject env(JsonElement data, String msg) { return o("status", 200, "message", msg, "data", data); }
    static JsonObject msg(String m) { return env(o("message", m), m); }
    static JsonObject paged(List<? extends JsonElement> l, int page, String msg) {
        page = Math.max(page, 1);
        JsonObject e = env(ja(l.stream().skip((long) (page - 1) * LIMIT).limit(LIMIT)), msg);
        e.addProperty("current_page", page);
        e.addProperty("limit", LIMIT);
        e.addProperty("total_records", l.size());
        e.addProperty("total_pages", (l.size() + LIMIT - 1) / LIMIT);
        return e;
    }

    static JsonObject user(int id) { return r("User", t("users").get(id)); }
    static JsonObject me(Q q) throws Err { if (q.user == null) throw new Err(404, "User not found"); return q.user; }
    static String digits(String m) { return m == null ? "" : m.replaceAll("\\D", ""); }
    static JsonObject byMobile(String m) {
        String d = digits(m);
        if (d.length() < 6) return null;
        for (JsonObject u : all("users")) {
            String x = digits(gs(u, "mobile"));
            if (x.length() >= 6 && (x.equals(d) || x.endsWith(d) || d.endsWith(x))) return u;
        }
        return null;
    }
    static String userToken(JsonObject u) {
        String tk = gs(u, "_token");
        if (tk.isEmpty()) { tk = "u" + gi(u, "id") + "-" + rnd(24); u.addProperty("_token", tk); }
        TOK.put(tk, gi(u, "id"));
        return tk;
    }
    static String guestToken(String device) {
        for (Map.Entry<String, String> e : DEV.entrySet()) if (e.getValue().equals(device)) return e.getKey();
        String tk = "g-" + rnd(24);
        DEV.put(tk, device);
        return tk;
    }
    static void daily(JsonObject u) {
        String d = fmt("yyyy-MM-dd", now());
        if (!d.equals(gs(u, "_rewardDay"))) { u.addProperty("_rewardDay", d); u.addProperty("iDailyRewardsCount", 0); }
    }
    static JsonObject keys(JsonObject d) {
        for (String k : new String[]{"bannerKey", "appOpenKey", "rewardedVideoKey", "interstitialKey", "razorpayKey"}) d.addProperty(k, gs(CFG, k));
        d.addProperty("iGIFPrice", gi(CFG, "iGIFPrice"));
        return d;
    }
    static JsonObject signedIn(JsonObject u, Q q, String m) {
        u.addProperty("isLogout", 0);
        if (!q.s("device_id").isEmpty()) u.addProperty("_device", q.s("device_id"));
        daily(u);
        return env(keys(o("token", userToken(u), "user", user(gi(u, "id")))), m);
    }

    // ---------- contest rendering ----------
    static List<JsonObject> comments(String table, String key, int id) {
        return newest(table).stream().filter(c -> gi(c, key) == id).collect(Collectors.toList());
    }
    static JsonObject commentOut(JsonObject c, int viewer) {
        JsonObject o = r("Comment", c);
        o.addProperty("tIsLike", in(arr(c, "_likes"), viewer) ? "1" : "0");
        o.addProperty("tLikeCounts", arr(c, "_likes").size());
        return o;
    }
    static int likes(JsonObject p) { return arr(p, "_likes").size(); }
    static int total(JsonObject p) { return likes(p) + gi(p, "iFBLikes") + gi(p, "iInstaLikes"); }
    static JsonObject postOut(JsonObject p, int viewer) {
        JsonObject o = r("Post", p);
        o.addProperty("tIsLike", in(arr(p, "_likes"), viewer) ? "1" : "0");
        o.addProperty("tLikeCounts", String.valueOf(likes(p)));
        o.addProperty("tCommentsCounts", comments("post_comments", "iPostId", gi(p, "id")).size());
        return o;
    }
    static JsonObject baby(int id) { return r("Baby", t("babies").get(id)); }
    static JsonObject challenge(int id) {
        JsonObject c = r("Challenge", t("challenges").get(id));
        c.addProperty("iTotalParticipants", String.valueOf(posts(id, true).size()));
        return c;
    }
    static List<JsonObject> posts(int challengeId, boolean approved) {
        return newest("posts").stream().filter(p -> gi(p, "iChallengeId") == challengeId && gb(p, "_approved") == approved).collect(Collectors.toList());
    }
    static List<JsonObject> ranked(int challengeId) {
        List<JsonObject> l = posts(challengeId, true);
        l.sort(Comparator.comparingInt(Backend::total).reversed().thenComparingInt(p -> gi(p, "id")));
        return l;
    }
    static String rank(JsonObject p) {
        int i = ranked(gi(p, "iChallengeId")).indexOf(p);
        return i < 0 ? "" : "#" + (i + 1);
    }
    static JsonObject postFull(JsonObject p, int viewer) {
        JsonObject o = postOut(p, viewer);
        List<JsonObject> cs = comments("post_comments", "iPostId", gi(p, "id"));
        o.add("comment", cs.isEmpty() ? JsonNull.INSTANCE : commentOut(cs.get(0), viewer));
        o.add("commented_user", cs.isEmpty() ? JsonNull.INSTANCE : user(gi(cs.get(0), "iUserId")));
        o.add("baby", baby(gi(p, "iBabyId")));
        o.add("user", user(gi(p, "iUserId")));
        return o;
    }
    static JsonObject babyBoard(JsonObject p) {
        return o("baby", baby(gi(p, "iBabyId")), "iRank", rank(p), "tLikeCounts", likes(p), "iValidLikes", likes(p), "iInvalidLikes", 0,
                "iFBLikes", gi(p, "iFBLikes"), "iInstaLikes", gi(p, "iInstaLikes"), "tTotalLikeCounts", total(p),
                "tInstagramPostLink", gs(p, "tInstagramPostLink"), "tFacebookPostLink", gs(p, "tFacebookPostLink"),
                "tDigitalCertificate", gs(p, "tDigitalCertificate"), "tCommentsCounts", String.valueOf(comments("post_comments", "iPostId", gi(p, "id")).size()));
    }
    static JsonObject babyOut(JsonObject b, int challengeId) {
        JsonObject o = r("Baby", b);
        JsonObject post = all("posts").stream().filter(p -> challengeId > 0 && gi(p, "iChallengeId") == challengeId && gi(p, "iBabyId") == gi(b, "id")).findFirst().orElse(null);
        o.addProperty("isParticipated", post != null);
        o.add("post", r("Post", post));
        return o;
    }
    static JsonObject post(Q q, String k) throws Err {
        JsonObject p = t("posts").get(q.i(k));
        if (p == null) throw new Err(404, "Post not found");
        return p;
    }

    // ---------- feed / status rendering ----------
    static JsonObject feedOut(JsonObject f, int viewer) {
        JsonObject o = r("Feed", f);
        List<JsonObject> cs = comments("feed_comments", "iFeedId", gi(f, "id"));
        o.addProperty("tIsLike", in(arr(f, "_likes"), viewer) ? "1" : "0");
        o.addProperty("iLikeCounts", arr(f, "_likes").size());
        o.addProperty("iCommentCounts", cs.size());
        o.addProperty("iCommentsCounts", cs.size());
        o.add("comment", cs.isEmpty() ? JsonNull.INSTANCE : feedCommentOut(cs.get(0), viewer));
        o.add("commentedUser", cs.isEmpty() ? JsonNull.INSTANCE : user(gi(cs.get(0), "iUserId")));
        o.add("feedPost", ja(StreamSupport.stream(arr(f, "feedPost").spliterator(), false).map(x -> r("FeedPost", x.getAsJsonObject()))));
        o.add("user", user(gi(f, "iUserId")));
        return o;
    }
    static JsonObject feedCommentOut(JsonObject c, int viewer) {
        JsonObject o = r("FeedComment", c);
        o.addProperty("tIsLike", in(arr(c, "_likes"), viewer) ? "1" : "0");
        o.addProperty("iLikeCounts", arr(c, "_likes").size());
        return o;
    }
    static JsonObject statusOut(JsonObject s, int viewer) {
        JsonObject o = r("Status", s);
        o.addProperty("viewCounts", arr(s, "_viewers").size());
        o.addProperty("tLike", String.valueOf(arr(s, "_likers").size()));
        o.addProperty("isStorySeen", gi(s, "iUserId") == viewer || in(arr(s, "_viewers"), viewer));
        return o;
    }
    static JsonObject statusGroup(int uid, List<JsonObject> list, int viewer) {
        JsonArray l = ja(list.stream().map(s -> statusOut(s, viewer)));
        boolean seen = true;
        for (JsonElement e : l) seen &= e.getAsJsonObject().get("isStorySeen").getAsBoolean();
        return o("statusList", l, "user", user(uid), "isSeenAllStatues", seen, "lastStoryPointIndex", 0);
    }

    // ---------- payments ----------
    // Whether the user has a paid payment for entering the baby in the contest (the check of check_payment_status_of_baby).
    static boolean paid(int uid, int challenge, int baby) {
        return all("payments").stream().anyMatch(p -> gi(p, "iUserId") == uid && gi(p, "iPaymentStatus") == 1 && gi(p, "isGIFPayment") == challenge && gi(p, "babyId") == baby);
    }

    static int planType(JsonObject pay) {
        JsonObject plan = t("plans").get(gi(pay, "iPlanId"));
        if (plan != null) return gi(plan, "iType");
        int g = gi(pay, "isGIFPayment");
        return g == 1 ? 4 : g > 1 ? 5 : gi(pay, "template_id") > 1 ? 2 : 4;
    }

    static String save(String field, String filename, byte[] data) throws IOException {
        String name = (next("uploads") + "_" + field + "_" + filename.replaceAll("[^A-Za-z0-9._-]", "_"));
        t("uploads").put(next("uploads"), o("name", name));
        Files.createDirectories(media.resolve("uploads"));
        Files.write(media.resolve("uploads").resolve(name), data);
        return "/uploads/" + name;
    }
    static String dimension(String path) {
        try {
            BufferedImage img = ImageIO.read(media.resolve(path.substring(1)).toFile());
            if (img != null) return img.getWidth() + ":" + img.getHeight();
        } catch (Exception ignored) { }
        return "1:1";
    }

    // ---------- endpoints ----------
    static void routes() {
        R.put("update_app/get_latest_app_version_code", q -> {
            JsonObject u = t("users").get(q.i("iUserId"));
            if (u != null) daily(u);
            JsonObject d = keys(o("message", gs(CFG, "updateMessage"), "tMessage", gs(CFG, "updateMessage"), "isForceUpdate", gi(CFG, "isForceUpdate"),
                    "latestAppVersionCode", gi(CFG, "latestAppVersionCode"), "iLoginProcess", gi(CFG, "iLoginProcess")));
            for (String k : new String[]{"waterMarkPlanActive", "adsPlanActive", "isBlocked", "iWalletCoin", "isMessageRead", "iDailyRewardsCount"}) d.addProperty(k, gi(u, k));
            d.addProperty("vReferralCode", gs(u, "vReferralCode"));
            d.addProperty("isPinExist", !gs(u, "tPassword").isEmpty());
            d.addProperty("isGoogleIdExist", !gs(u, "googleid").isEmpty());
            return env(d, "Success");
        });
        R.put("signin/register/device", q -> {
            String dev = q.s("device_id").isEmpty() ? "anon-" + rnd(8) : q.s("device_id");
            t("devices").put(next("devices"), o("device_id", dev, "device_token", q.s("device_token"), "device_name", q.s("device_name"), "os_version", q.s("os_version")));
            return env(o("token", guestToken(dev)), "Device registered");
        });
        R.put("signin/check_user_exist", q -> {
            JsonObject u = null;
            if (!q.s("googleid").isEmpty()) u = all("users").stream().filter(x -> gs(x, "googleid").equals(q.s("googleid"))).findFirst().orElse(null);
            if (u == null) u = byMobile(q.s("mobile"));
            if (u == null) throw new Err(404, "User not found");
            return signedIn(u, q, "User exists");
        });
        R.put("signin/check_user_exist_for_pin", q -> {
            JsonObject u = byMobile(q.s("mobile"));
            if (u == null) throw new Err(404, "User not found");
            return env(o("isPinExist", !gs(u, "tPassword").isEmpty()), "User exists");
        });
        R.put("signin/verify_pin", q -> {
            JsonObject u = byMobile(q.s("mobile"));
            if (u == null) throw new Err(404, "User not found");
            if (gs(u, "tPassword").isEmpty() || !gs(u, "tPassword").equals(q.s("pin"))) throw new Err(404, "Invalid PIN");
            return signedIn(u, q, "PIN verified");
        });
        R.put("signin/generate_pin", q -> {
            JsonObject u = me(q);
            if (!q.s("pin").isEmpty()) u.addProperty("tPassword", q.s("pin"));
            if (q.has("googleid")) u.addProperty("googleid", q.s("googleid"));
            if (q.has("email")) u.addProperty("email", q.s("email"));
            return msg("PIN saved successfully");
        });
        R.put("signin/register_user_new", q -> {
            if (byMobile(q.s("mobile")) != null) throw new Err(409, "Mobile number already registered");
            JsonObject ref = null;
            if (!q.s("referral_code").isEmpty()) {
                ref = all("users").stream().filter(x -> gs(x, "vReferralCode").equalsIgnoreCase(q.s("referral_code"))).findFirst().orElse(null);
                if (ref == null) throw new Err(400, "Invalid referral code");
            }
            JsonObject u = new JsonObject();
            for (String k : new String[]{"first_name", "last_name", "mobile", "email", "city", "tAppVersion", "tPassword", "googleid"}) u.addProperty(k, q.s(k));
            u.addProperty("profile_pic_url", q.file("profile_pic_url") == null ? "" : q.file("profile_pic_url"));
            u.addProperty("tCreatedAt", (int) now());
            u.addProperty("tUpdatedAt", (int) now());
            put("users", u);
            u.addProperty("vReferralCode", rnd(4) + gi(u, "id"));
            if (ref != null) {
                int bonus = gi(CFG, "referralBonus");
                for (JsonObject x : new JsonObject[]{ref, u}) {
                    x.addProperty("iWalletCoin", gi(x, "iWalletCoin") + bonus);
                    put("wallet", o("iUserId", gi(x, "id"), "iAmount", bonus, "tDesc", "Referral bonus", "iType", 2, "date", fmt("yyyy-MM-dd", now()), "_ts", now()));
                }
            }
            JsonObject r = signedIn(u, q, "Registered successfully");
            r.getAsJsonObject("data").addProperty("device_token", q.s("device_token"));
            return r;
        });
        R.put("signin/signout", q -> {
            JsonObject u = me(q);
            u.addProperty("isLogout", 1);
            TOK.remove(q.token);
            u.remove("_token");
            String dev = q.s("device_id").isEmpty() ? gs(u, "_device") : q.s("device_id");
            return env(o("token", guestToken(dev.isEmpty() ? "anon-" + rnd(8) : dev), "iLoginProcess", gi(CFG, "iLoginProcess"), "isLogout", 1), "Signed out");
        });
        R.put("user/update_profile_pic", q -> {
            JsonObject u = me(q);
            if (q.file("image") != null) u.addProperty("profile_pic_url", q.file("image"));
            return env(user(gi(u, "id")), "Profile picture updated");
        });
        R.put("user/update_profile_details", q -> {
            JsonObject u = me(q);
            for (String k : new String[]{"first_name", "last_name", "city", "mobile", "email"}) if (!q.s(k).isEmpty()) u.addProperty(k, q.s(k));
            u.addProperty("tUpdatedAt", (int) now());
            return env(user(gi(u, "id")), "Profile updated");
        });
        R.put("user/app/get_user_details", q -> env(user(gi(me(q), "id")), "Success"));
        R.put("delete_account/get_reasons_list", q -> env(ja(all("reasons").stream().map(x -> r("Reason", x))), "Success"));
        R.put("delete_account/delete_account_reason", q -> {
            JsonObject u = me(q);
            put("deleted_accounts", o("iUserId", gi(u, "id"), "reason", q.s("reason"), "iReasonId", q.s("iReasonId"), "tCreatedAt", nowS()));
            t("users").remove(gi(u, "id"));
            TOK.values().removeIf(v -> v == gi(u, "id"));
            return msg("Account deleted");
        });
        R.put("terms-privacy-policy/get_terms_policy_by_id", q ->
                env(ja(all("terms").stream().filter(x -> gi(x, "id") == q.i("id")).map(x -> r("Terms", x))), "Success"));
        R.put("contact-us/insert_user_contact", q -> {
            put("contacts", o("name", q.s("name"), "email", q.s("email"), "mobile", q.s("mobile"), "message", q.s("message"), "iUserId", q.i("iUserId"), "tCreatedAt", q.s("tCreatedAt")));
            return msg("Thank you for contacting us");
        });

        // templates and designs
        R.put("_test/fault", q -> { FAULTS.put(q.s("token") + " " + q.s("path"), new int[]{q.i("code"), Math.max(1, q.i("count"))}); return msg("Fault set"); });
        R.put("_staff/config", q -> { q.p.forEach(CFG::addProperty); return env(CFG, "Config set"); });
        R.put("template-category/get_all_template_categories", q -> {
            String tag = q.s("tags").toLowerCase();
            JsonArray groups = new JsonArray();
            for (JsonObject m : all("main_categories")) {
                JsonArray cats = ja(all("categories").stream().filter(c -> gi(c, "main_cat_id") == gi(m, "main_cat_id"))
                        .filter(c -> tag.isEmpty() || (gs(c, "tags") + " " + gs(c, "category_name")).toLowerCase().contains(tag))
                        .limit(27).map(c -> r("Category", c)));
                if (cats.size() > 0) groups.add(o("categories", cats, "category_type", gs(m, "category_type"), "main_cat_id", gi(m, "main_cat_id")));
            }
            return env(groups, "Success");
        });
        R.put("template-category/get_template_categories_by_id", q -> {
            String tag = q.s("tags").toLowerCase();
            List<JsonObject> l = all("categories").stream().filter(c -> gi(c, "main_cat_id") == q.i("main_cat_id"))
                    .filter(c -> tag.isEmpty() || (gs(c, "tags") + " " + gs(c, "category_name")).toLowerCase().contains(tag))
                    .map(c -> { JsonObject x = r("Category", c); x.remove("isMoreItem"); x.add("parent_category", JsonNull.INSTANCE); return x; })
                    .collect(Collectors.toList());
            JsonObject e = paged(l, q.i("current_page"), "Success");
            for (JsonElement x : e.getAsJsonArray("data")) for (String k : new String[]{"current_page", "limit", "total_records", "total_pages"}) x.getAsJsonObject().add(k, e.get(k));
            return e;
        });
        R.put("template/get_template_list_by_sub_category_id", q -> {
            String tag = q.s("tags").toLowerCase();
            return paged(all("templates").stream().filter(x -> gi(x, "category_id") == q.i("category_id"))
                    .filter(x -> tag.isEmpty() || (gs(x, "tags") + " " + gs(x, "name")).toLowerCase().contains(tag))
                    .map(x -> r("Template", x)).collect(Collectors.toList()), q.i("current_page"), "Success");
        });
        R.put("template/get_template_by_id", q -> {
            JsonObject x = t("templates").get(Integer.parseInt(q.seg.isEmpty() ? "0" + q.s("id") : q.seg));
            if (x == null) throw new Err(404, "Template not found");
            JsonObject d = r("Template", x);
            d.add("props_file", ja(StreamSupport.stream(arr(x, "props_file").spliterator(), false).map(p -> {
                JsonObject po = p.getAsJsonObject();
                return o("file", gs(po, "file"), "id", gs(po, "id"), "template_id", String.valueOf(gi(x, "id")));
            })));
            return env(d, "Success");
        });
        R.put("frame/get_frame", q -> env(ja(all("frames").stream().map(x -> r("Frame", x))), "Success"));
        R.put("sticker/categories", q -> env(ja(all("sticker_categories").stream().map(x -> r("NamedCat", x))), "Success"));
        R.put("props/categories", q -> env(ja(all("prop_categories").stream().map(x -> r("NamedCat", x))), "Success"));
        R.put("sticker", q -> env(ja(all("stickers").stream().filter(x -> !q.has("category_id") || gi(x, "category_id") == q.i("category_id")).map(x -> r("Prop", x))), "Success"));
        R.put("props", q -> env(ja(all("props").stream().filter(x -> !q.has("category_id") || gi(x, "category_id") == q.i("category_id")).map(x -> r("Prop", x))), "Success"));
        R.put("image-process/crop-background", q -> {
            String f = q.files.values().stream().flatMap(List::stream).findFirst().orElse("");
            return env(o("photo_url", f), "Success");
        });
        R.put("user_designed_img/get_user_designed_img", q -> {
            int uid = q.i("user_id");
            String dev = q.s("device_id");
            return paged(newest("designs").stream().filter(d -> gi(d, "isDeleted") == 0)
                    .filter(d -> (uid > 0 && gi(d, "user_id") == uid) || (gi(d, "user_id") == 0 && !dev.isEmpty() && gs(d, "device_id").equals(dev)))
                    .map(d -> r("Design", d)).collect(Collectors.toList()), q.i("current_page"), "Success");
        });
        R.put("user_designed_img/update_user_id_for_sync", q -> {
            JsonObject d = t("designs").get(q.i("designedImgId"));
            if (d != null) { d.addProperty("user_id", q.i("user_id")); d.addProperty("isGuestUser", q.i("user_id") == 0); d.addProperty("tUpdatedAt", nowS()); }
            return msg("Design synced");
        });
        R.put("user_designed_img/update_is_deleted", q -> {
            JsonObject d = t("designs").get(q.i("designedImgId"));
            if (d != null) { d.addProperty("isDeleted", q.i("isDeleted")); d.addProperty("tUpdatedAt", nowS()); }
            return msg("Design deleted");
        });
        R.put("user_designed_img/insert_update_user_designed_img", q -> {
            String name = q.s("saved_img_name");
            JsonObject d = all("designs").stream().filter(x -> !name.isEmpty() && gs(x, "saved_img_name").equals(name)).findFirst().orElse(null);
            if (d == null) d = put("designs", o("tCreatedAt", nowS(), "saved_img_name", name));
            d.addProperty("user_id", q.i("user_id"));
            d.addProperty("device_id", q.s("device_id"));
            d.addProperty("template_id", q.i("template_id"));
            d.addProperty("iFrameId", q.i("iFrameId"));
            d.addProperty("isGuestUser", q.i("user_id") == 0);
            d.addProperty("isDeleted", 0);
            d.addProperty("tUpdatedAt", nowS());
            if (q.file("img_url") != null) d.addProperty("img_url", q.file("img_url"));
            JsonObject u = t("users").get(q.i("user_id"));
            if (u != null) u.addProperty("iImageCount", (int) all("designs").stream().filter(x -> gi(x, "user_id") == gi(u, "id")).count());
            return msg("Design saved");
        });

        // home: statuses, banners, rewards, plans
        R.put("user_status/get_user_status_list_new", q -> {
            JsonArray data = new JsonArray();
            data.add(statusGroup(q.uid, all("statuses").stream().filter(s -> gi(s, "iUserId") == q.uid).collect(Collectors.toList()), q.uid));
            Map<Integer, List<JsonObject>> others = all("statuses").stream().filter(s -> gi(s, "iUserId") != q.uid && gs(s, "isApproved").equals("1"))
                    .collect(Collectors.groupingBy(s -> gi(s, "iUserId"), LinkedHashMap::new, Collectors.toList()));
            others.entrySet().stream().filter(e -> t("users").containsKey(e.getKey())).map(e -> statusGroup(e.getKey(), e.getValue(), q.uid))
                    .sorted(Comparator.comparing(g -> g.get("isSeenAllStatues").getAsBoolean())).forEach(data::add);
            JsonObject e = env(data, "Success");
            e.addProperty("maxStatusCount", gi(CFG, "maxStatusCount"));
            return e;
        });
        R.put("user_status/insert_user_status", q -> {
            me(q);
            for (String f : q.files.getOrDefault("statusList", List.of()))
                put("statuses", o("iUserId", q.uid, "tStoryUrl", f, "tStatusType", q.s("iStatusType").equals("1") ? "1" : "0", "isApproved", "0", "tCreatedAt", nowS()));
            return msg("Status uploaded, waiting for approval");
        });
        R.put("user_status/delete_own_status", q -> {
            JsonObject s = t("statuses").get(q.i("statusId"));
            if (s != null && gi(s, "iUserId") == q.uid) t("statuses").remove(gi(s, "id"));
            return msg("Status deleted");
        });
        R.put("user_status/get_viewed_status_user_list", q -> {
            JsonObject s = t("statuses").get(q.i("statusId"));
            JsonArray out = new JsonArray();
            if (s != null) for (JsonElement v : arr(s, "_viewers")) {
                JsonObject x = r("Viewer", user(v.getAsInt()));
                x.addProperty("isLiked", in(arr(s, "_likers"), v.getAsInt()) ? 1 : 0);
                out.add(x);
            }
            return env(out, "Success");
        });
        R.put("user_status/insert_viewed_status_user_ids_new", q -> {
            for (int id : q.ids("status_id_list")) { JsonObject s = t("statuses").get(id); if (s != null && q.uid > 0 && gi(s, "iUserId") != q.uid) addOnce(arr(s, "_viewers"), q.uid); }
            return msg("Viewed");
        });
        R.put("user_status/insert_user_status_like", q -> {
            JsonObject s = t("statuses").get(q.i("statusId"));
            if (s != null && q.uid > 0) { addOnce(arr(s, "_likers"), q.uid); addOnce(arr(s, "_viewers"), q.uid); }
            return msg("Liked");
        });
        R.put("user_status/get_user_pending_status_list", q -> {
            JsonObject e = env(ja(all("statuses").stream().filter(s -> !gs(s, "isApproved").equals("1"))
                    .collect(Collectors.groupingBy(s -> gi(s, "iUserId"), LinkedHashMap::new, Collectors.toList()))
                    .entrySet().stream().map(en -> statusGroup(en.getKey(), en.getValue(), q.uid))), "Success");
            e.addProperty("maxStatusCount", gi(CFG, "maxStatusCount"));
            return e;
        });
        R.put("user_status/approve_status", q -> {
            for (int id : q.ids("status_id_list")) { JsonObject s = t("statuses").get(id); if (s != null) s.addProperty("isApproved", "1"); }
            return msg("Status approved");
        });
        R.put("banner/get_banners", q -> env(ja(all("banners").stream().map(x -> r("Banner", x))), "Success"));
        R.put("wallet/add_update_daily_rewards_count", q -> {
            JsonObject u = me(q);
            daily(u);
            if (gi(u, "iDailyRewardsCount") < gi(CFG, "maxDailyRewards")) {
                int coins = gi(CFG, "dailyRewardCoins");
                u.addProperty("iDailyRewardsCount", gi(u, "iDailyRewardsCount") + 1);
                u.addProperty("iWalletCoin", gi(u, "iWalletCoin") + coins);
                put("wallet", o("iUserId", q.uid, "iAmount", coins, "tDesc", "Daily reward", "iType", 1, "date", fmt("yyyy-MM-dd", now()), "_ts", now()));
            }
            return env(o("iWalletCoin", gi(u, "iWalletCoin")), "Success");
        });
        R.put("watermark/getPlanByType", q -> env(ja(all("plans").stream().filter(x -> gi(x, "iType") == q.i("iType")).map(x -> r("Plan", x))), "Success"));
        R.put("watermark/active", q -> {
            JsonObject u = me(q);
            if (all("payments").stream().noneMatch(p -> gi(p, "iUserId") == q.uid && gi(p, "iPaymentStatus") == 1
                    && t("plans").get(gi(p, "iPlanId")) != null && gi(t("plans").get(gi(p, "iPlanId")), "iType") == q.i("iPlanType"))) throw new Err(402, "No paid plan");
            u.addProperty(q.i("iPlanType") == 1 ? "adsPlanActive" : "waterMarkPlanActive", 1);
            return msg("Plan activated");
        });

        // payments
        R.put("payment_transaction/get_stripe_server_key_1_14", q -> {
            JsonObject i = put("intents", o("name", q.s("name"), "amount", q.s("amount"), "currency_code", q.s("currency_code"), "description", q.s("description"), "country", q.s("country")));
            String id = "pi_local_" + gi(i, "id");
            return env(o("customer", "cus_local_" + q.uid, "ephemeralKey", "ek_local_" + rnd(16), "paymentIntent", id + "_secret_" + rnd(16),
                    "paymentIntentId", id, "publishableKey", gs(CFG, "stripePublishableKey")), "Success");
        });
        R.put("payment_transaction/insert_payment_transaction_pt", q -> {
            JsonObject pay = t("payments").get(q.i("id"));
            if (pay == null) {
                pay = put("payments", o("iUserId", q.uid, "iPlanId", q.i("iPlanId"), "template_id", q.i("template_id"), "payment_amount", q.i("paymentAmount"),
                        "iRedeemCoin", q.i("iRedeemCoin"), "isGIFPayment", q.i("isGIFPayment"), "babyId", q.i("babyId"), "isRazorPay", q.i("isRazorPay"),
                        "iPaymentStatus", 0, "tCreatedAt", gmt(now()), "tStartDate", "0", "tEndDate", "0"));
                pay.addProperty("dForeignAmount", Math.round(gi(pay, "payment_amount") * CFG.get("usdPerInr").getAsDouble() * 100) / 100.0);
                int type = planType(pay);
                pay.addProperty("planType", type);
                JsonObject plan = t("plans").get(gi(pay, "iPlanId")), ch = t("challenges").get(gi(pay, "isGIFPayment"));
                pay.addProperty("tPlanDesc", plan != null ? gs(plan, "vName") : type == 5 && ch != null ? gs(ch, "vChallengeName") : "GIF");
            }
            String tx = q.s("transaction_id");
            if (!tx.isEmpty()) {
                final int pid = gi(pay, "id");
                if (all("payments").stream().anyMatch(p -> gi(p, "id") != pid && gi(p, "iPaymentStatus") == 1 && gs(p, "transaction_id").equals(tx))) {
                    pay.addProperty("iPaymentStatus", 2);
                    throw new Err(402, "Payment refunded");
                }
                pay.addProperty("transaction_id", tx);
                pay.addProperty("isRazorPay", q.i("isRazorPay"));
                pay.addProperty("iPaymentStatus", 1);
                pay.addProperty("iIsTemplateActive", 1);
                long start = now();
                pay.addProperty("tStartDate", gmt(start));
                JsonObject plan = t("plans").get(gi(pay, "iPlanId"));
                if (plan != null) pay.addProperty("tEndDate", gmt(start + gi(plan, "iWeek") * 7L * 86400));
                JsonObject u = t("users").get(gi(pay, "iUserId"));
                if (u != null && gi(pay, "iRedeemCoin") > 0) {
                    u.addProperty("iWalletCoin", Math.max(0, gi(u, "iWalletCoin") - gi(pay, "iRedeemCoin")));
                    put("wallet", o("iUserId", gi(u, "id"), "iAmount", gi(pay, "iRedeemCoin"), "tDesc", "Redeemed for " + gs(pay, "tPlanDesc"), "iType", 4, "date", fmt("yyyy-MM-dd", now()), "_ts", now()));
                }
            }
            return env(o("message", tx.isEmpty() ? "Payment created" : "Payment successful", "paymentTableId", gi(pay, "id")), "Success");
        });
        R.put("payment_transaction/get_payment_transaction", q -> {
            int st = q.has("iPaymentStatus") ? q.i("iPaymentStatus") : 3;
            long at = q.has("appTimeStamp") ? Long.parseLong(q.s("appTimeStamp").replaceAll("\\D", "0")) : now();
            return paged(newest("payments").stream().filter(p -> gi(p, "iUserId") == q.uid).filter(p -> {
                int s = gi(p, "iPaymentStatus");
                return st == 2 || (st == 3 ? s == 1 && !gs(p, "tEndDate").equals("0") && gs(p, "tEndDate").compareTo(gmt(at)) > 0 : s == st);
            }).map(p -> r("Payment", p)).collect(Collectors.toList()), q.i("current_page"), "Success");
        });

        // wallet, notifications
        R.put("wallet/get_wallet", q -> {
            JsonObject u = me(q);
            return env(o("id", q.uid, "iAmount", gi(u, "iWalletCoin"), "iUserId", q.uid, "tCreatedAt", String.valueOf(gi(u, "tCreatedAt")), "tUpdatedAt", nowS()), "Success");
        });
        R.put("wallet/get_wallet_transaction", q -> {
            long ts = q.i("timestamp") > 0 ? q.i("timestamp") : now();
            String month = fmt("yyyy-MM", ts);
            return env(ja(all("wallet").stream().filter(w -> gi(w, "iUserId") == q.uid && gi(w, "_ts") <= ts && gs(w, "date").startsWith(month)).map(w -> r("Wallet", w))), "Success");
        });
        R.put("notification/get_all_notification", q -> paged(newest("notifications").stream().filter(n -> gi(n, "iUserId") == 0 || gi(n, "iUserId") == q.uid)
                .map(n -> { JsonObject x = r("Notification", n); x.addProperty("notificationId", gi(n, "id")); return x; }).collect(Collectors.toList()), q.i("current_page"), "Success"));
        R.put("notification/get_notification_setting", q -> {
            JsonObject u = me(q);
            return env(o("generalNotification", gi(u, "generalNotification"), "templateNotification", gi(u, "templateNotification")), "Success");
        });
        R.put("notification/update_notification_setting", q -> {
            JsonObject u = me(q);
            u.addProperty("generalNotification", q.i("generalNotification"));
            u.addProperty("templateNotification", q.i("templateNotification"));
            return msg("Notification settings updated");
        });

        // baby contest
        R.put("baby/get_babies_by_user_id", q -> env(ja(all("babies").stream().filter(b -> gi(b, "iUserId") == q.uid && !gs(b, "isDeleted").equals("1"))
                .map(b -> babyOut(b, q.i("iChallengeId")))), "Success"));
        R.put("baby/register_baby", q -> {
            me(q);
            JsonObject b = put("babies", o("iUserId", q.uid, "vBabyName", q.s("vBabyName"), "tBDate", q.s("tBDate"), "iGender", q.i("iGender"), "tCaptions", q.s("tCaptions"),
                    "tAddress", q.s("tAddress"), "isDeleted", "0", "tCreatedAt", nowS(), "tUpdatedAt", nowS()));
            if (q.file("tBabyProfilePicUrl") != null) b.addProperty("tBabyProfilePicUrl", q.file("tBabyProfilePicUrl"));
            return env(babyOut(b, 0), "Baby registered successfully");
        });
        R.put("baby/update_baby", q -> {
            JsonObject b = t("babies").get(q.i("baby_id"));
            if (b == null || gi(b, "iUserId") != q.uid) throw new Err(404, "Baby not found");
            for (String k : new String[]{"tCaptions", "tAddress", "vBabyName", "tBDate"}) if (q.has(k)) b.addProperty(k, q.s(k));
            if (q.file("tBabyProfilePicUrl") != null) b.addProperty("tBabyProfilePicUrl", q.file("tBabyProfilePicUrl"));
            b.addProperty("tUpdatedAt", nowS());
            return msg("Baby updated successfully");
        });
        R.put("challenges/check_payment_status_of_baby", q -> env(o("isPaymentDone", paid(q.uid, q.i("challengeId"), q.i("babyId"))), "Success"));
        R.put("challenges/participate_in_challenge", q -> {
            JsonObject b = t("babies").get(q.i("iBabyId"));
            if (b == null || gi(b, "iUserId") != q.uid) throw new Err(404, "Baby not found");
            JsonObject ch = t("challenges").get(q.i("iChallengeId"));
            if (ch != null && gi(ch, "iChallengeAmount") > 0 && !paid(q.uid, gi(ch, "id"), gi(b, "id"))) throw new Err(402, "Payment required");
            if (!q.s("tAddress").isEmpty()) b.addProperty("tAddress", q.s("tAddress"));
            put("posts", o("iUserId", q.uid, "iBabyId", gi(b, "id"), "iChallengeId", q.i("iChallengeId"), "tCaptions", q.s("tCaptions"), "tAddress", q.s("tAddress"),
                    "tTransactionId", q.s("tTransactionId"), "isVideoAdSuccess", q.s("isVideoAdSuccess"), "tChallengePhotoUrl", q.file("tChallengePhotoUrl"),
                    "tCreatedAt", nowS(), "tUpdatedAt", nowS(), "_approved", false));
            return env(babyOut(b, q.i("iChallengeId")), "Participated successfully, waiting for approval");
        });
        R.put("challenges/get_all_challenges_main", q -> paged(all("challenges").stream().map(c -> challenge(gi(c, "id"))).collect(Collectors.toList()), q.i("current_page"), "Success"));
        R.put("challenges/get_post_list_by_challenge_id_new", q -> {
            String name = q.s("baby_name").toLowerCase();
            JsonObject e = paged(posts(q.i("challengeId"), true).stream().filter(p -> name.isEmpty() || gs(t("babies").get(gi(p, "iBabyId")), "vBabyName").toLowerCase().contains(name))
                    .map(p -> postFull(p, q.uid)).collect(Collectors.toList()), q.i("current_page"), "Success");
            e.add("data", o("challenge", challenge(q.i("challengeId")), "postList", e.get("data")));
            return e;
        });
        R.put("challenges/insert_challenge_post_like", q -> { addOnce(arr(post(q, "challengePostId"), "_likes"), q.uid); return msg("Liked"); });
        R.put("challenges/get_challenge_post_comment_list", q -> paged(comments("post_comments", "iPostId", q.i("challengePost_id")).stream()
                .map(c -> o("comment", commentOut(c, q.uid), "user", user(gi(c, "iUserId")))).collect(Collectors.toList()), q.i("current_page"), "Success"));
        R.put("challenges/insert_challenge_post_comment", q -> {
            post(q, "iPostId");
            put("post_comments", o("iPostId", q.i("iPostId"), "iUserId", q.uid, "tComment", q.s("tComment"), "tCreatedAt", nowS(), "tUpdatedAt", nowS()));
            return msg("Comment added");
        });
        R.put("challenges/insert_like_challenge_post_comment", q -> {
            JsonObject c = t("post_comments").get(q.i("commentId"));
            if (c != null) addOnce(arr(c, "_likes"), q.uid);
            return msg("Liked");
        });
        R.put("challenges/delete_comment", q -> {
            JsonObject c = t("post_comments").get(q.i("commentId"));
            if (c != null && (gi(c, "iUserId") == q.uid || gi(t("posts").get(gi(c, "iPostId")), "iUserId") == q.uid)) t("post_comments").remove(gi(c, "id"));
            return msg("Comment deleted");
        });
        R.put("challenges/get_post_detail_by_post_id", q -> {
            JsonObject p = post(q, "postId"), d = postFull(p, q.uid);
            d.remove("commented_user");
            d.add("comment", ja(comments("post_comments", "iPostId", gi(p, "id")).stream().map(c -> o("comment", commentOut(c, q.uid), "commented_user", user(gi(c, "iUserId"))))));
            d.add("challenge", challenge(gi(p, "iChallengeId")));
            return env(d, "Success");
        });
        R.put("challenges/delete_own_post_by_user", q -> {
            JsonObject p = post(q, "challengePostId");
            if (gi(p, "iUserId") != q.uid) throw new Err(404, "Post not found");
            t("posts").remove(gi(p, "id"));
            t("post_comments").values().removeIf(c -> gi(c, "iPostId") == gi(p, "id"));
            return msg("Post deleted");
        });
        R.put("challenges/get_post_leaderboard", q -> {
            int cid = q.i("challengeId");
            JsonObject e = paged(ranked(cid).stream().map(p -> o("id", gi(p, "id"), "iChallengeId", cid, "user", user(gi(p, "iUserId")), "baby", babyBoard(p)))
                    .collect(Collectors.toList()), q.i("current_page"), "Success");
            JsonObject cur = o("user", user(q.uid), "babyList", ja(all("posts").stream().filter(p -> gi(p, "iChallengeId") == cid && gi(p, "iUserId") == q.uid).map(Backend::babyBoard)));
            e.add("data", o("challenge", challenge(cid), "current_user", cur, "leaderboard", e.get("data")));
            return e;
        });
        R.put("challenges/get_participants_challenges_new", q -> {
            Map<Integer, List<JsonObject>> by = newest("posts").stream().filter(p -> gi(p, "iUserId") == q.uid)
                    .collect(Collectors.groupingBy(p -> gi(p, "iChallengeId"), LinkedHashMap::new, Collectors.toList()));
            return env(ja(by.entrySet().stream().map(en -> o("challenge", challenge(en.getKey()), "babyList", ja(en.getValue().stream().map(p ->
                    o("baby", baby(gi(p, "iBabyId")), "iRank", rank(p), "tLikeCounts", likes(p), "tTotalLikeCounts", total(p),
                            "tCommentsCounts", String.valueOf(comments("post_comments", "iPostId", gi(p, "id")).size()), "post", r("Post", p))))))), "Success");
        });
        R.put("challenges/get_challenge_winners", q -> env(ja(all("challenges").stream().filter(c -> gi(c, "iStatus") == 2).map(c -> o("challenge", challenge(gi(c, "id")),
                "winners", ja(ranked(gi(c, "id")).stream().limit(3).map(p -> { JsonObject w = postFull(p, q.uid); w.remove("comment"); w.remove("commented_user"); w.addProperty("iRank", rank(p)); return w; }))))), "Success"));
        R.put("challenges/get_user_pending_post_list", q -> {
            JsonObject e = env(ja(all("posts").stream().filter(p -> !gb(p, "_approved")).collect(Collectors.groupingBy(p -> gi(p, "iBabyId"), LinkedHashMap::new, Collectors.toList()))
                    .entrySet().stream().map(en -> o("baby", baby(en.getKey()), "postList", ja(en.getValue().stream().map(p -> r("Post", p)))))), "Success");
            e.addProperty("maxStatusCount", gi(CFG, "maxStatusCount"));
            return e;
        });
        R.put("challenges/approve_challenge_post", q -> {
            for (int id : q.ids("postIdList")) { JsonObject p = t("posts").get(id); if (p != null) p.addProperty("_approved", true); }
            return msg("Post approved");
        });

        // feed
        R.put("feed/get_all_feed", q -> paged(newest("feeds").stream().filter(f -> gi(f, "iStatus") == 1).map(f -> feedOut(f, q.uid)).collect(Collectors.toList()), q.i("current_page"), "Success"));
        R.put("feed/get_feed_by_user_id", q -> {
            int uid = q.i("user_id") > 0 ? q.i("user_id") : q.i("iUserId") > 0 ? q.i("iUserId") : q.uid;
            return paged(newest("feeds").stream().filter(f -> gi(f, "iUserId") == uid && (uid == q.uid || gi(f, "iStatus") == 1)).map(f -> feedOut(f, q.uid)).collect(Collectors.toList()), q.i("current_page"), "Success");
        });
        R.put("feed/insert_feed", q -> {
            me(q);
            if (q.files.getOrDefault("feedList", List.of()).isEmpty()) return msg("No file received");
            JsonObject f = put("feeds", o("iUserId", q.uid, "iType", q.i("iType"), "tCaptions", q.s("tCaptions"), "iStatus", 0, "tCreatedAt", nowS(), "tUpdatedAt", nowS()));
            for (String path : q.files.getOrDefault("feedList", List.of())) {
                boolean video = q.i("iType") == 1;
                arr(f, "feedPost").add(o("id", next("feed_posts"), "iFeedId", gi(f, "id"), "tUrl", path, "tThumbUrl", video ? placeholder("video_thumb") : path,
                        "tDimension", video ? "9:16" : dimension(path), "tCreatedAt", nowS(), "tUpdatedAt", nowS()));
                t("feed_posts").put(next("feed_posts"), o("path", path));
            }
            return msg("Feed uploaded, waiting for approval");
        });
        R.put("feed/insert_feed_like", q -> {
            JsonObject f = t("feeds").get(q.i("feedId"));
            if (f != null) addOnce(arr(f, "_likes"), q.uid);
            return msg("Liked");
        });
        R.put("feed/get_feed_comment_list", q -> paged(comments("feed_comments", "iFeedId", q.i("feedId")).stream()
                .map(c -> o("comment", feedCommentOut(c, q.uid), "user", user(gi(c, "iUserId")))).collect(Collectors.toList()), q.i("current_page"), "Success"));
        R.put("feed/insert_feed_comment", q -> {
            if (!t("feeds").containsKey(q.i("feedId"))) throw new Err(404, "Feed not found");
            put("feed_comments", o("iFeedId", q.i("feedId"), "iUserId", q.uid, "tComment", q.s("tComment"), "isDeleted", "0", "tCreatedAt", nowS(), "tUpdatedAt", nowS()));
            return msg("Comment added");
        });
        R.put("feed/insert_feed_comment_like", q -> {
            JsonObject c = t("feed_comments").get(q.i("commentId"));
            if (c != null) addOnce(arr(c, "_likes"), q.uid);
            return msg("Liked");
        });
        R.put("feed/delete_feed_comment", q -> {
            JsonObject c = t("feed_comments").get(q.i("commentId"));
            if (c != null && (gi(c, "iUserId") == q.uid || gi(t("feeds").get(gi(c, "iFeedId")), "iUserId") == q.uid)) t("feed_comments").remove(gi(c, "id"));
            return msg("Comment deleted");
        });
        R.put("feed/get_pending_feed_list", q -> paged(all("feeds").stream().filter(f -> gi(f, "iStatus") != 1).map(f -> feedOut(f, q.uid)).collect(Collectors.toList()), q.i("current_page"), "Success"));
        R.put("feed/approve_feed", q -> {
            for (int id : q.ids("feedIdList")) { JsonObject f = t("feeds").get(id); if (f != null) f.addProperty("iStatus", 1); }
            return msg("Feed approved");
        });
    }

    // ---------- placeholder images ----------
    static String placeholder(String name) {
        String path = "/seed/" + name + ".png";
        Path f = media.resolve(path.substring(1));
        if (Files.exists(f)) return path;
        try {
            Files.createDirectories(f.getParent());
            BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.55f, 0.85f));
            g.fillRect(0, 0, 240, 240);
            try {
                g.setColor(Color.BLACK);
                g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 20));
                g.drawString(name, 12, 128);
            } catch (Throwable ignored) { }
            g.dispose();
            ImageIO.write(img, "png", f.toFile());
        } catch (IOException e) { throw new UncheckedIOException(e); }
        return path;
    }
    static void placeholders(JsonElement e) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(x -> placeholders(x.getValue()));
        else if (e.isJsonArray()) e.getAsJsonArray().forEach(Backend::placeholders);
        else if (e.isJsonPrimitive()) { Matcher m = Pattern.compile("^/seed/([\\w-]+)\\.png$").matcher(e.getAsString()); if (m.matches()) placeholder(m.group(1)); }
    }

    static void load(Path seedFile) throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
        SCHEMA = seed.getAsJsonObject("schema");
        CFG = seed.getAsJsonObject("config");
        long start = now();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("tables").entrySet()) {
            int n = 0;
            for (JsonElement x : e.getValue().getAsJsonArray()) {
                JsonObject o = x.getAsJsonObject();
                long ts = start - 3600L * (++n);
                if (e.getKey().equals("users")) {
                    if (!o.has("tCreatedAt")) { o.addProperty("tCreatedAt", (int) ts); o.addProperty("tUpdatedAt", (int) ts); }
                    if (o.has("_token")) TOK.put(gs(o, "_token"), gi(o, "id"));
                } else if (!o.has("tCreatedAt")) o.addProperty("tCreatedAt", String.valueOf(ts));
                if (e.getKey().equals("wallet")) { o.addProperty("_ts", ts); o.addProperty("date", fmt("yyyy-MM-dd", ts)); }
                t(e.getKey()).put(o.has("id") ? gi(o, "id") : next(e.getKey()), o);
                if (!o.has("id")) o.addProperty("id", next(e.getKey()) - 1);
            }
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("guests").entrySet()) DEV.put(e.getKey(), e.getValue().getAsString());
        placeholders(seed.getAsJsonObject("tables"));
    }

    // ---------- HTTP plumbing ----------
    static int find(byte[] b, byte[] pat, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= b.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (b[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }
    static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }
    static void multipart(byte[] b, String boundary, Q q) throws IOException {
        byte[] d = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int p = find(b, d, 0);
        while (p >= 0) {
            int s = p + d.length;
            if (s + 1 < b.length && b[s] == '-' && b[s + 1] == '-') break;
            int he = find(b, crlf2, s);
            if (he < 0) break;
            String h = new String(b, s, he - s, StandardCharsets.UTF_8);
            int next = find(b, d, he + 4);
            if (next < 0) break;
            byte[] body = Arrays.copyOfRange(b, he + 4, Math.max(he + 4, next - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(h), fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(h);
            if (name.find()) {
                if (fn.find()) q.files.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(save(name.group(1), fn.group(1), body));
                else q.p.put(name.group(1), new String(body, StandardCharsets.UTF_8));
            }
            p = next;
        }
    }

    static void send(HttpExchange x, int code, byte[] body, String type) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        boolean head = x.getRequestMethod().equals("HEAD");
        x.sendResponseHeaders(code, head ? -1 : body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) try (OutputStream os = x.getResponseBody()) { os.write(body); }
        x.close();
    }

    static void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        int code = 200;
        try {
            byte[] raw = x.getRequestBody().readAllBytes();
            if (!path.startsWith("/api/")) {
                Path f = media.resolve(path.substring(1)).normalize();
                if (!f.startsWith(media) || !Files.isRegularFile(f)) { code = 404; send(x, 404, "Not found".getBytes(), "text/plain"); return; }
                String ext = f.toString().replaceAll(".*\\.", "").toLowerCase();
                String type = Map.of("png", "image/png", "jpg", "image/jpeg", "jpeg", "image/jpeg", "gif", "image/gif", "webp", "image/webp", "mp4", "video/mp4", "html", "text/html")
                        .getOrDefault(ext, "application/octet-stream");
                send(x, 200, Files.readAllBytes(f), type);
                return;
            }
            JsonObject out;
            synchronized (LOCK) {
                Q q = new Q();
                q.path = path.substring(5).replaceAll("/+$", "");
                form(x.getRequestURI().getRawQuery(), q.p);
                String ct = Optional.ofNullable(x.getRequestHeaders().getFirst("Content-Type")).orElse("");
                if (ct.startsWith("multipart/")) {
                    Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
                    if (m.find()) multipart(raw, m.group(1), q);
                } else if (ct.contains("json") && raw.length > 0) {
                    JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) q.json = e.getAsJsonObject();
                } else if (ct.contains("x-www-form-urlencoded")) form(new String(raw, StandardCharsets.UTF_8), q.p);
                String auth = Optional.ofNullable(x.getRequestHeaders().getFirst("Authorization")).orElse("");
                q.token = auth.replaceFirst("^Bearer\\s*", "").trim();
                Integer uid = TOK.get(q.token);
                q.uid = uid == null ? 0 : uid;
                q.user = t("users").get(q.uid);
                Fn fn = R.get(q.path);
                if (fn == null && q.path.contains("/")) {
                    fn = R.get(q.path.substring(0, q.path.lastIndexOf('/')));
                    q.seg = q.path.substring(q.path.lastIndexOf('/') + 1);
                }
                int[] f = FAULTS.get(q.token + " " + q.path);
                if (f != null && --f[1] <= 0) FAULTS.remove(q.token + " " + q.path);
                if (f != null && f[0] == 0) { code = 0; x.close(); return; }
                try {
                    if (f != null) throw new Err(f[0], "Service unavailable");
                    if (fn == null) throw new Err(404, "Unknown endpoint");
                    out = fn.run(q);
                } catch (Err e) {
                    code = e.code;
                    out = msg(e.getMessage());
                    out.addProperty("status", e.code);
                }
            }
            send(x, code, G.toJson(out).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (Exception e) {
            code = 500;
            e.printStackTrace();
            send(x, 500, G.toJson(msg("Server error")).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } finally {
            System.out.println(x.getRequestMethod() + " " + x.getRequestHeaders().getFirst("Host") + x.getRequestURI() + " -> " + code);
        }
    }

    public static void main(String[] a) throws Exception {
        // args: seed.json mediaDir keystore.p12 storePassword [httpPort httpsPort]
        System.setProperty("java.awt.headless", "true");
        media = Paths.get(a[1]).toAbsolutePath().normalize();
        load(Paths.get(a[0]));
        routes();
        int http = a.length > 4 ? Integer.parseInt(a[4]) : 80, https = a.length > 5 ? Integer.parseInt(a[5]) : 443;
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get(a[2]))) { ks.load(in, a[3].toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, a[3].toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpServer s1 = HttpServer.create(new InetSocketAddress("127.0.0.1", http), 64);
        HttpsServer s2 = HttpsServer.create(new InetSocketAddress("127.0.0.1", https), 64);
        s2.setHttpsConfigurator(new HttpsConfigurator(ssl));
        for (HttpServer s : new HttpServer[]{s1, s2}) {
            s.createContext("/", Backend::handle);
            s.setExecutor(Executors.newCachedThreadPool());
            s.start();
        }
        System.out.println("backend listening on 127.0.0.1:" + http + " and :" + https);
    }
}
