package com.syledor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the shop backend's home tab and search endpoints (not part of this app): banners,
 * function tabs, topic cards, site entries, goods feed tabs, keyword search over the seeded goods
 * and the goods-detail jump, from the "home_*" entries of shop-data.json; and the checkout of
 * goods: their settlement (with the coupons, notices and services of the "acct_coupons" and
 * "settle_*" entries), the unpaid order it becomes, and its payment state.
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
        s.route("supplier/search/sortOrderFilter", r -> sorts(s));
        s.route("supplier/search/categoryPlatformFilter", r -> s.data.get("home_search_categories"));
        s.route("fission/animationContent/getIPInfo", r -> HomeRestRoutes.ipInfo(s, r.param("search_keyword")));
        s.route("supplier/search/translation", r -> {
            JsonObject body = r.json(), out = new JsonObject();
            JsonArray source = new JsonArray();
            source.add(translate(s, body.has("search") ? body.get("search").getAsString() : "", false));
            out.add("source", source);
            return out;
        });
        s.route("supplier/search/index2", r -> search(s, r));
        s.route("supplier/product/detail", r -> detail(s, good(s, r.param("goods_id"))));
        s.route("supplier/riskConfig/orderAuditStatus", r -> {
            // Asked (with no fields) as the user buys the good whose detail was opened last: a good
            // seeded with an audit notice is bought only after the shop audits the order.
            JsonObject out = new JsonObject();
            JsonObject g = s.data.has("home_viewed") ? good(s, s.data.get("home_viewed").getAsString()) : new JsonObject();
            out.addProperty("status", g.has("audit_notice"));
            out.addProperty("notice_text", g.has("audit_notice") ? g.get("audit_notice").getAsString() : "");
            return out;
        });
        s.route("supplier/product/settlement", r -> settlement(s, r));
        s.route("supplier/payment/create", r -> payment(s, r));
        s.route("order/payment/query", r -> {
            JsonObject order = order(s, r.param("tradeNo")), out = new JsonObject();
            out.addProperty("order_status", order.get("paid").getAsBoolean() ? "1" : "-1");
            out.addProperty("error_code", "");
            out.add("formType", order.get("formType"));
            // The item orders of this trade (or those it paid again), which paying again settles anew.
            List<String> ids = new ArrayList<>();
            for (JsonElement e : OrderRoutes.items(s)) {
                JsonObject it = e.getAsJsonObject();
                if (it.has("tradeNo") && it.get("tradeNo").getAsString().equals(r.param("tradeNo"))) ids.add(it.get("id").getAsString());
            }
            if (order.has("goods")) {
                for (JsonElement g : order.getAsJsonArray("goods")) if (g.getAsJsonObject().has("itemId")) ids.add(g.getAsJsonObject().get("itemId").getAsString());
            }
            out.addProperty("itemIds", String.join(",", ids));
            return out;
        });
        s.route("supplier/product/jumpPage", r -> {
            // A seeded good opens its detail; any other good (an id of the site, or its link) is
            // bought through a lading-buy request of its link.
            String id = r.param("product_id");
            JsonObject out = new JsonObject();
            boolean seeded = true;
            try { good(s, id); } catch (ShopServer.Fail unknown) { seeded = false; }
            out.addProperty("jump_type", seeded ? "productDetails" : "request");
            out.addProperty("product_link", id.startsWith("http") ? id : "https://" + r.param("site") + ".example/item/" + id);
            return out;
        });
    }

    /** The seed's sorts: its "default" entry (which the keyword and IP searches fall back to), and again under each site key of websiteTypeFilter. */
    private static JsonObject sorts(ShopServer s) {
        JsonObject out = s.data.getAsJsonObject("home_search_sorts").deepCopy();
        JsonElement all = out.getAsJsonArray("data").get(0);
        for (JsonElement group : s.data.getAsJsonObject("home_search_sites").getAsJsonArray("data")) {
            for (JsonElement site : group.getAsJsonObject().getAsJsonArray("options")) {
                JsonObject entry = all.deepCopy().getAsJsonObject();
                entry.add("key", site.getAsJsonObject().get("key"));
                out.getAsJsonArray("data").add(entry);
            }
        }
        return out;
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

    static String rmb(ShopServer s, double yen) {
        return String.format(Locale.ROOT, "%.2f", yen * rate(s));
    }

    /** The detail of a seeded good, as GoodsDetailsBean: on sale (status 1), bought as "productDetails". */
    private static Object detail(ShopServer s, JsonObject g) {
        s.data.addProperty("home_viewed", g.get("id").getAsString());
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
        o.addProperty("exchangeRate", String.valueOf(rate(s)));
        o.addProperty("status", 1);
        o.addProperty("formType", "productDetails");
        o.add("images", images);
        o.addProperty("link", "https://" + g.get("site").getAsString() + ".example/item/" + g.get("id").getAsString());
        return o;
    }

    /**
     * Settlement of goodsInfo (a JSON list of {id, site, quantity}, an amazon good with the
     * amazonOfferSign of the offer chosen, a yahoo good with the yenPrice bid): prices the goods,
     * one shop a seller, and keeps them under a new settlementSign, which supplier/payment/create
     * turns into an order. petty_cash, when given, is what a yahoo pre-authorization pays now.
     */
    private static Object settlement(ShopServer s, ShopServer.Request r) {
        JsonArray wanted = JsonParser.parseString(r.param("goodsInfo")).getAsJsonArray();
        JsonObject photo = s.data.getAsJsonObject("settle_photo_service"), guarantee = s.data.getAsJsonObject("settle_express_guarantee");
        Map<String, JsonObject> shops = new LinkedHashMap<>();
        JsonArray goods = new JsonArray();
        double yen = 0;
        int count = 0;
        for (JsonElement e : wanted) {
            JsonObject want = e.getAsJsonObject(), g = good(s, want.get("id").getAsString()), o = new JsonObject();
            int quantity = want.has("quantity") ? Math.max(1, want.get("quantity").getAsInt()) : 1;
            double price = want.has("yenPrice") ? want.get("yenPrice").getAsDouble() : g.get("price").getAsDouble();
            // The spec chosen (specification_id) among the good's own names the good, and prices it where it has a price.
            JsonObject extra = s.data.getAsJsonObject("detail_goods").getAsJsonObject(g.get("id").getAsString()), spec = null;
            String specId = text(want, "specification_id");
            for (String list : new String[]{"specification", "specMercariShop"}) {
                if (extra == null || !extra.has(list) || specId.isEmpty()) continue;
                for (JsonElement f : extra.getAsJsonArray(list)) if (f.getAsJsonObject().get("id").getAsString().equals(specId)) spec = f.getAsJsonObject();
            }
            if (spec != null && spec.has("priceJpy")) price = spec.get("priceJpy").getAsDouble();
            JsonObject seller = DetailRoutes.sellerOf(s, g.get("id").getAsString());
            if (want.has("amazonOfferSign") && !want.get("amazonOfferSign").isJsonNull()) {
                JsonObject offer = null;
                for (JsonElement f : s.data.getAsJsonObject("settle_amazon_offers").getAsJsonArray(g.get("id").getAsString())) {
                    if (f.getAsJsonObject().get("offerSign").getAsString().equals(want.get("amazonOfferSign").getAsString())) offer = f.getAsJsonObject();
                }
                if (offer == null) throw new ShopServer.Fail(1, "该商家已下架");
                price = offer.get("yenPrice").getAsDouble() + offer.get("japanDomesticFreightFee").getAsDouble();
                seller = new JsonObject();
                seller.add("id", offer.get("sellerId"));
                seller.add("name", offer.get("sellerName"));
            }
            double total = price * quantity;
            yen += total;
            count += quantity;
            String site = g.get("site").getAsString();
            o.add("id", g.get("id"));
            o.add("site", g.get("site"));
            o.add("site_name", g.get("site"));
            o.add("name", g.get("name"));
            o.add("image", g.get("thumbnail"));
            if (spec != null) {
                o.add("specs", spec.get("name"));
                o.add("specification_id", spec.get("id"));
            }
            o.add("tag", extra != null && extra.has("condition") ? extra.get("condition") : new JsonArray());
            o.addProperty("goodsOrderTotalPriceYen", String.format(Locale.ROOT, "%.0f", total));
            o.addProperty("goodsOrderTotalPriceRmb", rmb(s, total));
            o.addProperty("amount", String.valueOf(quantity));
            o.addProperty("buyQuantity", String.valueOf(quantity));
            // The services a good of these sites may take: none chosen yet.
            for (JsonElement tier : photo.getAsJsonArray("info")) {
                if (!photo.getAsJsonArray("site").contains(g.get("site")) || !tier.getAsJsonObject().get("key").getAsString().endsWith("_no")) continue;
                o.add("goodSystemService", tier.getAsJsonObject().get("key"));
                o.add("serviceBeforePhotographInfoContentBean", tier.getAsJsonObject().getAsJsonArray("content").get(0));
            }
            if (guarantee.getAsJsonArray("site").contains(g.get("site"))) {
                JsonObject none = new JsonObject();
                none.addProperty("id", "");
                none.addProperty("name", "");
                none.add("site", g.get("site"));
                none.addProperty("guarantee", false);
                o.add("goodGuarantee", none);
            }
            goods.add(o);
            String key = site + "/" + seller.get("id").getAsString();
            if (!shops.containsKey(key)) {
                JsonObject shop = new JsonObject();
                shop.addProperty("site", site);
                shop.addProperty("site_name", site);
                shop.addProperty("siteName", site);
                shop.add("seller_id", seller.get("id"));
                shop.add("seller_name", seller.get("name"));
                shop.add("goods", new JsonArray());
                shops.put(key, shop);
            }
            shops.get(key).getAsJsonArray("goods").add(o);
        }
        if (goods.size() == 0) throw new ShopServer.Fail(1, "没有可结算的商品");
        String pay = r.param("petty_cash").matches("[0-9.]+") ? rmb(s, Double.parseDouble(r.param("petty_cash"))) : rmb(s, yen);
        JsonObject kept = new JsonObject();
        kept.addProperty("formType", r.param("formType"));
        kept.addProperty("totalAmountRmb", pay);
        kept.add("goods", goods);
        for (String k : new String[]{"priceType", "userAuctionPrice", "offerPriceType", "remarks", "petty_cash"}) kept.addProperty(k, r.param(k));
        String sign = keep(s, kept, "");
        JsonArray shopList = new JsonArray(), rows = new JsonArray();
        for (JsonObject shop : shops.values()) shopList.add(shop);
        JsonObject row = new JsonObject(), out = new JsonObject();
        row.addProperty("title", "商品金额");
        row.addProperty("titleValue", rmb(s, yen) + " 元");
        row.addProperty("valueColour", "#333333");
        rows.add(row);
        out.addProperty("formType", r.param("formType"));
        out.addProperty("settlementSign", sign);
        out.addProperty("totalAmountRmb", pay);
        out.addProperty("goodsTotal", String.valueOf(count));
        out.add("settlementGoods", shopList);
        out.add("statementsInfo", rows);
        coupons(s, out, Double.parseDouble(rmb(s, yen)), sign);
        return out;
    }

    /**
     * The account's coupons for a checkout (goods, package or lading-buy) of amount 元, into its
     * answer out: the available ones it reaches the threshold of (couponList, each taking its
     * amount off the total), the others under invalidCouponList with the reason; sign is the
     * couponSign its payment sends back, and its kept settlement remembers the amount measured.
     */
    static void coupons(ShopServer s, JsonObject out, double amount, String sign) {
        JsonArray coupons = new JsonArray(), invalid = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("acct_coupons")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (!c.get("type_key").getAsString().equals("available")) continue;
            double threshold = threshold(c);
            if (amount < threshold) {
                c.addProperty("invalidReason", "商品金额未满" + String.format(Locale.ROOT, "%.0f", threshold) + c.get("couponCurrencyDescribe").getAsString());
                invalid.add(c);
                continue;
            }
            c.addProperty("actualDiscountValue", -c.get("couponMinusAmount").getAsDouble());
            c.addProperty("actualDiscountText", "-" + c.get("couponMinusAmount").getAsString() + c.get("couponCurrencyDescribe").getAsString());
            coupons.add(c);
        }
        out.add("couponList", coupons);
        out.addProperty("couponCount", coupons.size());
        out.addProperty("couponSign", sign);
        out.add("invalidCouponList", invalid);
        if (!sign.isEmpty()) s.data.getAsJsonObject("home_settlements").getAsJsonObject(sign).addProperty("couponAmountRmb", amount);
    }

    /** total less the coupon couponId, where coupons() offered it to the kept settlement (none where it offered none); the order remembers the coupon it took. */
    static double lessCoupon(ShopServer s, String couponId, JsonObject kept, JsonObject order, double total) {
        if (!kept.has("couponAmountRmb")) return total;
        JsonObject offered = new JsonObject();
        coupons(s, offered, kept.get("couponAmountRmb").getAsDouble(), "");
        for (JsonElement c : offered.getAsJsonArray("couponList")) {
            if (!c.getAsJsonObject().get("id").getAsString().equals(couponId)) continue;
            total = Math.max(0, total + c.getAsJsonObject().get("actualDiscountValue").getAsDouble());
            order.addProperty("couponId", couponId);
        }
        return total;
    }

    private static final Pattern THRESHOLD = Pattern.compile("满([0-9.]+)");

    /** What the goods must come to for a coupon to be used: the N of its condition 满N元可用, else nothing. */
    static double threshold(JsonObject coupon) {
        Matcher m = THRESHOLD.matcher(text(coupon, "couponConditionDescribe"));
        return m.find() ? Double.parseDouble(m.group(1)) : 0;
    }

    /** The photo services of "settle_photo_service", each tier's contents in turn. */
    static List<JsonObject> photoServices(ShopServer s) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement tier : s.data.getAsJsonObject("settle_photo_service").getAsJsonArray("info")) {
            for (JsonElement c : tier.getAsJsonObject().getAsJsonArray("content")) all.add(c.getAsJsonObject());
        }
        return all;
    }

    /** Keeps a settlement under a new sign ("S", the server's next number, suffix) until its payment. */
    static String keep(ShopServer s, JsonObject kept, String suffix) {
        if (!s.data.has("home_settlements")) s.data.add("home_settlements", new JsonObject());
        String sign = "S" + SETTLEMENT_NUMBER.incrementAndGet() + suffix;
        s.data.getAsJsonObject("home_settlements").add(sign, kept);
        return sign;
    }

    /**
     * Creates the order of a settlement, unpaid, at the total the buyer chose: the goods, the photo
     * service and local freight guarantee picked for them (each in the order total of its good),
     * less the coupon taken; a yahoo bid's order waits to place it. The order is paid
     * only when Alipay (the billing service) reports it: markPaid. Both supplier/payment/create and
     * order/payment/pay (ServiceRoutes' lading-buy request, package and credit settlements, less the
     * coupon taken too) pay here.
     */
    static Object payment(ShopServer s, ShopServer.Request r) {
        if (AuctionRoutes.settled(s, r.param("settlementSign"))) return AuctionRoutes.payment(s, r);
        JsonObject settlements = s.data.has("home_settlements") ? s.data.getAsJsonObject("home_settlements") : new JsonObject();
        JsonObject kept = settlements.has(r.param("settlementSign")) ? settlements.getAsJsonObject(r.param("settlementSign")) : null;
        if (kept == null) throw new ShopServer.Fail(1, "结算信息已失效");
        if (kept.has("kind")) {
            JsonObject order = new JsonObject();
            order.add("settlement", settlements.remove(r.param("settlementSign")));
            // less the coupon chosen, as the goods below (a total with none taken stays as it was kept)
            double total = kept.get("totalAmountRmb").getAsDouble(), less = lessCoupon(s, r.param("couponId"), kept, order, total);
            return ServiceRoutes.paid(s, kept, pay(s, r, order, less == total ? kept.get("totalAmountRmb").getAsString() : String.format(Locale.ROOT, "%.2f", less)));
        }
        JsonArray goods = kept.getAsJsonArray("goods").deepCopy();
        double total = kept.get("totalAmountRmb").getAsDouble();
        // [{key, id (of the good), ...}] of each service: its price goes to that good and the order.
        List<JsonObject> services = new ArrayList<>();
        for (String field : new String[]{"item_service_before_photograph", "guarantee"}) {
            if (r.param(field).isEmpty()) continue;
            for (JsonElement e : JsonParser.parseString(r.param(field)).getAsJsonArray()) services.add(e.getAsJsonObject());
        }
        if (r.param("is_guarantee").equals("true")) {
            JsonObject chosen = new JsonObject();
            chosen.addProperty("key", r.param("guarantee_key"));
            chosen.add("id", goods.get(0).getAsJsonObject().get("id"));
            services.add(chosen);
        }
        List<JsonObject> prices = photoServices(s);
        for (JsonElement g : s.data.getAsJsonObject("settle_express_guarantee").getAsJsonArray("info")) {
            JsonObject price = new JsonObject();
            price.add("key", g.getAsJsonObject().get("id"));
            price.add("price", g.getAsJsonObject().get("premium"));
            price.add("rmb", g.getAsJsonObject().get("premium_rmb"));
            prices.add(price);
        }
        for (JsonObject chosen : services) {
            for (JsonObject price : prices) {
                if (!price.get("key").getAsString().equals(chosen.get("key").getAsString())) continue;
                boolean photo = chosen.get("key").getAsString().startsWith("item_service_before_photograph");
                JsonObject g = null;
                for (JsonElement e : goods) if (g == null && e.getAsJsonObject().get("id").getAsString().equals(chosen.get("id").getAsString())) g = e.getAsJsonObject();
                // a good paid again (OrderRoutes) has the photo service it ordered in its settlement's total: the one the checkout sends takes its place
                if (photo && g != null && g.has("photo_service")) total -= g.getAsJsonObject("serviceBeforePhotographInfoContentBean").get("rmb").getAsDouble();
                total += price.get("rmb").getAsDouble();
                if (g == null) continue;
                g.addProperty("goodsOrderTotalPriceYen", String.format(Locale.ROOT, "%.0f", g.get("goodsOrderTotalPriceYen").getAsDouble() + price.get("price").getAsDouble()));
                g.addProperty("goodsOrderTotalPriceRmb", String.format(Locale.ROOT, "%.2f", g.get("goodsOrderTotalPriceRmb").getAsDouble() + price.get("rmb").getAsDouble()));
                if (photo) g.add("photo_service", chosen.get("key"));
            }
        }
        JsonObject order = new JsonObject();
        total = lessCoupon(s, r.param("couponId"), kept, order, total);
        order.add("goods", goods);
        order.add("remarks", kept.get("remarks"));
        settlements.remove(r.param("settlementSign"));
        if (kept.has("priceType") && kept.get("priceType").getAsString().equals("1")) {
            // The bid is no purchase yet: its order holds no goods for the item orders list, and
            // it is placed once paid (markPaid).
            kept.addProperty("expressQuality", r.param("expressQuality"));
            order.add("yahoo_bid", kept);
            order.remove("goods");
        }
        return pay(s, r, order, String.format(Locale.ROOT, "%.2f", total));
    }

    /** Adds a new order to home_orders, unpaid, and answers the Alipay order string that pays it; ServiceRoutes' orders too. */
    static JsonObject pay(ShopServer s, ShopServer.Request r, JsonObject order, String totalRmb) {
        if (!s.data.has("home_orders")) s.data.add("home_orders", new JsonArray());
        JsonArray orders = s.data.getAsJsonArray("home_orders");
        String tradeNo = "T" + (10000 + orders.size() + 1);
        order.addProperty("tradeNo", tradeNo);
        order.addProperty("paid", false);
        orders.add(order);
        order.addProperty("formType", r.param("formType"));
        order.addProperty("payType", r.param("payType"));
        order.addProperty("totalAmountRmb", totalRmb);
        JsonObject alipay = new JsonObject(), out = new JsonObject();
        alipay.addProperty("sign_str", "out_trade_no=" + tradeNo + "&total_amount=" + totalRmb);
        out.addProperty("tradeNo", tradeNo);
        out.addProperty("paymentStatus", "wait");
        out.add("alipay", alipay);
        out.add("global_alipay_hbfq", alipay);
        return out;
    }

    /** A yahoo bid paid at checkout: it waits in the ybuy orders list ("orders_yahoo", 竞拍中). */
    private static void bid(ShopServer s, JsonObject kept) {
        JsonObject g = kept.getAsJsonArray("goods").get(0).getAsJsonObject(), o = new JsonObject(), header = new JsonObject(), body = new JsonObject(), footer = new JsonObject();
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new java.util.Date());
        header.addProperty("show_time", now);
        header.addProperty("status_text", "竞拍中");
        header.addProperty("status_text_font_color", "#ff6a5b");
        header.addProperty("cancel_time", "");
        body.addProperty("auction_order_id", "A" + (9000 + s.data.getAsJsonArray("orders_yahoo").size() + 1));
        body.add("product_id", g.get("id"));
        body.addProperty("item_id", "");
        body.addProperty("is_refund", false);
        body.addProperty("update_time", now);
        body.add("product_main_img", g.get("image"));
        body.addProperty("tag_text", kept.get("priceType").getAsString().equals("1") ? "竞拍" : "一口价");
        body.addProperty("tag_text_bg_color", "#ff6a5b");
        body.add("product_title", g.get("name"));
        body.add("remarks", kept.get("remarks"));
        body.add("current_price_jpy", g.get("goodsOrderTotalPriceYen"));
        body.add("bid_price", kept.get("userAuctionPrice"));
        body.add("my_price_jpy", kept.get("userAuctionPrice"));
        body.addProperty("end_time", "0");
        // A pre-authorised bid (pay type 3) holds the petty cash it paid.
        boolean empower = kept.get("offerPriceType").getAsString().equals("empower");
        body.addProperty("bid_pay_type", empower ? "3" : "1");
        if (empower) body.add("petty_cash", kept.get("petty_cash"));
        footer.add("buttons", new JsonArray());
        o.add("header", header);
        o.add("body", body);
        o.add("footer", footer);
        JsonObject entry = new JsonObject();
        entry.addProperty("service", "auction");
        entry.add("expressQuality", kept.get("expressQuality"));
        entry.add("order", o);
        s.data.getAsJsonArray("orders_yahoo").add(entry);
    }

    static JsonObject order(ShopServer s, String tradeNo) {
        if (s.data.has("home_orders")) {
            for (JsonElement e : s.data.getAsJsonArray("home_orders")) {
                if (e.getAsJsonObject().get("tradeNo").getAsString().equals(tradeNo)) return e.getAsJsonObject();
            }
        }
        throw new ShopServer.Fail(1, "订单不存在");
    }

    /** Alipay's report that an order was paid: only a test's own call makes it. A bid it pays is placed now; the coupon it took is spent (已使用). */
    public static void markPaid(ShopServer s, String tradeNo) {
        JsonObject order = order(s, tradeNo);
        order.addProperty("paid", true);
        for (JsonElement c : s.data.getAsJsonArray("acct_coupons")) {
            if (!order.has("couponId") || !c.getAsJsonObject().get("id").getAsString().equals(order.get("couponId").getAsString())) continue;
            c.getAsJsonObject().addProperty("type_key", "used");
            c.getAsJsonObject().addProperty("validityStatus", "2");
        }
        if (order.has("yahoo_bid")) bid(s, order.remove("yahoo_bid").getAsJsonObject());
        if (order.has("auction_bid")) AuctionRoutes.place(s, order.remove("auction_bid").getAsJsonObject());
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
     * specifyOptions (priceMin/priceMax in yen, condition codes, the 筛选 choices), sorted by
     * sortOrder, a page after the lastID (or last_id) cursor.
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
            if (!screened(o, g)) continue;
            hits.add(g);
        }
        sort(hits, text(criteria, "sortOrder"));
        int from = 0;
        for (int i = 0; i < hits.size(); i++) if (hits.get(i).get("id").getAsString().equals(lastId)) from = i + 1;
        return hitPage(s, hits, from, limit, keyword);
    }

    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
    }

    /**
     * Whether a good passes the 筛选 choices among a search's options: shippingPayer Y keeps the goods
     * tagged 日本国内包邮 (the seller pays the postage in Japan), onSaleShow Y (仅看有货) those not
     * tagged 售罄.
     */
    static boolean screened(JsonObject options, JsonObject g) {
        List<String> tags = new ArrayList<>();
        for (String key : new String[] {"leftTags", "rightTags"}) if (g.has(key)) g.getAsJsonArray(key).forEach(t -> tags.add(text(t.getAsJsonObject(), "name")));
        if (text(options, "shippingPayer").equals("Y") && !tags.contains("日本国内包邮")) return false;
        return !(text(options, "onSaleShow").equals("Y") && tags.contains("售罄"));
    }

    /**
     * Whether a good's condition code is among the asked ones: the site's own code, or the
     * all-sites scale's 1 (new: codes 1, 2, 4) and 3 (used: any other code).
     */
    static boolean condition(JsonElement asked, String code) {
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
    static JsonObject hitPage(ShopServer s, List<JsonObject> hits, int from, int limit, String keyword) {
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, from); i < Math.min(hits.size(), from + limit); i++) list.add(searchGood(s, hits.get(i)));
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("hasNext", from + limit < hits.size());
        out.addProperty("dataType", "list");
        out.addProperty("keyword", keyword);
        out.addProperty("productCount", String.valueOf(hits.size()));
        return out;
    }

    /** A good of the seed as a search hit, with the like count of its detail and its tags; customizeSiteOtherInfo holds its id, its price and the site's own figures (other_info). */
    static JsonObject searchGood(ShopServer s, JsonObject g) {
        JsonObject o = new JsonObject(), info = g.has("other_info") ? g.getAsJsonObject("other_info").deepCopy() : new JsonObject();
        JsonObject extra = s.data.getAsJsonObject("detail_goods").getAsJsonObject(g.get("id").getAsString());
        if (extra != null && extra.has("likeCount")) o.add("likeCount", extra.get("likeCount"));
        o.add("id", g.get("id"));
        o.add("source", g.get("site"));
        o.add("site", g.get("site"));
        o.add("itemId", g.get("id"));
        o.add("name", g.get("name"));
        o.add("price", g.get("price"));
        o.add("thumbnail", g.get("thumbnail"));
        for (String tags : new String[] {"leftTags", "rightTags"}) if (g.has(tags)) o.add(tags, g.get(tags));
        info.add("itemId", g.get("id"));
        if (!info.has("price")) info.add("price", g.get("price"));
        o.add("customizeSiteOtherInfo", info);
        return o;
    }

    /**
     * Translation by the word list that the checkout's translation keeps (settle_translations,
     * Japanese to Chinese), the longest word found first; any other text stays as it is. toChinese:
     * each Japanese word becomes its Chinese. Otherwise a search text goes into the sites' language
     * (translate_id 1): each Chinese word becomes its Japanese word, set apart by one space;
     * "海贼王手办" gives "ワンピース フィギュア".
     */
    static String translate(ShopServer s, String text, boolean toChinese) {
        List<String[]> words = new ArrayList<>();
        for (Map.Entry<String, JsonElement> w : s.data.getAsJsonObject("settle_translations").entrySet()) {
            String japanese = w.getKey(), chinese = w.getValue().getAsString();
            words.add(toChinese ? new String[] {japanese, chinese} : new String[] {chinese, " " + japanese + " "});
        }
        words.sort(Comparator.comparingInt(w -> -w[0].length()));
        String out = text;
        for (String[] w : words) out = out.replace(w[0], w[1]);
        return toChinese ? out : out.trim().replaceAll("\\s+", " ");
    }
}
