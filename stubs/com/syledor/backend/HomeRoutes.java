package com.syledor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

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
        s.route("fission/animationContent/getIPInfo", r -> HomeRestRoutes.ipInfo(s, r.param("search_keyword")));
        s.route("supplier/search/translation", r -> {
            JsonObject body = r.json(), out = new JsonObject();
            JsonArray source = new JsonArray();
            source.add(translate(s, body.has("search") ? body.get("search").getAsString() : ""));
            out.add("source", source);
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
     * every word of searchCriteria.keyword, in its categoryPlatform, narrowed by the site's
     * specifyOptions (priceMin/priceMax in yen, condition codes), sorted by sortOrder, a page after
     * the lastID (or last_id) cursor.
     */
    private static Object search(ShopServer s, ShopServer.Request r) {
        JsonObject body = r.json();
        JsonObject criteria = body.has("searchCriteria") ? body.getAsJsonObject("searchCriteria") : new JsonObject();
        String keyword = text(criteria, "keyword"), category = text(criteria, "categoryPlatform");
        List<String> sites = new ArrayList<>();
        if (body.has("websiteType")) for (JsonElement e : body.getAsJsonArray("websiteType")) sites.add(e.getAsString());
        String lastId = "";
        int limit = body.has("limit") ? body.get("limit").getAsInt() : 20;
        Map<String, JsonObject> options = new HashMap<>();
        if (body.has("specifyOptions")) {
            for (JsonElement e : body.getAsJsonArray("specifyOptions")) {
                JsonObject o = e.getAsJsonObject();
                options.put(text(o, "siteName"), o);
                if (!text(o, "lastID").isEmpty() || !text(o, "last_id").isEmpty()) lastId = text(o, "lastID") + text(o, "last_id");
            }
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject g : matches(s, sites, keyword)) {
            JsonObject o = options.getOrDefault(g.get("site").getAsString(), new JsonObject());
            double price = g.get("price").getAsDouble();
            if (!category.isEmpty() && !category.equals(text(g, "category"))) continue;
            if (!text(o, "priceMin").isEmpty() && price < o.get("priceMin").getAsDouble()) continue;
            if (!text(o, "priceMax").isEmpty() && price > o.get("priceMax").getAsDouble()) continue;
            if (o.has("condition") && !condition(o.get("condition"), text(g, "condition"))) continue;
            hits.add(g);
        }
        sort(hits, text(criteria, "sortOrder"));
        int from = 0;
        for (int i = 0; i < hits.size(); i++) if (hits.get(i).get("id").getAsString().equals(lastId)) from = i + 1;
        return hitPage(hits, from, limit, keyword);
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
    }

    /**
     * Whether a good's condition code is among the asked ones: the site's own code, or the
     * all-sites scale's 1 (new: codes 1, 2, 4) and 3 (used: any other code).
     */
    private static boolean condition(JsonElement asked, String code) {
        List<String> codes = new ArrayList<>();
        if (asked.isJsonArray()) asked.getAsJsonArray().forEach(e -> codes.add(e.getAsString()));
        else codes.addAll(Arrays.asList(asked.getAsString().split(",")));
        codes.removeIf(String::isEmpty);
        boolean isNew = code.equals("1") || code.equals("2") || code.equals("4");
        return codes.isEmpty() || codes.contains(code) || codes.contains(isNew ? "1" : "3");
    }

    /** The seeded goods of the given sites (every site when none is given) whose name holds every word of keyword. */
    static List<JsonObject> matches(ShopServer s, List<String> sites, String keyword) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("home_goods")) {
            JsonObject g = e.getAsJsonObject();
            if (!sites.isEmpty() && !sites.contains("all") && !sites.contains(g.get("site").getAsString())) continue;
            String name = g.get("name").getAsString().toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : keyword.trim().toLowerCase(Locale.ROOT).split("\\s+")) all &= name.contains(w);
            if (all) hits.add(g);
        }
        return hits;
    }

    /** Sorts hits by a sortOrder value: price_asc or price_desc; any other (new) keeps the seed's order. */
    static void sort(List<JsonObject> hits, String sortOrder) {
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(g -> g.get("price").getAsDouble());
        if (sortOrder.equals("price_asc")) hits.sort(byPrice);
        if (sortOrder.equals("price_desc")) hits.sort(byPrice.reversed());
    }

    /** limit hits from index from, as SearchContentBean (dataType list). */
    static JsonObject hitPage(List<JsonObject> hits, int from, int limit, String keyword) {
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, from); i < Math.min(hits.size(), from + limit); i++) list.add(searchGood(hits.get(i)));
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("hasNext", from + limit < hits.size());
        out.addProperty("dataType", "list");
        out.addProperty("keyword", keyword);
        out.addProperty("productCount", String.valueOf(hits.size()));
        return out;
    }

    /** A good of the seed as a search hit; customizeSiteOtherInfo holds its id, its price and the site's own figures (other_info). */
    static JsonObject searchGood(JsonObject g) {
        JsonObject o = new JsonObject(), info = g.has("other_info") ? g.getAsJsonObject("other_info").deepCopy() : new JsonObject();
        o.add("id", g.get("id"));
        o.add("source", g.get("site"));
        o.add("site", g.get("site"));
        o.add("itemId", g.get("id"));
        o.add("name", g.get("name"));
        o.add("price", g.get("price"));
        o.add("thumbnail", g.get("thumbnail"));
        info.add("itemId", g.get("id"));
        if (!info.has("price")) info.add("price", g.get("price"));
        o.add("customizeSiteOtherInfo", info);
        return o;
    }

    /**
     * Translation of a search text into the sites' language (translate_id 1) by the word list that
     * the checkout's translation keeps (settle_translations, Japanese to Chinese): each Chinese word
     * found becomes its Japanese word; any other text comes back as it is. "海贼王手办" gives
     * "ワンピース フィギュア".
     */
    static String translate(ShopServer s, String text) {
        List<Map.Entry<String, JsonElement>> words = new ArrayList<>(s.data.getAsJsonObject("settle_translations").entrySet());
        words.sort(Comparator.comparingInt(w -> -w.getValue().getAsString().length()));
        String out = text;
        for (Map.Entry<String, JsonElement> w : words) out = out.replace(w.getValue().getAsString(), " " + w.getKey() + " ");
        return out.trim().replaceAll("\\s+", " ");
    }
}
