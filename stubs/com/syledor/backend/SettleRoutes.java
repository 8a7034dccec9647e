package com.syledor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.Locale;

/**
 * Stand-in for the shop backend's checkout endpoints (not part of this app): payment methods,
 * photo and freight services, the shop offers of a surugaya or amazon good, the order-safety check,
 * the yahoo auction order confirmation and its settlement, the notices every checkout of goods asks
 * the buyer to read, the mercari rapid order, and the after-payment WeChat-Work prompt, from the
 * "settle_*" entries of shop-data.json.
 */
public class SettleRoutes {
    public static void register(ShopServer s) {
        // The goods only this part sells (amazon) join the shop's goods, so settlement and the cart
        // find them like any other.
        for (JsonElement g : s.data.getAsJsonArray("settle_goods")) s.data.getAsJsonArray("home_goods").add(g.deepCopy());

        s.route("order/payment/choicePayType", r -> s.data.get("settle_pay_types"));
        s.route("fission/configure/itemServiceBeforePhotograph", r -> s.data.get("settle_photo_service"));
        s.route("supplier/user/localExpressGuarantee", r -> s.data.get("settle_express_guarantee"));
        s.route("wechat-service/setup_activity_fixed/workWeChatPopularizeConfig", r -> s.data.get("settle_wechat_config"));
        s.route("supplier/product/productSelect", r -> offers(s, "settle_surugaya_offers", r.param("goods_id")));
        s.route("supplier/amazon/productSelect", r -> amazon(s, r));
        s.route("supplier/yahoo/orderConfirm", r -> {
            JsonObject confirm = settle(s, "settle_yahoo_confirm").getAsJsonObject(r.param("goods_id"));
            if (confirm == null) throw new ShopServer.Fail(1, "商品不存在");
            // both prices offer the logistics quality that the yahoo order's edit offers later
            confirm = confirm.deepCopy();
            for (String price : new String[] {"winPriceInfo", "auctionPriceInfo"}) confirm.getAsJsonObject(price).add("setup", s.data.get("orders_yahoo_setup").deepCopy());
            return confirm;
        });
        s.route("order/product/rapidPlaceOrder", r -> rapid(s, r.param("productId")));
        if (s.routeOf("order/setup/getOriginShip") == null) {
            s.route("order/setup/getOriginShip", r -> OrderRoutes.originShip(s, r.json()));
        }
        if (s.routeOf("supplier/chainCenter/makeOrderSafe") == null) {
            s.route("supplier/chainCenter/makeOrderSafe", r -> safe(s, r.json()));
        }
        if (s.routeOf("supplier/translate/translate") == null) {
            s.route("supplier/translate/translate", r -> translate(s, r.json()));
        }
        // A yahoo pre-authorization (payType global_alipay_empower) is signed like any Alipay order.
        ShopServer.Handler pay = s.routeOf("supplier/payment/create");
        s.route("supplier/payment/create", r -> {
            Object out = pay.handle(r);
            if (out instanceof JsonObject && !((JsonObject) out).has("global_alipay_empower")) {
                ((JsonObject) out).add("global_alipay_empower", ((JsonObject) out).get("alipay"));
            }
            return out;
        });
        // A yahoo settlement names one good by goods_id: it is priced like any other good, at the bid.
        // A won lot paid (unpaidYahoo, relevantId its yahoo order) is its good at what the order
        // still owes: its price less the petty cash it holds.
        ShopServer.Handler others = s.routeOf("supplier/product/settlement");
        s.route("supplier/product/settlement", r -> {
            JsonObject won = r.param("formType").equals("unpaidYahoo") ? OrderRoutes.yahoo(s, r.param("relevantId")).getAsJsonObject("order").getAsJsonObject("body") : null;
            String owed = won == null ? "" : String.format(Locale.ROOT, "%.0f", won.get("current_price_jpy").getAsDouble() - (won.has("petty_cash") ? won.get("petty_cash").getAsDouble() : 0));
            if (won != null || r.param("formType").equals("yahooProductDetails") && r.params.containsKey("goods_id")) {
                JsonArray goods = new JsonArray();
                JsonObject want = new JsonObject();
                want.addProperty("id", won != null ? won.get("product_id").getAsString() : r.param("goods_id"));
                want.addProperty("quantity", 1);
                // A bid (priceType 1) is priced at the buyer's bid; buy-now at the good's price.
                if (won != null) want.addProperty("yenPrice", owed);
                else if (r.param("priceType").equals("1") && !r.param("userAuctionPrice").isEmpty()) want.addProperty("yenPrice", r.param("userAuctionPrice"));
                goods.add(want);
                r.params.put("goodsInfo", goods.toString());
            }
            if (others == null) throw new ShopServer.Fail(404, "no such endpoint: " + r.path);
            Object out = others.handle(r);
            if (won != null) {
                // its payment makes no item order of the good (HomeRoutes.payment of a kind)
                s.data.getAsJsonObject("home_settlements").getAsJsonObject(((JsonObject) out).get("settlementSign").getAsString()).addProperty("kind", "won");
                ((JsonObject) out).addProperty("relevantId", r.param("relevantId"));
                ((JsonObject) out).addProperty("unpaidPrice", owed);
            }
            // Every checkout of goods (not an auction lot's) asks the buyer to read the notices first.
            if (out instanceof JsonObject && !r.param("formType").startsWith("auction") && !((JsonObject) out).has("buyerReading")) {
                ((JsonObject) out).add("buyerReading", s.data.get("settle_buyer_reading"));
            }
            return out;
        });
    }

    private static JsonObject settle(ShopServer s, String key) {
        return s.data.getAsJsonObject(key);
    }

    private static JsonArray offers(ShopServer s, String key, String goodsId) {
        JsonArray list = settle(s, key).getAsJsonArray(goodsId);
        if (list == null) throw new ShopServer.Fail(1, "没有可选择的商品");
        return list;
    }

    /**
     * One page (settle_amazon_page offers) of a good's amazon offers, filtered by the
     * searchCriteria JSON: priceMin/priceMax in yen, freeShipping "1", conditionIds a comma list of
     * tag names.
     */
    private static Object amazon(ShopServer s, ShopServer.Request r) {
        JsonObject criteria = r.param("searchCriteria").isEmpty() ? new JsonObject() : JsonParser.parseString(r.param("searchCriteria")).getAsJsonObject();
        JsonArray hits = new JsonArray();
        for (JsonElement e : offers(s, "settle_amazon_offers", r.param("goods_id"))) {
            JsonObject o = e.getAsJsonObject();
            double yen = o.get("yenPrice").getAsDouble();
            if (criteria.has("priceMin") && yen < criteria.get("priceMin").getAsDouble()) continue;
            if (criteria.has("priceMax") && yen > criteria.get("priceMax").getAsDouble()) continue;
            if (criteria.has("freeShipping") && !o.get("japanDomesticFreightFee").getAsString().equals("0")) continue;
            if (criteria.has("conditionIds") && !("," + criteria.get("conditionIds").getAsString() + ",").contains("," + o.getAsJsonObject("tags").get("name").getAsString() + ",")) continue;
            hits.add(o);
        }
        int limit = s.data.get("settle_amazon_page").getAsInt();
        int page = Math.max(1, Integer.parseInt(r.param("page").isEmpty() ? "1" : r.param("page")));
        JsonArray offers = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(hits.size(), page * limit); i++) offers.add(hits.get(i));
        JsonObject out = new JsonObject();
        out.add("offers", offers);
        out.addProperty("numberOfSellers", hits.size());
        out.addProperty("hasNext", page * limit < hits.size());
        if (page == 1) out.add("filterItems", settle(s, "settle_amazon_filter"));
        return out;
    }

    /**
     * The order-safety check of a good about to be bought: every seeded rule whose word appears in
     * check_data.title_and_detail adds its text to reject_buy or notice.
     */
    private static Object safe(ShopServer s, JsonObject body) {
        JsonObject check = body.has("check_data") ? body.getAsJsonObject("check_data") : new JsonObject();
        String text = check.has("title_and_detail") ? check.get("title_and_detail").getAsString() : "";
        JsonArray notice = new JsonArray(), reject = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("settle_safe_rules")) {
            JsonObject rule = e.getAsJsonObject();
            if (!text.contains(rule.get("word").getAsString())) continue;
            (rule.get("reject").getAsBoolean() ? reject : notice).add(rule.get("text"));
        }
        JsonObject out = new JsonObject();
        out.add("notice", notice);
        out.add("reject_buy", reject);
        out.add("white_list", new JsonArray());
        return out;
    }

    /** Translation of the texts in source, by the seeded dictionary. */
    private static Object translate(ShopServer s, JsonObject body) {
        JsonArray out = new JsonArray();
        if (body.has("source")) {
            for (JsonElement e : body.getAsJsonArray("source")) out.add(HomeRoutes.translate(s, e.isJsonNull() ? "" : e.getAsString(), true));
        }
        JsonObject bean = new JsonObject();
        bean.add("source", out);
        return bean;
    }

    /** The rapid-order preview of a mercari good, as RapidPlaceOrderBean: its seller the good's own. */
    private static Object rapid(ShopServer s, String productId) {
        JsonObject good = HomeRoutes.good(s, productId), rapid = settle(s, "settle_rapid_order").deepCopy();
        rapid.add("site", good.get("site"));
        rapid.add("image", good.get("thumbnail"));
        rapid.add("name", good.get("name"));
        rapid.add("sellerName", DetailRoutes.sellerOf(s, productId).get("name"));
        rapid.add("yenPrice", good.get("price"));
        rapid.addProperty("rmbPrice", String.format(Locale.ROOT, "%.2f",
                good.get("price").getAsDouble() * s.data.getAsJsonObject("common_info").get("exchange").getAsDouble()));
        return rapid;
    }
}
