package com.syledor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the shop backend's order endpoints (not part of this app): the user's orders by
 * status, order detail, cancel, confirm receipt, refund and its records, package logistics and the
 * yahoo auction orders. Every good of an order that HomeRoutes' settlement and payment created
 * (home_orders) becomes one item order here: unpaid until Alipay reports it paid, then awaiting
 * the warehouse. The orders seeded under "orders_items" stand for the later states; "orders_*"
 * keep what the actions change.
 */
public class OrderRoutes {
    public static void register(ShopServer s) {
        s.route("order/order/getTypes", r -> s.data.get("orders_types"));
        s.route("order/order/getAllLists", r -> list(s, r, null));
        s.route("order/order/getLists", r -> list(s, r, r.param("service")));
        s.route("order/order/getDetails", r -> detail(s, item(s, r.param("itemId"))));
        s.route("order/package/checkItemService", r -> null);
        s.route("order/payment/cancel", r -> {
            JsonObject it = item(s, r.param("id"));
            if (!it.get("status").getAsString().startsWith("unpaid")) throw new ShopServer.Fail(1, "订单已支付，无法取消");
            record(s, it, "cancel", "用户取消");
            return null;
        });
        s.route("order/user/confirmItem", r -> receive(s, r.param("item_id")));
        s.route("order/order/confirmSign", r -> receive(s, r.param("ship_id")));
        s.route("order/package/cancel", r -> {
            JsonObject it = item(s, r.param("ship_id"));
            if (!it.get("status").getAsString().startsWith("unDelivery_")) throw new ShopServer.Fail(1, "包裹已发货，无法取消");
            it.addProperty("status", "unDelivery_unDelivery");
            return null;
        });
        s.route("order/refund/getRefundDetails", r -> refundDetails(s, item(s, r.param("service_id"))));
        s.route("order/refund/create", r -> {
            JsonObject it = item(s, r.param("service_id"));
            if (!it.get("status").getAsString().equals("unPutIn")) throw new ShopServer.Fail(1, "该订单无法申请退款");
            String reason = "";
            for (JsonElement e : s.data.getAsJsonArray("orders_refund_reasons")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(r.param("refundReasonOptionId"))) reason = e.getAsJsonObject().get("name").getAsString();
            }
            if (reason.isEmpty()) throw new ShopServer.Fail(1, "请选择退款原因");
            record(s, it, "refund", reason);
            return null;
        });
        s.route("order/refund/refundList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("orders_refunds")) {
                JsonObject rec = e.getAsJsonObject();
                if (rec.get("page_type").getAsString().equals(r.param("page_type"))) out.add(refundRow(s, rec));
            }
            JsonObject o = new JsonObject();
            o.add("result", out);
            return o;
        });
        s.route("order/refund/details", r -> refundDetail(s, r.param("service_id"), r.param("page_type")));
        s.route("fission/productDetail/showTrackingInfo", r -> {
            JsonObject it = item(s, r.param("ship_id")), o = new JsonObject();
            if (!it.has("tracking")) throw new ShopServer.Fail(1, "暂无物流信息");
            JsonObject t = it.getAsJsonObject("tracking");
            o.addProperty("ship_id", it.get("id").getAsString());
            o.add("tracking_number", t.get("express_no"));
            o.add("origin_info_trackinfo", t.get("trackinfo"));
            return o;
        });
        s.route("order/yahoo/getTypes", r -> s.data.get("orders_yahoo_types"));
        s.route("order/yahoo/getLists", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("orders_yahoo")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("service").getAsString().equals(r.param("service"))) out.add(o.get("order"));
            }
            JsonObject o = new JsonObject();
            o.add("result", out);
            return o;
        });
        s.route("order/yahoo/cancelOrder", r -> {
            JsonObject o = yahoo(s, r.param("auctionOrderId")), out = new JsonObject();
            o.addProperty("service", "refundCancel");
            JsonObject order = o.getAsJsonObject("order");
            order.getAsJsonObject("header").addProperty("status_text", "已取消");
            order.getAsJsonObject("footer").add("buttons", new JsonArray());
            out.addProperty("status", true);
            return out;
        });
        s.route("supplier/yahoo/show", r -> {
            JsonObject o = yahoo(s, r.param("auction_order_id")), out = new JsonObject();
            out.add("remarks", o.getAsJsonObject("order").getAsJsonObject("body").get("remarks"));
            out.addProperty("origin_ship", o.has("origin_ship") ? o.get("origin_ship").getAsString() : "0");
            out.add("setup", new JsonArray());
            return out;
        });
        s.route("order/yahoo/update", r -> {
            JsonObject o = yahoo(s, r.param("auction_order_id"));
            o.getAsJsonObject("order").getAsJsonObject("body").addProperty("remarks", r.param("remarks"));
            o.addProperty("origin_ship", r.param("origin_ship"));
            o.addProperty("expressQuality", r.param("expressQuality"));
            return null;
        });
    }

    /**
     * The item orders: the seeded ones, then one per good of each order made by settlement and
     * payment, kept in orders_items; an unpaid one moves on once Alipay reported its trade paid.
     */
    static JsonArray items(ShopServer s) {
        JsonArray items = s.data.getAsJsonArray("orders_items");
        if (s.data.has("home_orders")) {
            for (JsonElement e : s.data.getAsJsonArray("home_orders")) {
                JsonObject order = e.getAsJsonObject();
                JsonArray goods = order.getAsJsonArray("goods");
                // orders of a lading-buy, package or credit settlement (ServiceRoutes) hold no goods
                if (goods == null) continue;
                for (int i = 0; i < goods.size(); i++) {
                    String id = order.get("tradeNo").getAsString() + "-" + (i + 1);
                    JsonObject it = find(items, id);
                    if (it == null) {
                        JsonObject g = goods.get(i).getAsJsonObject();
                        it = new JsonObject();
                        it.addProperty("id", id);
                        it.add("tradeNo", order.get("tradeNo"));
                        it.add("goods_id", g.get("id"));
                        it.add("name", g.get("name"));
                        it.add("image", g.get("image"));
                        it.add("site", g.get("site"));
                        it.add("price_jpy", g.get("goodsOrderTotalPriceYen"));
                        it.add("price_rmb", g.get("goodsOrderTotalPriceRmb"));
                        it.add("amount", g.get("amount"));
                        it.addProperty("create_time", "1765800000");
                        it.addProperty("status", "unpaid_unpaid");
                        items.add(it);
                    }
                    if (it.get("status").getAsString().equals("unpaid_unpaid") && order.get("paid").getAsBoolean()) {
                        it.addProperty("status", "unPutIn");
                    }
                }
            }
        }
        return items;
    }

    private static JsonObject find(JsonArray a, String id) {
        for (JsonElement e : a) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    static JsonObject item(ShopServer s, String id) {
        JsonObject it = find(items(s), id);
        if (it == null) throw new ShopServer.Fail(1, "订单不存在");
        return it;
    }

    private static JsonObject yahoo(ShopServer s, String auctionOrderId) {
        for (JsonElement e : s.data.getAsJsonArray("orders_yahoo")) {
            JsonObject o = e.getAsJsonObject();
            if (o.getAsJsonObject("order").getAsJsonObject("body").get("auction_order_id").getAsString().equals(auctionOrderId)) return o;
        }
        throw new ShopServer.Fail(1, "订单不存在");
    }

    /** The name of a status key, from the seeded tab names (second-level names for sub-tabs). */
    private static String statusName(ShopServer s, String key) {
        for (JsonElement e : s.data.getAsJsonArray("orders_types")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("key").getAsString().equals(key)) return t.get("name").getAsString();
            if (t.has("children") && t.get("children").isJsonArray()) {
                for (JsonElement c : t.getAsJsonArray("children")) {
                    if ((t.get("key").getAsString() + "_" + c.getAsJsonObject().get("key").getAsString()).equals(key)) return c.getAsJsonObject().get("name").getAsString();
                }
            }
        }
        return key;
    }

    /** The action buttons an item order offers in its status. */
    private static JsonArray buttons(ShopServer s, String status) {
        JsonObject all = s.data.getAsJsonObject("orders_buttons");
        return all.has(status) ? all.getAsJsonArray(status).deepCopy() : new JsonArray();
    }

    /** One page of the item orders in a status (all live ones when service is null), as OrderListBean. */
    private static Object list(ShopServer s, ShopServer.Request r, String service) {
        String title = r.param("title").toLowerCase(Locale.ROOT);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : items(s)) {
            JsonObject it = e.getAsJsonObject();
            String st = it.get("status").getAsString();
            if (st.equals("cancel") || st.equals("refund")) continue;
            if (service != null && !st.equals(service)) continue;
            if (!title.isEmpty() && !it.get("name").getAsString().toLowerCase(Locale.ROOT).contains(title)) continue;
            hits.add(0, it);
        }
        int page = Math.max(1, Integer.parseInt(r.param("page").isEmpty() ? "1" : r.param("page")));
        int per = Math.max(1, Integer.parseInt(r.param("per_page").isEmpty() ? "20" : r.param("per_page")));
        int last = Math.max(1, (hits.size() + per - 1) / per);
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(hits.size(), page * per); i++) result.add(row(s, hits.get(i)));
        JsonObject pagination = new JsonObject(), bottom = new JsonObject(), out = new JsonObject();
        pagination.addProperty("total", String.valueOf(hits.size()));
        pagination.addProperty("current_page", String.valueOf(page));
        pagination.addProperty("last_page", String.valueOf(last));
        pagination.addProperty("per_page", String.valueOf(per));
        bottom.addProperty("is_show", service != null && (service.startsWith("unpaid") || service.equals("unDelivery_unDelivery")));
        bottom.addProperty("key", service != null && service.equals("unDelivery_unDelivery") ? "deliveryAll" : "paidNowAll");
        out.add("result", result);
        out.add("bottom", bottom);
        out.add("pagination", pagination);
        out.add("pool_goodsids", new JsonArray());
        return out;
    }

    /** An item order as a list row (OrderBean). */
    private static JsonObject row(ShopServer s, JsonObject it) {
        String st = it.get("status").getAsString();
        JsonObject o = new JsonObject(), header = new JsonObject(), good = new JsonObject(), footer = new JsonObject();
        o.add("id", it.get("id"));
        o.addProperty("is_id_for_detail", true);
        header.addProperty("show_radio", st.startsWith("unpaid") || st.equals("unDelivery_unDelivery") ? "1" : "0");
        header.add("show_time", it.get("create_time"));
        header.addProperty("status", st);
        header.addProperty("status_name", statusName(s, st));
        header.addProperty("status_name_font_color", "#ff6a5b");
        header.addProperty("detail_service", st);
        good.add("item_id", it.get("id"));
        good.add("goods_id", it.get("goods_id"));
        good.add("amount", it.get("amount"));
        good.add("unit_price", it.get("price_jpy"));
        good.add("product_main_img", it.get("image"));
        good.add("product_title", it.get("name"));
        good.add("source_site_name", it.get("site"));
        good.add("create_time", it.get("create_time"));
        JsonArray body = new JsonArray();
        body.add(good);
        footer.add("sum_rmb", it.get("price_rmb"));
        footer.add("sum_jpy", it.get("price_jpy"));
        footer.add("sum_goods_jpy", it.get("price_jpy"));
        footer.addProperty("total_weight", "0");
        footer.add("buttons", buttons(s, st));
        o.add("header", header);
        o.add("body", body);
        o.add("footer", footer);
        return o;
    }

    /** The detail of an item order (OrderDetailBean): goods, status log, fees, trade number, buttons. */
    private static Object detail(ShopServer s, JsonObject it) {
        String st = it.get("status").getAsString();
        JsonObject o = new JsonObject(), good = new JsonObject();
        good.add("productId", it.get("goods_id"));
        good.add("site", it.get("site"));
        good.add("site_name", it.get("site"));
        good.addProperty("siteLogo", "");
        good.addProperty("seller_name", "");
        good.add("product_name", it.get("name"));
        good.add("product_img", it.get("image"));
        good.add("unitPriceJpy", it.get("price_jpy"));
        good.add("unitPriceRmb", it.get("price_rmb"));
        good.add("amount", it.get("amount"));
        good.add("itemId", it.get("id"));
        good.addProperty("page_type", "item");
        good.addProperty("service", st);
        JsonArray product = new JsonArray();
        product.add(good);
        o.add("product", product);
        JsonObject state = new JsonObject(), log = new JsonObject();
        state.addProperty("sign", "status");
        state.addProperty("title", statusName(s, st));
        log.addProperty("created_at", "1765800000");
        log.addProperty("logText", statusName(s, st));
        log.addProperty("status", "1");
        JsonArray logs = new JsonArray(), states = new JsonArray();
        logs.add(log);
        state.add("data", logs);
        states.add(state);
        o.add("statusInfo", states);
        JsonObject fee = new JsonObject(), line = new JsonObject();
        fee.addProperty("sign", "feeInfo");
        fee.addProperty("title", "费用明细");
        line.addProperty("title", "商品金额");
        line.addProperty("titleValue", it.get("price_rmb").getAsString() + "元");
        line.addProperty("titleValueColour", "#333333");
        JsonArray lines = new JsonArray(), fees = new JsonArray();
        lines.add(line);
        fee.add("data", lines);
        fees.add(fee);
        o.add("detailedInfo", fees);
        if (it.has("tradeNo")) {
            JsonObject trade = new JsonObject();
            JsonArray nos = new JsonArray();
            nos.add(it.get("tradeNo"));
            trade.addProperty("title", "支付宝交易号");
            trade.add("data", nos);
            o.add("tradeInfo", trade);
        }
        if (it.has("tracking")) {
            JsonObject express = new JsonObject();
            express.add("express_name", it.getAsJsonObject("tracking").get("express_name"));
            express.add("express_no", it.getAsJsonObject("tracking").get("express_no"));
            o.add("expressInfo", express);
        }
        o.add("buttons", buttons(s, st));
        o.addProperty("page_type", it.has("tracking") ? "package" : "item");
        return o;
    }

    /** Confirms receipt of a shipped order: it is finished. */
    private static Object receive(ShopServer s, String id) {
        JsonObject it = item(s, id);
        if (!it.get("status").getAsString().equals("unTakeDelivery")) throw new ShopServer.Fail(1, "订单未发货");
        it.addProperty("status", "finish");
        return null;
    }

    /** Ends an item order as cancelled or refunded and keeps the record the refund lists show. */
    private static void record(ShopServer s, JsonObject it, String pageType, String reason) {
        JsonArray recs = s.data.getAsJsonArray("orders_refunds");
        JsonObject rec = new JsonObject();
        rec.addProperty("refund_id", "R" + (recs.size() + 1));
        rec.add("service_id", it.get("id"));
        rec.addProperty("page_type", pageType);
        rec.addProperty("reason", reason);
        rec.addProperty("update_time", "1765801800");
        recs.add(rec);
        it.addProperty("status", pageType);
    }

    private static Object refundDetails(ShopServer s, JsonObject it) {
        JsonObject o = new JsonObject(), good = new JsonObject(), fee = new JsonObject();
        good.add("productId", it.get("goods_id"));
        good.add("site", it.get("site"));
        good.addProperty("siteLogo", "");
        good.addProperty("seller_name", "");
        good.add("product_name", it.get("name"));
        good.add("product_img", it.get("image"));
        good.add("unitPriceJpy", it.get("price_jpy"));
        good.add("unitPriceRmb", it.get("price_rmb"));
        good.add("amount", it.get("amount"));
        good.add("itemId", it.get("id"));
        fee.addProperty("title", "退款金额");
        fee.addProperty("titleValue", it.get("price_rmb").getAsString() + "元");
        fee.addProperty("titleValueColour", "#ff6a5b");
        JsonArray fees = new JsonArray();
        fees.add(fee);
        o.add("product", good);
        o.add("feeDetailed", fees);
        o.add("refundExplain", new JsonArray());
        o.add("refundReasonOption", s.data.get("orders_refund_reasons"));
        return o;
    }

    /** A refund or cancel record as a row of its list (CancelOrderBean). */
    private static JsonObject refundRow(ShopServer s, JsonObject rec) {
        JsonObject it = item(s, rec.get("service_id").getAsString());
        JsonObject o = new JsonObject(), header = new JsonObject(), footer = new JsonObject(), good = new JsonObject();
        o.add("refund_id", rec.get("refund_id"));
        o.add("service_id", rec.get("service_id"));
        o.addProperty("data_type", "item");
        o.add("page_type", rec.get("page_type"));
        o.addProperty("status", "1");
        header.add("update_time", rec.get("update_time"));
        header.addProperty("status_text", rec.get("page_type").getAsString().equals("refund") ? "退款中" : "已取消");
        header.addProperty("status_text_colour", "#ff6a5b");
        footer.add("refund_amount_rmb", it.get("price_rmb"));
        footer.add("reason", rec.get("reason"));
        footer.add("service_id", rec.get("service_id"));
        footer.add("product_count", it.get("amount"));
        good.add("product_img", it.get("image"));
        good.add("product_name", it.get("name"));
        good.add("site", it.get("site"));
        good.add("unitPriceJpy", it.get("price_jpy"));
        o.add("header", header);
        o.add("footer", footer);
        o.add("itembody", good);
        return o;
    }

    private static Object refundDetail(ShopServer s, String serviceId, String pageType) {
        for (JsonElement e : s.data.getAsJsonArray("orders_refunds")) {
            JsonObject rec = e.getAsJsonObject();
            if (!rec.get("service_id").getAsString().equals(serviceId)) continue;
            JsonObject it = item(s, serviceId), o = new JsonObject(), header = new JsonObject(), good = new JsonObject(), reason = new JsonObject();
            header.add("update_time", rec.get("update_time"));
            header.addProperty("status", "1");
            header.addProperty("status_text", rec.get("page_type").getAsString().equals("refund") ? "退款中" : "已取消");
            good.add("product_img", it.get("image"));
            good.add("product_name", it.get("name"));
            good.add("site", it.get("site"));
            good.add("site_name", it.get("site"));
            good.add("product_count", it.get("amount"));
            reason.addProperty("title", "原因");
            reason.add("value", rec.get("reason"));
            JsonArray body = new JsonArray(), footer = new JsonArray(), trade = new JsonArray();
            body.add(good);
            footer.add(reason);
            if (it.has("tradeNo")) trade.add(it.get("tradeNo"));
            o.add("header", header);
            o.add("body", body);
            o.add("footer", footer);
            o.add("tradeInfo", trade);
            return o;
        }
        throw new ShopServer.Fail(1, "记录不存在");
    }
}
