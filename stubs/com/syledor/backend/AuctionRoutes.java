package com.syledor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the shop backend's auction endpoints (not part of this app): banners, brands and
 * categories of the auction home, the search over the seeded aucnet lots (category, keyword, brand,
 * sort, pages), lot details, member state, and the auction orders by type with cancelling, and the
 * payment of a bid that makes them, from the
 * "auction" entry of shop-data.json.
 */
public class AuctionRoutes {
    public static void register(ShopServer s) {
        s.route("supplier/auctionSpot/banner", r -> auction(s).getAsJsonObject("banners").get(r.param("type")));
        s.route("supplier/auctionSpot/navBrand", r -> auction(s).get("nav_brands"));
        s.route("supplier/auctionSpot/category", r -> auction(s).get("categories"));
        s.route("supplier/auctionSpot/searchCategory", r -> ofSite(s, r.param("site_name"), "search_categories"));
        s.route("supplier/auctionSpot/searchBrand", r -> ofSite(s, r.param("site_name"), "brand_groups"));
        s.route("supplier/auctionSpot/hasMember", r -> auction(s).get("member"));
        s.route("supplier/auctionSpot/search", r -> search(s, r.json().getAsJsonArray("params")));
        s.route("supplier/auctionSpot/detail", r -> detail(s, r.param("id")));
        s.route("supplier/product/procurementTips", r -> ofSite(s, r.param("site"), "tips"));
        ShopServer.Handler others = s.routeOf("supplier/product/settlement");
        s.route("supplier/product/settlement", r -> {
            if (!r.param("formType").startsWith("auctionPlace")) {
                if (others == null) throw new ShopServer.Fail(404, "no such endpoint: " + r.path);
                return others.handle(r);
            }
            return settlement(s, r);
        });
        s.route("order/auctionSpot/getTypes", r -> auction(s).get("order_types"));
        s.route("order/auctionSpot/getLists", r -> {
            List<JsonElement> mine = new ArrayList<>();
            for (JsonElement o : auction(s).getAsJsonArray("orders"))
                if (o.getAsJsonObject().get("service").getAsString().equals(r.param("service"))) mine.add(o.getAsJsonObject().get("order"));
            return FoundRoutes.page(mine, Integer.parseInt(r.param("page")), Integer.parseInt(r.param("per_page")));
        });
        s.route("order/auctionSpot/cancelOrder", r -> {
            JsonObject order = order(s, r.param("order_id"));
            order.addProperty("service", "refundCancel");
            order.getAsJsonObject("order").getAsJsonObject("header").addProperty("status_text", "已取消");
            order.getAsJsonObject("order").getAsJsonObject("footer").add("buttons", new JsonArray());
            return null;
        });
    }

    static JsonObject auction(ShopServer s) { return s.data.getAsJsonObject("auction"); }

    /** The auction's list under key when site is the auction's own site (site_info's proxy_name), else none. */
    private static JsonArray ofSite(ShopServer s, String site, String key) {
        return site.equals(auction(s).getAsJsonObject("site_info").get("proxy_name").getAsString()) ? auction(s).getAsJsonArray(key) : new JsonArray();
    }

    static JsonObject lot(ShopServer s, String id) {
        for (JsonElement e : auction(s).getAsJsonArray("lots"))
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new ShopServer.Fail(1, "商品不存在");
    }

    /** A lot as the detail page reads it: prices in yen and yuan at the common exchange rate, the fee list, the site. */
    static Object detail(ShopServer s, String id) {
        JsonObject lot = lot(s, id), d = lot.deepCopy();
        double rate = s.data.getAsJsonObject("common_info").get("exchange").getAsDouble();
        d.add("current_price", price(lot.get("current_price").getAsDouble(), rate));
        d.add("init_price", price(lot.get("init_price").getAsDouble(), rate));
        d.addProperty("exchange_rate", String.valueOf(rate));
        JsonArray condition = new JsonArray();
        JsonObject c = new JsonObject();
        c.addProperty("name", lot.get("condition").getAsString());
        condition.add(c);
        d.add("condition", condition);
        d.add("fee_list", auction(s).get("fee_list"));
        d.add("site_info", auction(s).get("site_info"));
        JsonArray category = new JsonArray();
        for (JsonElement cat : lot.getAsJsonArray("categories")) {
            JsonObject o = new JsonObject();
            o.add("id", cat);
            category.add(o);
        }
        d.add("category", category);
        JsonObject brand = new JsonObject();
        brand.add("id", lot.get("brand"));
        d.add("brand", brand);
        return d;
    }

    /** A bid (or an order's payment) settled: the lot, its price and the total in yen and yuan under a new settlement_sign. */
    static Object settlement(ShopServer s, ShopServer.Request r) {
        String id = r.param("productId").isEmpty() ? r.param("website_product_id") : r.param("productId");
        JsonObject lot = (JsonObject) detail(s, id);
        double rate = s.data.getAsJsonObject("common_info").get("exchange").getAsDouble();
        String bid = r.param("userAuctionPrice").isEmpty() ? r.param("adjust_bid_price") : r.param("userAuctionPrice");
        double yen = bid.isEmpty() ? lot.getAsJsonObject("current_price").get("jpy").getAsDouble() : Double.parseDouble(bid);
        JsonObject out = new JsonObject();
        out.addProperty("form_type", r.param("formType"));
        JsonObject signs = auction(s).has("settlements") ? auction(s).getAsJsonObject("settlements") : new JsonObject();
        auction(s).add("settlements", signs);
        String sign = "A" + HomeRoutes.SETTLEMENT_NUMBER.incrementAndGet();
        JsonObject kept = new JsonObject();
        kept.addProperty("id", id);
        kept.addProperty("price", (long) yen);
        kept.add("total_amount", price(yen, rate));
        signs.add(sign, kept);
        out.addProperty("settlement_sign", sign);
        out.addProperty("site_name", "aucnet");
        out.add("total_amount", price(yen, rate));
        out.add("fee_product", price(yen, rate));
        out.add("product_detail", lot);
        return out;
    }

    /** Whether a settlement sign is one of the auction's (supplier/payment/create hands those here). */
    static boolean settled(ShopServer s, String sign) {
        return auction(s).has("settlements") && auction(s).getAsJsonObject("settlements").has(sign);
    }

    /**
     * Payment of an auction settlement, unpaid until Alipay reports it. A bid (or an adjusted bid,
     * or a won lot's payment) waits with its order until then: place.
     */
    static Object payment(ShopServer s, ShopServer.Request r) {
        JsonObject kept = auction(s).getAsJsonObject("settlements").remove(r.param("settlementSign")).getAsJsonObject(), order = new JsonObject();
        kept.addProperty("formType", r.param("formType"));
        kept.addProperty("order_id", r.param("order_id"));
        order.add("auction_bid", kept);
        return HomeRoutes.pay(s, r, order, kept.getAsJsonObject("total_amount").get("rmb").getAsString());
    }

    /**
     * A bid whose payment Alipay reported paid: a bid on a lot becomes a new order among the lots
     * being bid on (the lot counts the bid); an adjusted bid raises the order's bid and puts it back
     * among them; a won lot paid for is won (已中标), its item order awaiting the warehouse.
     */
    static void place(ShopServer s, JsonObject kept) {
        JsonObject lot = lot(s, kept.get("id").getAsString());
        if (kept.get("formType").getAsString().equals("auctionPlaceListPaidNow")) {
            JsonObject o = order(s, kept.get("order_id").getAsString()), body = o.getAsJsonObject("order").getAsJsonObject("body"), item = new JsonObject();
            o.addProperty("service", "bidded");
            o.getAsJsonObject("order").getAsJsonObject("header").addProperty("status_text", "已中标");
            o.getAsJsonObject("order").getAsJsonObject("footer").add("buttons", new JsonArray());
            body.addProperty("item_id", "i" + kept.get("order_id").getAsString());
            item.add("id", body.get("item_id"));
            item.add("goods_id", lot.get("id"));
            item.add("name", lot.get("title"));
            item.add("image", lot.get("cover_img"));
            item.addProperty("site", "aucnet");
            item.addProperty("price_jpy", kept.get("price").getAsString());
            item.add("price_rmb", kept.getAsJsonObject("total_amount").get("rmb"));
            item.addProperty("amount", "1");
            item.addProperty("create_time", OrderRoutes.now());
            OrderRoutes.move(item, "unPutIn");
            s.data.getAsJsonArray("orders_items").add(item);
        } else if (kept.get("formType").getAsString().equals("auctionPlaceListAdjustBid")) {
            JsonObject o = order(s, kept.get("order_id").getAsString());
            o.addProperty("service", "auction");
            o.getAsJsonObject("order").getAsJsonObject("header").addProperty("status_text", "竞拍中");
            o.getAsJsonObject("order").getAsJsonObject("body").addProperty("my_price_jpy", kept.get("price").getAsLong());
            o.getAsJsonObject("order").getAsJsonObject("footer").add("buttons", new JsonArray());
            lot.addProperty("bid_count", String.valueOf(lot.get("bid_count").getAsInt() + 1));
        } else {
            JsonArray orders = auction(s).getAsJsonArray("orders");
            JsonObject header = new JsonObject(), body = new JsonObject(), footer = new JsonObject(), o = new JsonObject(), entry = new JsonObject();
            header.addProperty("order_id", "o" + (5000 + orders.size() + 1));
            header.addProperty("status_text", "竞拍中");
            header.addProperty("status_text_font_color", "#F14F46");
            for (String k : new String[]{"website_product_id", "product_id"}) body.add(k, lot.get("id"));
            body.addProperty("site_proxy_name", "aucnet");
            body.addProperty("site_name", "aucnet");
            body.addProperty("item_id", "");
            body.add("product_main_img", lot.get("cover_img"));
            body.add("product_title", lot.get("title"));
            body.add("current_price_jpy", lot.get("current_price"));
            body.add("my_price_jpy", kept.get("price"));
            body.add("auction_end_time", lot.get("auction_end_unix_time"));
            footer.add("buttons", new JsonArray());
            o.add("header", header);
            o.add("body", body);
            o.add("footer", footer);
            entry.addProperty("service", "auction");
            entry.add("order", o);
            JsonArray all = new JsonArray();
            all.add(entry);
            all.addAll(orders);
            auction(s).add("orders", all);
            lot.addProperty("bid_count", String.valueOf(lot.get("bid_count").getAsInt() + 1));
        }
    }

    static JsonObject order(ShopServer s, String orderId) {
        for (JsonElement o : auction(s).getAsJsonArray("orders")) {
            if (o.getAsJsonObject().getAsJsonObject("order").getAsJsonObject("header").get("order_id").getAsString().equals(orderId)) return o.getAsJsonObject();
        }
        throw new ShopServer.Fail(1, "订单不存在");
    }

    static JsonObject price(double jpy, double rate) {
        JsonObject p = new JsonObject();
        p.addProperty("jpy", String.valueOf((long) jpy));
        p.addProperty("rmb", String.format(Locale.ROOT, "%.2f", jpy * rate));
        return p;
    }

    static final List<String> GRADES = Arrays.asList("N", "S", "SA", "A", "AB", "B", "BC", "C", "D");

    /** Lots matching any params entry (category ids, keyword, brand ids), sorted, one page of the first entry's size. */
    static Object search(ShopServer s, JsonArray params) {
        JsonObject first = params.get(0).getAsJsonObject();
        int page = first.get("page").getAsInt(), per = first.get("per_page").getAsInt();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : auction(s).getAsJsonArray("lots")) {
            JsonObject lot = e.getAsJsonObject();
            for (JsonElement p : params) if (matches(lot, p.getAsJsonObject())) { hits.add(lot); break; }
        }
        String sort = str(first, "sort"), order = str(first, "order");
        if (!sort.isEmpty()) {
            // a condition is a grade, best first in GRADES; the other sorts are numbers
            Comparator<JsonObject> by = Comparator.comparingDouble(l -> !l.has(sort) ? 0
                : sort.equals("condition") ? -GRADES.indexOf(l.get(sort).getAsString()) : l.get(sort).getAsDouble());
            hits.sort("desc".equals(order) ? by.reversed() : by);
        }
        JsonArray list = new JsonArray();
        hits.stream().skip((long) (page - 1) * per).limit(per).forEach(l -> {
            JsonObject g = new JsonObject();
            for (String k : Arrays.asList("id", "title", "cover_img", "current_price", "init_price", "condition")) g.add(k, l.get(k));
            g.add("site_info", auction(s).get("site_info"));
            list.add(g);
        });
        JsonObject out = new JsonObject();
        out.addProperty("page", page);
        out.addProperty("per_page", per);
        out.addProperty("has_next", (long) page * per < hits.size());
        out.add("list", list);
        return out;
    }

    static boolean matches(JsonObject lot, JsonObject p) {
        String category = str(p, "category"), keyword = str(p, "keyword").trim().toLowerCase(Locale.ROOT), brand = str(p, "brand");
        if (!category.isEmpty()) {
            boolean any = false;
            for (String c : category.split(",")) any |= lot.getAsJsonArray("categories").contains(new com.google.gson.JsonPrimitive(c.trim()));
            if (!any) return false;
        }
        if (!keyword.isEmpty() && !lot.get("title").getAsString().toLowerCase(Locale.ROOT).contains(keyword)) return false;
        if (!brand.isEmpty() && !Arrays.asList(brand.split(",")).contains(lot.get("brand").getAsString())) return false;
        return true;
    }

    static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : ""; }
}
