package com.syledor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.UUID;

/**
 * Stand-in for the shop backend's login endpoints (not part of this app). Accounts live in
 * "auth_accounts" of shop-data.json ({user_id, login_phone, email, pass}; the profile of the
 * account whose user_id is that of "me_user" is "me_user", others keep theirs under "profile").
 * Codes sent go to "auth_codes" (account -> code, read by whoever holds the phone or mailbox),
 * are checked once by login / reset, and a login makes its account the one current user: the app
 * sends no token with its requests, so "me_user" and "auth_session" {token, user_id} are the session.
 */
public class AuthRoutes {
    public static void register(ShopServer s) {
        s.route("user/index/sendCode", r -> sendCode(s, r.param("phone")));
        s.route("user/index/login", r -> login(s, r));
        s.route("user/index/loginOut", r -> {
            s.data.remove("auth_session");
            return null;
        });
        s.route("user/index/resetPassSendCodeV2", r -> {
            if (account(s, r.param("value")) == null) throw new ShopServer.Fail(1, "account not registered");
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
            if (account == null) throw new ShopServer.Fail(1, "reset token invalid");
            account(s, account.getAsString()).addProperty("pass", r.param("new_pass"));
            return null;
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

    /** The logged-in account; 401 when nobody is. */
    static JsonObject current(ShopServer s) {
        if (!s.data.has("auth_session")) throw new ShopServer.Fail(401, "not logged in");
        String id = s.data.getAsJsonObject("auth_session").get("user_id").getAsString();
        for (JsonElement a : s.data.getAsJsonArray("auth_accounts"))
            if (a.getAsJsonObject().get("user_id").getAsString().equals(id)) return a.getAsJsonObject();
        throw new ShopServer.Fail(401, "not logged in");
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
        if (sent == null || !sent.getAsString().equals(code)) throw new ShopServer.Fail(1, "verification code wrong");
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
                profile.addProperty("name", "");
                profile.addProperty("login_phone", r.param("phone"));
                profile.addProperty("email", "");
                profile.addProperty("is_new", 1);
                account.add("profile", profile);
                accounts.add(account);
            }
        } else if (type.equals("3") || type.equals("4")) {
            account = account(s, type.equals("3") ? r.param("mail") : r.param("phone"));
            if (account == null || account.get("pass").getAsString().isEmpty() || !account.get("pass").getAsString().equals(r.param("pass")))
                throw new ShopServer.Fail(1, "account or password wrong");
        } else {
            throw new ShopServer.Fail(1, "login type not supported");
        }
        // The account's profile becomes "me_user"; the one it replaces goes back to its account.
        JsonObject me = s.data.getAsJsonObject("me_user");
        if (!account.get("user_id").getAsString().equals(me.get("user_id").getAsString())) {
            for (JsonElement a : s.data.getAsJsonArray("auth_accounts"))
                if (a.getAsJsonObject().get("user_id").getAsString().equals(me.get("user_id").getAsString())) a.getAsJsonObject().add("profile", me);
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
