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
 * sort, pages), lot details, member state, and the auction orders by type with cancelling, from the
 * "auction" entry of shop-data.json.
 */
public class AuctionRoutes {
    public static void register(ShopServer s) {
        s.route("supplier/auctionSpot/banner", r -> auction(s).getAsJsonObject("banners").get(r.param("type")));
        s.route("supplier/auctionSpot/navBrand", r -> auction(s).get("nav_brands"));
        s.route("supplier/auctionSpot/category", r -> auction(s).get("categories"));
        s.route("supplier/auctionSpot/searchCategory", r -> auction(s).get("search_categories"));
        s.route("supplier/auctionSpot/searchBrand", r -> auction(s).get("brand_groups"));
        s.route("supplier/auctionSpot/hasMember", r -> auction(s).get("member"));
        s.route("supplier/auctionSpot/search", r -> search(s, r.json().getAsJsonArray("params")));
        s.route("supplier/auctionSpot/detail", r -> detail(s, r.param("id")));
        s.route("supplier/product/procurementTips", r -> auction(s).get("tips"));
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
            for (JsonElement o : auction(s).getAsJsonArray("orders")) {
                JsonObject order = o.getAsJsonObject();
                if (order.getAsJsonObject("order").getAsJsonObject("header").get("order_id").getAsString().equals(r.param("order_id"))) {
                    order.addProperty("service", "refundCancel");
                    order.getAsJsonObject("order").getAsJsonObject("header").addProperty("status_text", "已取消");
                    return null;
                }
            }
            throw new ShopServer.Fail(1, "订单不存在");
        });
    }

    static JsonObject auction(ShopServer s) { return s.data.getAsJsonObject("auction"); }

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
        String sign = "A" + (signs.size() + 1);
        signs.addProperty(sign, id);
        out.addProperty("settlement_sign", sign);
        out.addProperty("site_name", "aucnet");
        out.add("total_amount", price(yen, rate));
        out.add("fee_product", price(yen, rate));
        out.add("product_detail", lot);
        return out;
    }

    static JsonObject price(double jpy, double rate) {
        JsonObject p = new JsonObject();
        p.addProperty("jpy", String.valueOf((long) jpy));
        p.addProperty("rmb", String.format(Locale.ROOT, "%.2f", jpy * rate));
        return p;
    }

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
            Comparator<JsonObject> by = Comparator.comparingDouble(l -> l.has(sort) ? l.get(sort).getAsDouble() : 0);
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
