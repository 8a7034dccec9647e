package com.syledor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Locale;
import java.util.UUID;

/**
 * Stand-in for the shop backend's login endpoints (not part of this app). Accounts live in
 * "auth_accounts" of shop-data.json ({user_id, login_phone, email, pass}; the profile of the
 * account whose user_id is that of "me_user" is "me_user", others keep theirs under "profile").
 * Codes sent go to "auth_codes" (account -> code, read by whoever holds the phone or mailbox),
 * are checked once by login / reset, and a login makes its account the one current user: the app
 * sends no token with its requests, so "me_user" and "auth_session" {token, user_id} are the session.
 * The entries of OWN (the account's orders, auctions, services, lading requests, addresses,
 * favourites, likes, history, legacy cart and favourites, coupons, points, member level, credit level,
 * messages and sign-in days) are the current account's too: a login swaps them as it
 * swaps "me_user", the others' waiting under "own" of their account; the seed's are those of the
 * seed's "me_user", and a new account's are those of "auth_new_own", else empty.
 */
public class AuthRoutes {
    /** The entries each account keeps for itself; "auction/orders" is "orders" of "auction". */
    static final String[] OWN = {"home_orders", "orders_items", "orders_ships", "orders_refunds", "orders_bask", "orders_yahoo",
        "auction/orders", "svc_services", "svc_lading_cart", "svc_lading_requests", "svc_lading_refunds",
        "me_addresses", "acct_favorites", "acct_yahoo_favorites", "acct_merchants", "acct_series", "acct_series_likes", "acct_review_likes", "acct_history", "acct_old_cart", "acct_old_favorites",
        "acct_coupons", "acct_points", "acct_points_exchange_log", "acct_member_level", "svc_credit/level", "svc_credit_refunds", "acct_messages",
        "homerest_sign/signed", "homerest_sign/cards", "homerest_sign/last_remedy", "homerest_sign/claimed"};

    public static void register(ShopServer s) {
        s.route("user/index/sendCode", r -> sendCode(s, r.param("phone")));
        s.route("user/index/login", r -> login(s, r));
        s.route("user/index/loginOut", r -> {
            s.data.remove("auth_session");
            return null;
        });
        s.route("user/index/resetPassSendCodeV2", r -> {
            if (account(s, r.param("value")) == null) throw new ShopServer.Fail(1, "账号未注册");
            return sendCode(s, r.param("value"));
        });
        s.route("user/index/resetPassVerifyCodeV2", r -> {
            checkCode(s, r.param("value"), r.param("code"));
            String token = "R" + UUID.randomUUID();
            obj(s, "auth_reset_tokens").addProperty(token, r.param("value"));
            return token;
        });
        s.route("user/index/changePassWord", r -> {
            JsonElement account = obj(s, "auth_reset_tokens").remove(r.param("t-token"));
            if (account == null) throw new ShopServer.Fail(1, "重置凭证已失效");
            account(s, account.getAsString()).addProperty("pass", r.param("new_pass"));
            return null;
        });
        s.route("user/index/skipWhereByChangePass", r -> {
            // Which ways the account of a nickname can reset its password ("phone", "email").
            for (JsonElement e : s.data.getAsJsonArray("auth_accounts")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject profile = a.has("profile") ? a.getAsJsonObject("profile") : s.data.getAsJsonObject("me_user");
                if (!profile.get("user_id").getAsString().equals(a.get("user_id").getAsString()) || !profile.get("name").getAsString().equals(r.param("username"))) continue;
                JsonArray ways = new JsonArray();
                if (!a.get("login_phone").getAsString().isEmpty()) ways.add("phone");
                if (!a.get("email").getAsString().isEmpty()) ways.add("email");
                JsonObject out = new JsonObject();
                out.add("auth_type", ways);
                return out;
            }
            throw new ShopServer.Fail(1, "该昵称未注册");
        });
        s.route("user/accountDestroy/cancel", r -> {
            for (JsonElement a : s.data.getAsJsonArray("auth_accounts"))
                if (a.getAsJsonObject().get("user_id").getAsString().equals(r.param("user_id"))) a.getAsJsonObject().remove("destroy");
            return null;
        });
        ShopServer.Handler modify = s.routeOf("user/index/modifyUserInfoForMultiple");
        s.route("user/index/modifyUserInfoForMultiple", r -> {
            // A new user's first save sets the password too and ends "new".
            JsonObject data = com.google.gson.JsonParser.parseString(r.param("data")).getAsJsonObject();
            if (data.has("pass")) {
                String pass = data.remove("pass").getAsString();
                if (s.data.has("auth_session")) current(s).addProperty("pass", pass);
            }
            r.params.put("data", data.toString());
            s.data.getAsJsonObject("me_user").addProperty("is_new", 0);
            return modify == null ? null : modify.handle(r);
        });
    }

    static JsonObject obj(ShopServer s, String key) {
        if (!s.data.has(key)) s.data.add(key, new JsonObject());
        return s.data.getAsJsonObject(key);
    }

    /** The account whose login_phone or email is the given one, or null. */
    static JsonObject account(ShopServer s, String id) {
        for (JsonElement a : s.data.getAsJsonArray("auth_accounts")) {
            JsonObject o = a.getAsJsonObject();
            if (!id.isEmpty() && (id.equals(o.get("login_phone").getAsString()) || id.equals(o.get("email").getAsString()))) return o;
        }
        return null;
    }

    /** The account of a user id (that of "me_user" is the one whose profile is shown). */
    static JsonObject byUserId(ShopServer s, String id) {
        for (JsonElement a : s.data.getAsJsonArray("auth_accounts"))
            if (a.getAsJsonObject().get("user_id").getAsString().equals(id)) return a.getAsJsonObject();
        throw new ShopServer.Fail(1, "账号未注册");
    }

    /** The logged-in account; 401 when nobody is. */
    static JsonObject current(ShopServer s) {
        if (!s.data.has("auth_session")) throw new ShopServer.Fail(401, "not logged in");
        String id = s.data.getAsJsonObject("auth_session").get("user_id").getAsString();
        for (JsonElement a : s.data.getAsJsonArray("auth_accounts"))
            if (a.getAsJsonObject().get("user_id").getAsString().equals(id)) return a.getAsJsonObject();
        throw new ShopServer.Fail(401, "not logged in");
    }

    /** Puts an account's own entries in place (one it lacks starts as "auth_new_own" has it, else empty) and answers those they replace. */
    static JsonObject swapOwn(ShopServer s, JsonObject own) {
        JsonObject out = new JsonObject(), fresh = s.data.getAsJsonObject("auth_new_own");
        for (String key : OWN) {
            int slash = key.indexOf('/');
            JsonObject holder = slash < 0 ? s.data : s.data.getAsJsonObject(key.substring(0, slash));
            JsonElement was = holder.remove(key.substring(slash + 1));
            if (was != null) out.add(key, was);
            holder.add(key.substring(slash + 1), own.has(key) ? own.get(key) : fresh.has(key) ? fresh.get(key).deepCopy() : new JsonArray());
        }
        return out;
    }

    /** The last code sent, as the phone or mailbox that got it shows it (the start command's `code`). */
    public static volatile String lastCode;

    static Object sendCode(ShopServer s, String account) {
        if (account.isEmpty()) throw new ShopServer.Fail(1, "phone required");
        obj(s, "auth_codes").addProperty(account, lastCode = String.format("%06d", (int) (Math.random() * 1000000)));
        return null;
    }

    static void checkCode(ShopServer s, String account, String code) {
        JsonElement sent = obj(s, "auth_codes").get(account);
        if (sent == null || !sent.getAsString().equals(code)) throw new ShopServer.Fail(1, "验证码错误");
        obj(s, "auth_codes").remove(account);
    }

    /** type 2: phone + code (registers an unknown phone); 3: mail + pass; 4: phone + pass. */
    static Object login(ShopServer s, ShopServer.Request r) {
        String type = r.param("type");
        JsonObject account;
        if (type.equals("2")) {
            checkCode(s, r.param("phone"), r.param("verifyCode"));
            account = account(s, r.param("phone"));
            if (account == null) {
                JsonArray accounts = s.data.getAsJsonArray("auth_accounts");
                account = new JsonObject();
                account.addProperty("user_id", String.valueOf(20001 + accounts.size()));
                account.addProperty("login_phone", r.param("phone"));
                account.addProperty("email", "");
                account.addProperty("pass", "");
                JsonObject profile = s.data.getAsJsonObject("me_user").deepCopy();
                profile.addProperty("user_id", account.get("user_id").getAsString());
                profile.addProperty("name", "syledor用户" + r.param("phone").substring(r.param("phone").length() - 4));
                profile.addProperty("login_phone", r.param("phone"));
                profile.addProperty("email", "");
                profile.addProperty("is_new", 1);
                profile.addProperty("invite_code", UUID.randomUUID().toString().substring(0, 6).toUpperCase(Locale.ROOT));
                profile.remove("inviter_code");
                profile.remove("idcard_changes");
                profile.add("user_idcard", null);
                profile.add("head_url", null);
                account.add("profile", profile);
                accounts.add(account);
            }
        } else if (type.equals("3") || type.equals("4")) {
            account = account(s, type.equals("3") ? r.param("mail") : r.param("phone"));
            if (account == null || account.get("pass").getAsString().isEmpty() || !account.get("pass").getAsString().equals(r.param("pass")))
                throw new ShopServer.Fail(1, "账号或密码错误");
        } else {
            throw new ShopServer.Fail(1, "login type not supported");
        }
        // The account's profile becomes "me_user"; the one it replaces goes back to its account.
        JsonObject me = s.data.getAsJsonObject("me_user");
        if (!account.get("user_id").getAsString().equals(me.get("user_id").getAsString())) {
            for (JsonElement a : s.data.getAsJsonArray("auth_accounts"))
                if (a.getAsJsonObject().get("user_id").getAsString().equals(me.get("user_id").getAsString())) {
                    a.getAsJsonObject().add("profile", me);
                    a.getAsJsonObject().add("own", swapOwn(s, account.has("own") ? account.remove("own").getAsJsonObject() : new JsonObject()));
                }
            s.data.add("me_user", account.remove("profile"));
        }
        JsonObject session = new JsonObject();
        session.addProperty("token", "T" + UUID.randomUUID());
        session.addProperty("user_id", account.get("user_id").getAsString());
        s.data.add("auth_session", session);
        JsonObject out = new JsonObject();
        out.add("token", session.get("token"));
        out.add("userInfo", s.data.get("me_user"));
        if (account.has("destroy")) out.add("userDestroy", account.get("destroy"));
        return out;
    }
}
