package com.syledor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the shop backend's home tab and search endpoints (not part of this app): banners,
 * function tabs, topic cards, site entries, goods feed tabs, keyword search over the seeded goods
 * and the goods-detail jump, from the "home_*" entries of shop-data.json.
 */
public class HomeRoutes {
    /** Settlement signs are numbered once per server: a paid settlement leaves the map, its sign is not reused. */
    static final java.util.concurrent.atomic.AtomicInteger SETTLEMENT_NUMBER = new java.util.concurrent.atomic.AtomicInteger();

    public static void register(ShopServer s) {
        s.route("supplier/index/getBanner", r -> s.data.get("home_banners"));
        s.route("supplier/index/getJinGangWei", r -> s.data.get("home_jin_gang_wei"));
        s.route("supplier/index/getWidget", r -> s.data.get("home_widgets"));
        s.route("supplier/index/getSiteNodes", r -> s.data.get("home_site_nodes"));
        s.route("supplier/index/getTab", r -> s.data.get("home_tabs"));
        s.route("supplier/index/getGoods", r -> feed(s, r));
        s.route("supplier/search/websiteTypeFilter", r -> s.data.get("home_search_sites"));
        s.route("supplier/search/sortOrderFilter", r -> s.data.get("home_search_sorts"));
        s.route("supplier/search/categoryPlatformFilter", r -> s.data.get("home_search_categories"));
        s.route("fission/animationContent/getIPInfo", r -> { throw new ShopServer.Fail(1, "没有IP信息"); });
        s.route("supplier/search/translation", r -> {
            JsonObject out = new JsonObject();
            out.add("source", new JsonArray());
            return out;
        });
        s.route("supplier/search/index2", r -> search(s, r));
        s.route("supplier/product/detail", r -> detail(s, good(s, r.param("goods_id"))));
        s.route("supplier/riskConfig/orderAuditStatus", r -> {
            JsonObject out = new JsonObject();
            out.addProperty("status", false);
            out.addProperty("notice_text", "");
            return out;
        });
        s.route("supplier/product/settlement", r -> settlement(s, r));
        s.route("supplier/payment/create", r -> payment(s, r));
        s.route("order/payment/query", r -> {
            JsonObject order = order(s, r.param("tradeNo")), out = new JsonObject();
            out.addProperty("order_status", order.get("paid").getAsBoolean() ? "1" : "-1");
            out.addProperty("error_code", "");
            out.add("formType", order.get("formType"));
            out.addProperty("itemIds", "");
            return out;
        });
        s.route("supplier/product/jumpPage", r -> {
            JsonObject good = good(s, r.param("product_id"));
            JsonObject out = new JsonObject();
            out.addProperty("jump_type", "productDetails");
            out.addProperty("product_link", "https://" + good.get("site").getAsString() + ".example/item/" + good.get("id").getAsString());
            return out;
        });
    }

    static JsonObject good(ShopServer s, String id) {
        for (JsonElement e : s.data.getAsJsonArray("home_goods")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new ShopServer.Fail(1, "商品不存在");
    }

    /** The exchange rate of common_info: yen to yuan. */
    private static double rate(ShopServer s) {
        return s.data.getAsJsonObject("common_info").get("exchange").getAsDouble();
    }

    private static String rmb(ShopServer s, double yen) {
        return String.format(Locale.ROOT, "%.2f", yen * rate(s));
    }

    /** The detail of a seeded good, as GoodsDetailsBean: on sale (status 1), bought as "productDetails". */
    private static Object detail(ShopServer s, JsonObject g) {
        JsonObject o = new JsonObject();
        JsonArray images = new JsonArray();
        images.add(g.get("thumbnail"));
        o.add("id", g.get("id"));
        o.add("idName", g.get("id"));
        o.add("site", g.get("site"));
        o.add("siteName", g.get("site"));
        o.add("name", g.get("name"));
        o.add("yenPrice", g.get("price"));
        o.addProperty("rmbPrice", rmb(s, g.get("price").getAsDouble()));
        o.addProperty("exchangeRate", String.valueOf(1 / rate(s)));
        o.addProperty("status", 1);
        o.addProperty("formType", "productDetails");
        o.add("images", images);
        o.addProperty("link", "https://" + g.get("site").getAsString() + ".example/item/" + g.get("id").getAsString());
        return o;
    }

    /**
     * Settlement of goodsInfo (a JSON list of {id, site, quantity}): prices the goods and keeps them
     * under a new settlementSign, which supplier/payment/create turns into an order.
     */
    private static Object settlement(ShopServer s, ShopServer.Request r) {
        JsonArray goods = new JsonArray();
        double yen = 0;
        int count = 0;
        for (JsonElement e : com.google.gson.JsonParser.parseString(r.param("goodsInfo")).getAsJsonArray()) {
            JsonObject want = e.getAsJsonObject(), g = good(s, want.get("id").getAsString()), o = new JsonObject();
            int quantity = want.has("quantity") ? Math.max(1, want.get("quantity").getAsInt()) : 1;
            double total = g.get("price").getAsDouble() * quantity;
            yen += total;
            o.add("id", g.get("id"));
            o.add("site", g.get("site"));
            o.add("site_name", g.get("site"));
            o.add("name", g.get("name"));
            o.add("image", g.get("thumbnail"));
            o.addProperty("goodsOrderTotalPriceYen", String.format(Locale.ROOT, "%.0f", total));
            o.addProperty("goodsOrderTotalPriceRmb", rmb(s, total));
            o.addProperty("amount", String.valueOf(quantity));
            o.addProperty("buyQuantity", String.valueOf(quantity));
            count += quantity;
            goods.add(o);
        }
        if (goods.size() == 0) throw new ShopServer.Fail(1, "没有可结算的商品");
        if (!s.data.has("home_settlements")) s.data.add("home_settlements", new JsonObject());
        JsonObject settlements = s.data.getAsJsonObject("home_settlements");
        String sign = "S" + SETTLEMENT_NUMBER.incrementAndGet();
        JsonObject kept = new JsonObject();
        kept.addProperty("formType", r.param("formType"));
        kept.addProperty("totalAmountRmb", rmb(s, yen));
        kept.add("goods", goods);
        settlements.add(sign, kept);
        JsonObject shop = new JsonObject(), out = new JsonObject();
        shop.add("site", goods.get(0).getAsJsonObject().get("site"));
        shop.add("site_name", goods.get(0).getAsJsonObject().get("site"));
        shop.add("goods", goods);
        JsonArray shops = new JsonArray();
        shops.add(shop);
        out.addProperty("formType", r.param("formType"));
        out.addProperty("settlementSign", sign);
        out.addProperty("totalAmountRmb", rmb(s, yen));
        out.addProperty("goodsTotal", String.valueOf(count));
        out.add("settlementGoods", shops);
        out.add("statementsInfo", new JsonArray());
        out.add("couponList", new JsonArray());
        return out;
    }

    /**
     * Creates the order of a settlement, unpaid, and the Alipay order string for it. The order is
     * paid only when Alipay (the billing service) reports it: markPaid.
     */
    private static Object payment(ShopServer s, ShopServer.Request r) {
        JsonObject settlements = s.data.has("home_settlements") ? s.data.getAsJsonObject("home_settlements") : new JsonObject();
        JsonObject kept = settlements.has(r.param("settlementSign")) ? settlements.getAsJsonObject(r.param("settlementSign")) : null;
        if (kept == null) throw new ShopServer.Fail(1, "结算信息已失效");
        if (!s.data.has("home_orders")) s.data.add("home_orders", new JsonArray());
        JsonArray orders = s.data.getAsJsonArray("home_orders");
        String tradeNo = "T" + (10000 + orders.size() + 1);
        JsonObject order = new JsonObject(), alipay = new JsonObject(), out = new JsonObject();
        order.addProperty("tradeNo", tradeNo);
        order.addProperty("formType", r.param("formType"));
        order.addProperty("payType", r.param("payType"));
        order.add("totalAmountRmb", kept.get("totalAmountRmb"));
        order.add("goods", kept.get("goods"));
        order.addProperty("paid", false);
        orders.add(order);
        settlements.remove(r.param("settlementSign"));
        alipay.addProperty("sign_str", "out_trade_no=" + tradeNo + "&total_amount=" + kept.get("totalAmountRmb").getAsString());
        out.addProperty("tradeNo", tradeNo);
        out.addProperty("paymentStatus", "wait");
        out.add("alipay", alipay);
        out.add("global_alipay_hbfq", alipay);
        return out;
    }

    static JsonObject order(ShopServer s, String tradeNo) {
        if (s.data.has("home_orders")) {
            for (JsonElement e : s.data.getAsJsonArray("home_orders")) {
                if (e.getAsJsonObject().get("tradeNo").getAsString().equals(tradeNo)) return e.getAsJsonObject();
            }
        }
        throw new ShopServer.Fail(1, "订单不存在");
    }

    /** Alipay's report that an order was paid: only a test's own call makes it. */
    public static void markPaid(ShopServer s, String tradeNo) {
        order(s, tradeNo).addProperty("paid", true);
    }

    /** One page of a feed tab: the goods seeded with that tab id, as GoodBean. */
    private static Object feed(ShopServer s, ShopServer.Request r) {
        long tab = Long.parseLong(r.param("tab_id"));
        int page = Integer.parseInt(r.param("page")), limit = Integer.parseInt(r.param("limit"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("home_goods")) {
            for (JsonElement t : e.getAsJsonObject().getAsJsonArray("tab_ids")) {
                if (t.getAsLong() == tab) hits.add(e.getAsJsonObject());
            }
        }
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(hits.size(), page * limit); i++) {
            JsonObject g = hits.get(i), o = new JsonObject();
            o.add("goods_id", g.get("id"));
            o.add("goods_name", g.get("name"));
            o.add("goods_img", g.get("thumbnail"));
            o.add("goods_site", g.get("site"));
            o.add("goods_price", g.get("price"));
            o.add("site_tag", g.get("site"));
            out.add(o);
        }
        return out;
    }

    /**
     * Keyword search (JSON body of supplier/search/index2): goods of the asked sites whose name holds
     * every word of searchCriteria.keyword, sorted by sortOrder, 20 a page after the lastID cursor.
     */
    private static Object search(ShopServer s, ShopServer.Request r) {
        JsonObject body = r.json();
        JsonObject criteria = body.has("searchCriteria") ? body.getAsJsonObject("searchCriteria") : new JsonObject();
        String keyword = criteria.has("keyword") ? criteria.get("keyword").getAsString().trim().toLowerCase(Locale.ROOT) : "";
        String sort = criteria.has("sortOrder") ? criteria.get("sortOrder").getAsString() : "new";
        List<String> sites = new ArrayList<>();
        if (body.has("websiteType")) for (JsonElement e : body.getAsJsonArray("websiteType")) sites.add(e.getAsString());
        String lastId = "";
        int limit = body.has("limit") ? body.get("limit").getAsInt() : 20;
        if (body.has("specifyOptions")) {
            for (JsonElement e : body.getAsJsonArray("specifyOptions")) {
                if (e.getAsJsonObject().has("lastID")) lastId = e.getAsJsonObject().get("lastID").getAsString();
            }
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("home_goods")) {
            JsonObject g = e.getAsJsonObject();
            if (!sites.isEmpty() && !sites.contains(g.get("site").getAsString())) continue;
            String name = g.get("name").getAsString().toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : keyword.split("\\s+")) all &= name.contains(w);
            if (all) hits.add(g);
        }
        if (sort.equals("price_asc")) hits.sort((a, b) -> Integer.compare(a.get("price").getAsInt(), b.get("price").getAsInt()));
        if (sort.equals("price_desc")) hits.sort((a, b) -> Integer.compare(b.get("price").getAsInt(), a.get("price").getAsInt()));
        int from = 0;
        for (int i = 0; i < hits.size(); i++) if (hits.get(i).get("id").getAsString().equals(lastId)) from = i + 1;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(hits.size(), from + limit); i++) {
            JsonObject g = hits.get(i), o = searchGood(g), info = new JsonObject();
            info.add("itemId", g.get("id"));
            o.add("customizeSiteOtherInfo", info);
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("hasNext", from + limit < hits.size());
        out.addProperty("dataType", "list");
        out.addProperty("keyword", keyword);
        out.addProperty("productCount", String.valueOf(hits.size()));
        return out;
    }

    /** A good of the seed as a search hit. */
    static JsonObject searchGood(JsonObject g) {
        JsonObject o = new JsonObject();
        o.add("id", g.get("id"));
        o.add("source", g.get("site"));
        o.add("site", g.get("site"));
        o.add("itemId", g.get("id"));
        o.add("name", g.get("name"));
        o.add("price", g.get("price"));
        o.add("thumbnail", g.get("thumbnail"));
        return o;
    }
}
