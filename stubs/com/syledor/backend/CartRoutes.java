package com.syledor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the shop backend's cart endpoints (not part of this app): the logged-in user's cart
 * (see AuthRoutes) kept in "cart_items" of the server's state, one entry per offer of a good with
 * its merchant, filled from the goods of "home_goods"; fee lines named by "cart_fees". A cart
 * settlement (formType cartSettlement, relevantId "cart_mall_id=amount,...", or itemIds: the unpaid
 * item orders of an earlier one, paid again) is priced by the settlement route already registered,
 * as goodsInfo, then each item set at its cart price and fees; the order made of it
 * (supplier/payment/create) takes those items out of the cart.
 * Goods moved to favourites go to the account's "acct_favorites" (DetailRoutes).
 */
public class CartRoutes {
    public static void register(ShopServer s) {
        s.route("supplier/cart/add", r -> add(s, r.json()));
        s.route("supplier/cart/index", r -> index(s, r));
        s.route("supplier/cart/remove", r -> {
            for (String id : r.all("cart_mall_id[]")) items(s).remove(item(s, id));
            return null;
        });
        s.route("supplier/cart/collect", r -> {
            // Moved into the goods favourites that the collection page lists.
            for (String id : r.all("cart_mall_ids[]")) {
                JsonObject item = item(s, id);
                items(s).remove(item);
                DetailRoutes.add(s, item.get("product_source_id").getAsString(), item.get("product_source_site_name").getAsString());
            }
            return null;
        });
        s.route("supplier/cart/changeAmount", r -> {
            int amount = Integer.parseInt(r.param("amount"));
            if (amount < 1) throw new ShopServer.Fail(1, "商品数量不能少于1件");
            item(s, r.param("cart_mall_id")).addProperty("amount", amount);
            return null;
        });
        s.route("supplier/cart/updateProduct", r -> product(item(s, r.param("cart_mall_id"))));
        s.route("supplier/cart/calFee", r -> {
            List<JsonObject> cart = new ArrayList<>();
            for (String id : r.all("cart_mall_ids[]")) cart.add(item(s, id));
            return calFee(s, cart);
        });
        ShopServer.Handler others = s.routeOf("supplier/product/settlement");
        s.route("supplier/product/settlement", r -> {
            List<JsonObject> cart = new ArrayList<>();
            List<String> itemIds = new ArrayList<>();
            if (r.param("formType").equals("cartSettlement")) {
                JsonArray goods = new JsonArray();
                if (!r.param("relevantId").isEmpty()) {
                    for (String pair : r.param("relevantId").split(",")) {
                        String[] idAmount = pair.split("=");
                        JsonObject item = item(s, idAmount[0]).deepCopy();
                        item.addProperty("amount", Integer.parseInt(idAmount[1]));
                        cart.add(item);
                    }
                } else {
                    // Paid again from the pay result (itemIds): the cart items its unpaid item orders were made of.
                    for (String id : r.param("itemIds").split(",")) {
                        JsonObject it = OrderRoutes.item(s, id);
                        if (!it.get("status").getAsString().startsWith("unpaid")) throw new ShopServer.Fail(1, "订单状态已变更，请刷新");
                        JsonObject good = HomeRoutes.order(s, it.get("tradeNo").getAsString()).getAsJsonArray("goods")
                                .get(Integer.parseInt(id.substring(id.lastIndexOf('-') + 1)) - 1).getAsJsonObject();
                        if (!good.has("cart_item")) throw new ShopServer.Fail(1, "该订单不是购物车订单");
                        cart.add(good.getAsJsonObject("cart_item"));
                        itemIds.add(id);
                    }
                }
                for (JsonObject item : cart) {
                    JsonObject want = new JsonObject();
                    want.add("id", item.get("product_source_id"));
                    want.add("site", item.get("product_source_site_name"));
                    want.add("quantity", item.get("amount"));
                    goods.add(want);
                }
                r.params.put("goodsInfo", goods.toString());
            }
            if (others == null) throw new ShopServer.Fail(404, "no such endpoint: " + r.path);
            Object out = others.handle(r);
            if (cart.isEmpty()) return out;
            // Each good of an order paid again keeps the item order it pays.
            JsonArray kept = s.data.getAsJsonObject("home_settlements").getAsJsonObject(((JsonObject) out).get("settlementSign").getAsString()).getAsJsonArray("goods");
            for (int i = 0; i < itemIds.size(); i++) kept.get(i).getAsJsonObject().addProperty("itemId", itemIds.get(i));
            return settled(s, (JsonObject) out, cart, kept);
        });
        // The order made of a cart settlement takes the cart items its goods were settled from out of the cart.
        ShopServer.Handler pay = s.routeOf("supplier/payment/create");
        s.route("supplier/payment/create", r -> {
            JsonObject out = (JsonObject) pay.handle(r), order = HomeRoutes.order(s, out.get("tradeNo").getAsString());
            for (JsonElement g : order.has("goods") ? order.getAsJsonArray("goods") : new JsonArray()) {
                if (!g.getAsJsonObject().has("cart_item")) continue;
                String id = g.getAsJsonObject().getAsJsonObject("cart_item").get("cart_mall_id").getAsString();
                items(s).asList().removeIf(e -> e.getAsJsonObject().get("cart_mall_id").getAsString().equals(id));
            }
            return out;
        });
    }

    static JsonArray items(ShopServer s) {
        if (!s.data.has("cart_items")) s.data.add("cart_items", new JsonArray());
        return s.data.getAsJsonArray("cart_items");
    }

    static String user(ShopServer s) { return AuthRoutes.current(s).get("user_id").getAsString(); }

    /** The current user's cart entry with this id. */
    static JsonObject item(ShopServer s, String id) {
        String user = user(s);
        for (JsonElement e : items(s)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("user_id").getAsString().equals(user) && o.get("cart_mall_id").getAsString().equals(id)) return o;
        }
        throw new ShopServer.Fail(1, "购物车中没有该商品");
    }

    /**
     * Adds an offer of a good of "home_goods" as the app sends it: product_id, seller_info {id, name},
     * and the shop chosen (surugaya_customize {sellerId, conditionOrigin, ...}, or amazonOfferSign), whose
     * price and condition the seeded offers give. The same offer again adds one more.
     */
    static Object add(ShopServer s, JsonObject body) {
        String user = user(s), id = body.has("product_id") ? body.get("product_id").getAsString() : "";
        JsonObject good = null;
        for (JsonElement e : s.data.getAsJsonArray("home_goods"))
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) good = e.getAsJsonObject();
        if (good == null) throw new ShopServer.Fail(1, "商品不存在");
        JsonObject seller = body.has("seller_info") && body.get("seller_info").isJsonObject() ? body.getAsJsonObject("seller_info") : new JsonObject();
        JsonObject custom = body.has("surugaya_customize") && body.get("surugaya_customize").isJsonObject() ? body.getAsJsonObject("surugaya_customize") : new JsonObject();
        JsonObject offer = offer(s, "settle_surugaya_offers", id, "sellerId", custom.get("sellerId"));
        if (offer == null) offer = offer(s, "settle_amazon_offers", id, "offerSign", body.get("amazonOfferSign"));
        String condition = custom.has("conditionOrigin") ? custom.get("conditionOrigin").getAsString()
                : offer != null && offer.has("tags") ? offer.getAsJsonObject("tags").get("name").getAsString() : "";
        String offerKey = body.get("seller_info") + "|" + body.get("surugaya_customize") + "|" + body.get("amazonOfferSign");
        for (JsonElement e : items(s)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("user_id").getAsString().equals(user) && o.get("product_source_id").getAsString().equals(id) && o.get("offer").getAsString().equals(offerKey)) {
                o.addProperty("amount", o.get("amount").getAsInt() + 1);
                return null;
            }
        }
        JsonObject item = new JsonObject();
        item.addProperty("user_id", user);
        item.addProperty("cart_mall_id", "c" + (s.data.has("cart_next_id") ? s.data.get("cart_next_id").getAsInt() : 1));
        s.data.addProperty("cart_next_id", (s.data.has("cart_next_id") ? s.data.get("cart_next_id").getAsInt() : 1) + 1);
        item.add("product_source_id", good.get("id"));
        item.add("product_source_site_name", good.get("site"));
        item.add("product_main_img", good.get("thumbnail"));
        item.add("product_title", good.get("name"));
        item.addProperty("product_specs", "");
        // The cart's condition codes: 1 new, 2 used; other conditions are shown as written.
        item.addProperty("product_condition", condition.equals("新品") ? "1" : condition.equals("中古") ? "2" : condition);
        item.add("unit_price", offer != null ? offer.get("yenPrice") : good.get("price"));
        item.addProperty("amount", 1);
        item.addProperty("is_invalid", "1");
        item.addProperty("merchant_id", seller.has("id") ? seller.get("id").getAsString() : good.get("site").getAsString());
        item.addProperty("merchant_name", seller.has("name") ? seller.get("name").getAsString() : "");
        item.addProperty("offer", offerKey);
        item.addProperty("updated_at", String.valueOf(System.currentTimeMillis() / 1000));
        items(s).add(item);
        return null;
    }

    /** The seeded offer (of settle_surugaya_offers or settle_amazon_offers) of the good whose field is the value, or null. */
    static JsonObject offer(ShopServer s, String key, String goodsId, String field, JsonElement value) {
        JsonObject offers = s.data.getAsJsonObject(key);
        if (value == null || !value.isJsonPrimitive() || offers == null || !offers.has(goodsId)) return null;
        for (JsonElement e : offers.getAsJsonArray(goodsId))
            if (e.getAsJsonObject().get(field).getAsString().equals(value.getAsString())) return e.getAsJsonObject();
        return null;
    }

    /**
     * A cart settlement as the settlement screen reads it: each good at its cart price, one shop a
     * merchant, and the bill the cart showed (its fee lines) in statementsInfo and the total.
     */
    static JsonObject settled(ShopServer s, JsonObject out, List<JsonObject> cart, JsonArray goods) {
        double rate = s.data.getAsJsonObject("common_info").get("exchange").getAsDouble();
        Map<String, JsonObject> shops = new LinkedHashMap<>();
        for (int i = 0; i < cart.size(); i++) {
            // The settlement keeps its goods in the order asked (the same ones it answers): the i-th is the i-th item's.
            JsonObject item = cart.get(i), good = goods.get(i).getAsJsonObject();
            good.add("cart_item", item);
            double yen = item.get("unit_price").getAsDouble() * good.get("buyQuantity").getAsInt();
            good.addProperty("goodsOrderTotalPriceYen", String.format(Locale.ROOT, "%.0f", yen));
            good.addProperty("goodsOrderTotalPriceRmb", String.format(Locale.ROOT, "%.2f", yen * rate));
            String key = item.get("product_source_site_name").getAsString() + "/" + item.get("merchant_id").getAsString();
            JsonObject shop = shops.get(key);
            if (shop == null) {
                shop = new JsonObject();
                shop.add("site", item.get("product_source_site_name"));
                shop.add("siteName", item.get("product_source_site_name"));
                shop.add("seller_id", item.get("merchant_id"));
                shop.add("seller_name", item.get("merchant_name"));
                shop.add("goods", new JsonArray());
                shops.put(key, shop);
            }
            shop.getAsJsonArray("goods").add(good);
        }
        JsonObject fee = (JsonObject) calFee(s, cart);
        JsonArray bill = new JsonArray(), shopList = new JsonArray();
        for (JsonElement e : fee.getAsJsonArray("list_price")) {
            JsonObject line = new JsonObject();
            line.add("title", e.getAsJsonObject().get("title"));
            line.addProperty("titleValue", e.getAsJsonObject().get("rmb").getAsString() + "元");
            line.addProperty("valueColour", "#333333");
            bill.add(line);
        }
        for (JsonObject shop : shops.values()) shopList.add(shop);
        out.add("settlementGoods", shopList);
        out.add("statementsInfo", bill);
        out.add("totalAmountRmb", fee.getAsJsonObject("total_price").get("rmb"));
        // The order that payment makes from this settlement charges the same.
        s.data.getAsJsonObject("home_settlements").getAsJsonObject(out.get("settlementSign").getAsString()).add("totalAmountRmb", out.get("totalAmountRmb"));
        return out;
    }

    static JsonObject product(JsonObject item) {
        JsonObject p = new JsonObject();
        for (String k : new String[]{"cart_mall_id", "product_source_id", "product_source_site_name", "product_main_img",
                "product_title", "product_specs", "product_condition", "unit_price", "amount", "is_invalid"})
            p.add(k, item.get(k));
        return p;
    }

    /** The current user's goods grouped by merchant, newest merchant first, per_page merchants a page. */
    static Object index(ShopServer s, ShopServer.Request r) {
        String user = user(s);
        Map<String, JsonObject> merchants = new LinkedHashMap<>();
        for (int i = items(s).size() - 1; i >= 0; i--) {
            JsonObject o = items(s).get(i).getAsJsonObject();
            if (!o.get("user_id").getAsString().equals(user)) continue;
            String key = o.get("product_source_site_name").getAsString() + "/" + o.get("merchant_id").getAsString();
            JsonObject m = merchants.get(key);
            if (m == null) {
                JsonObject header = new JsonObject();
                header.add("updated_at", o.get("updated_at"));
                header.addProperty("cart_mall_list_id", "m" + (merchants.size() + 1));
                header.addProperty("site_log", sitePicture(s, o.get("product_source_site_name").getAsString()));
                header.add("site_name", o.get("product_source_site_name"));
                header.add("merchant_id", o.get("merchant_id"));
                header.add("merchant_name", o.get("merchant_name"));
                m = new JsonObject();
                m.add("header", header);
                m.add("body", new JsonArray());
                merchants.put(key, m);
            }
            m.getAsJsonArray("body").add(product(o));
        }
        int page = Math.max(1, Integer.parseInt(r.param("page").isEmpty() ? "1" : r.param("page")));
        int perPage = Integer.parseInt(r.param("per_page").isEmpty() ? "15" : r.param("per_page"));
        JsonArray result = new JsonArray();
        List<JsonObject> list = new ArrayList<>(merchants.values());
        for (int i = (page - 1) * perPage; i < Math.min(list.size(), page * perPage); i++) result.add(list.get(i));
        JsonObject out = new JsonObject();
        out.add("result", result);
        return out;
    }

    /** The picture of a site's entry: a home site's (by its goods' site) or a cooperation site's; "" for a site with none. */
    static String sitePicture(ShopServer s, String site) {
        for (JsonElement e : s.data.getAsJsonArray("homerest_sites")) {
            JsonObject entry = e.getAsJsonObject();
            if ((entry.has("goods_site") ? entry.get("goods_site") : entry.get("paramsValue")).getAsString().equals(site)) return entry.get("image").getAsString();
        }
        for (JsonElement e : s.data.getAsJsonObject("homerest_cooperation").getAsJsonObject("index").getAsJsonArray("imgs")) {
            if (e.getAsJsonObject().get("site_name").getAsString().equals(site)) return e.getAsJsonObject().get("img").getAsString();
        }
        return "";
    }

    /** One line a "cart_fees" entry: "goods" sums price x amount, others charge jpy_per_item per good. */
    static Object calFee(ShopServer s, List<JsonObject> cart) {
        double rate = s.data.getAsJsonObject("common_info").get("exchange").getAsDouble(), total = 0;
        JsonArray lines = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("cart_fees")) {
            JsonObject fee = e.getAsJsonObject();
            double jpy = 0;
            for (JsonObject item : cart) {
                jpy += fee.has("jpy_per_item") ? fee.get("jpy_per_item").getAsDouble()
                        : item.get("unit_price").getAsDouble() * item.get("amount").getAsInt();
            }
            total += jpy;
            JsonObject line = new JsonObject();
            line.add("key", fee.get("key"));
            line.add("title", fee.get("title"));
            line.addProperty("jpy", String.format(Locale.ROOT, "%.0f", jpy));
            line.addProperty("rmb", String.format(Locale.ROOT, "%.2f", jpy * rate));
            lines.add(line);
        }
        JsonObject totalPrice = new JsonObject(), out = new JsonObject();
        totalPrice.addProperty("jpy", String.format(Locale.ROOT, "%.0f", total));
        totalPrice.addProperty("rmb", String.format(Locale.ROOT, "%.2f", total * rate));
        out.add("list_price", lines);
        out.add("total_price", totalPrice);
        return out;
    }
}
