package com.syledor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.Map;

/**
 * Stand-in for the shop backend's account endpoints of the "me" tab (not part of this app): the
 * user's info, image host, and delivery addresses, kept in the "me_user", "me_image_host",
 * "me_addresses" and "me_areas" entries of shop-data.json as they stand in the server's state.
 */
public class MeRoutes {
    public static void register(ShopServer s) {
        s.route("user/index/getUserInfo", r -> s.data.get("me_user"));
        s.route("user/index/modifyUserInfoForMultiple", r -> {
            JsonObject user = s.data.getAsJsonObject("me_user");
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(r.param("data")).getAsJsonObject().entrySet()) {
                if (e.getKey().equals("sex") || e.getKey().equals("birthday")) {
                    user.getAsJsonObject("user_info").add(e.getKey(), e.getValue());
                } else {
                    // a bound invite code is the inviter's: the user's own invite_code stays
                    user.add(e.getKey().equals("invite_code") ? "inviter_code" : e.getKey(), e.getValue());
                }
            }
            return null;
        });
        s.route("supplier/index/getImageHost", r -> s.data.get("me_image_host"));
        s.route("supplier/index/saveImageHost", r -> {
            JsonObject host = s.data.getAsJsonObject("me_image_host");
            host.addProperty("status", r.param("status"));
            host.addProperty("host", r.param("host"));
            return null;
        });
        s.route("user/index/getAreaList", r -> s.data.get("me_areas"));
        s.route("user/index/addressList", r -> s.data.get("me_addresses"));
        s.route("user/index/addAddress", r -> addAddress(s, r));
        s.route("user/index/removeAddress", r -> {
            JsonObject a = address(s, r.param("address_id"));
            s.data.getAsJsonArray("me_addresses").remove(a);
            return null;
        });
        s.route("user/index/addressDefault", r -> {
            JsonObject a = address(s, r.param("address_id"));
            boolean wasDefault = a.get("status").getAsInt() == 1;
            for (JsonElement e : s.data.getAsJsonArray("me_addresses")) e.getAsJsonObject().addProperty("status", 0);
            a.addProperty("status", wasDefault ? 0 : 1);
            return null;
        });
    }

    static JsonObject address(ShopServer s, String id) {
        for (JsonElement e : s.data.getAsJsonArray("me_addresses")) {
            if (e.getAsJsonObject().get("address_id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new ShopServer.Fail(1, "地址不存在");
    }

    /** Adds an address, or edits the one named by address_id; area_ids[] name its regions. */
    private static Object addAddress(ShopServer s, ShopServer.Request r) {
        JsonArray list = s.data.getAsJsonArray("me_addresses");
        JsonObject a;
        if (r.params.containsKey("address_id")) {
            a = address(s, r.param("address_id"));
        } else {
            a = new JsonObject();
            long id = 1;
            for (JsonElement e : list) id = Math.max(id, e.getAsJsonObject().get("address_id").getAsLong() + 1);
            a.addProperty("address_id", id);
            a.addProperty("user_id", s.data.getAsJsonObject("me_user").get("user_id").getAsLong());
            a.addProperty("status", 0);
            a.addProperty("create_time", System.currentTimeMillis() / 1000);
            list.add(a);
        }
        a.addProperty("recipient", r.param("recipient"));
        a.addProperty("phone", r.param("phone"));
        a.addProperty("zipcode", r.param("zipcode"));
        a.addProperty("address", r.param("address"));
        JsonArray detail = new JsonArray();
        for (String areaId : r.all("area_ids[]")) {
            JsonObject area = findArea(s.data.getAsJsonArray("me_areas"), areaId);
            if (area != null) {
                JsonObject d = new JsonObject();
                d.add("area_id", area.get("area_id"));
                d.add("name", area.get("name"));
                detail.add(d);
                a.add("area_id", area.get("area_id"));
            }
        }
        a.add("areaDetail", detail);
        if (r.param("is_default").equals("1")) {
            for (JsonElement e : list) e.getAsJsonObject().addProperty("status", 0);
            a.addProperty("status", 1);
        }
        return a;
    }

    private static JsonObject findArea(JsonArray areas, String id) {
        for (JsonElement e : areas) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("area_id").getAsString().equals(id)) return o;
            JsonObject child = o.has("children") ? findArea(o.getAsJsonArray("children"), id) : null;
            if (child != null) return child;
        }
        return null;
    }
}
