package com.syledor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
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
        s.route("order/package/checkItemService", r -> {
            for (String id : r.param("item_ids").split(",")) {
                JsonObject it = item(s, id);
                if (!it.get("status").getAsString().equals("unDelivery_unDelivery")) throw new ShopServer.Fail(1, "商品不在库中，无法发货");
                for (JsonElement e : ServiceRoutes.arr(s, "svc_services")) {
                    JsonObject sv = e.getAsJsonObject();
                    boolean mine = sv.get("item_id").getAsString().equals(id) || sv.get("item_id").getAsString().equals(it.get("goods_id").getAsString());
                    if (mine && ",1,2,3,4,8,".contains("," + sv.get("status").getAsString() + ",")) throw new ShopServer.Fail(1, "商品存在未完成的增值服务，请完成后再发货");
                }
            }
            return null;
        });
        s.route("order/payment/cancel", r -> {
            JsonObject it = item(s, r.param("id"));
            if (!offers(s, it, "cancelOrder")) throw new ShopServer.Fail(1, "订单已支付，无法取消");
            record(s, it, "cancel", "用户取消");
            return null;
        });
        s.route("order/user/confirmItem", r -> receive(s, r.param("item_id")));
        s.route("order/order/confirmSign", r -> receive(s, r.param("ship_id")));
        s.route("order/package/cancel", r -> {
            JsonObject ship = ship(s, r.param("ship_id"));
            for (JsonElement id : ship.getAsJsonArray("items")) {
                if (!item(s, id.getAsString()).get("status").getAsString().startsWith("unDelivery_")) throw new ShopServer.Fail(1, "包裹已发货，无法取消");
            }
            for (JsonElement id : ship.getAsJsonArray("items")) move(item(s, id.getAsString()), "unDelivery_unDelivery");
            ServiceRoutes.arr(s, "orders_ships").remove(ship);
            return null;
        });
        s.route("order/refund/getRefundDetails", r -> refundDetails(s, item(s, r.param("service_id"))));
        s.route("order/refund/create", r -> {
            JsonObject it = item(s, r.param("service_id"));
            if (!offers(s, it, "applyRefund")) throw new ShopServer.Fail(1, "该订单无法申请退款");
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
            raises(s);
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
            keep(s, r.param("auctionOrderId"), "yahooCancel", "用户取消", "");
            order.getAsJsonObject("header").addProperty("status_text", "已取消");
            order.getAsJsonObject("footer").add("buttons", new JsonArray());
            out.addProperty("status", true);
            return out;
        });
        s.route("order/yahoo/getAdjustBidInfo", r -> adjustInfo(s, yahoo(s, r.param("auctionOrderId"))));
        // 立即出价 of a lot outbid: a bid at the least the lot takes now (its bid screen's lowest
        // offer, above the order's last bid too), which the order keeps as its bid; it leads again.
        s.route("order/yahoo/bidNow", r -> {
            JsonObject lot = yahoo(s, r.param("auctionOrderId")), o = lot.getAsJsonObject("order"), out = new JsonObject();
            String bid = String.format(Locale.ROOT, "%.0f", adjustInfo(s, lot).get("minTotalAmount").getAsDouble());
            o.getAsJsonObject("body").addProperty("my_price_jpy", bid);
            o.getAsJsonObject("body").addProperty("bid_price", bid);
            JsonArray buttons = o.getAsJsonObject("footer").getAsJsonArray("buttons");
            for (int i = buttons.size() - 1; i >= 0; i--) if (buttons.get(i).getAsJsonObject().get("key").getAsString().equals("bidNow")) buttons.remove(i);
            out.addProperty("status", true);
            return out;
        });
        s.route("supplier/yahoo/show", r -> {
            JsonObject o = yahoo(s, r.param("auction_order_id")), out = new JsonObject();
            out.add("remarks", o.getAsJsonObject("order").getAsJsonObject("body").get("remarks"));
            out.addProperty("origin_ship", o.has("origin_ship") ? o.get("origin_ship").getAsString() : "0");
            // the logistics-quality setup, its choice the one the order saved
            JsonArray setup = s.data.getAsJsonArray("orders_yahoo_setup").deepCopy();
            for (JsonElement e : setup) {
                JsonObject one = e.getAsJsonObject();
                if (o.has(one.get("paramKey").getAsString())) one.add("defaultOption", o.get(one.get("paramKey").getAsString()));
            }
            out.add("setup", setup);
            return out;
        });
        s.route("order/yahoo/update", r -> {
            JsonObject o = yahoo(s, r.param("auction_order_id"));
            o.getAsJsonObject("order").getAsJsonObject("body").addProperty("remarks", r.param("remarks"));
            o.addProperty("origin_ship", r.param("origin_ship"));
            o.addProperty("expressQuality", r.param("expressQuality"));
            return null;
        });
        // An order paid again (去支付 / 去补款, formType unpaid with itemIds; 重新支付 of a good's
        // order, its formType with itemIds alone): its goods are settled anew at what is still
        // owed, like any checkout, each good keeping the item order it pays and the spec it was
        // bought with. A good still unpaid keeps its own price and the photo service it ordered,
        // chosen, in the total, which
        // payment replaces with the one the checkout sends. A cart's order is paid again from its cart
        // items (CartRoutes).
        ShopServer.Handler others = s.routeOf("supplier/product/settlement");
        s.route("supplier/product/settlement", r -> {
            if (r.param("formType").equals("adjustBidYahoo")) return raise(s, r, others);
            if (r.param("itemIds").isEmpty() || !r.param("goodsInfo").isEmpty() || r.param("formType").equals("cartSettlement")) return others.handle(r);
            JsonArray goods = new JsonArray();
            String[] ids = r.param("itemIds").split(",");
            JsonObject[] services = new JsonObject[ids.length];
            for (int i = 0; i < ids.length; i++) {
                JsonObject it = item(s, ids[i]), want = new JsonObject();
                if (!offers(s, it, "paidNow") && !offers(s, it, "fillMoney")) throw new ShopServer.Fail(1, "订单状态已变更，请刷新");
                int amount = it.get("amount").getAsInt();
                double owed = it.has("fill_jpy") ? it.get("fill_jpy").getAsDouble() : it.get("price_jpy").getAsDouble();
                if (!it.has("fill_jpy") && it.has("photo_service")) {
                    services[i] = photo(s, it.get("photo_service").getAsString());
                    owed -= services[i].get("price").getAsDouble();
                }
                want.add("id", it.get("goods_id"));
                if (it.has("specification_id")) want.add("specification_id", it.get("specification_id"));
                want.addProperty("quantity", amount);
                want.addProperty("yenPrice", owed / amount);
                goods.add(want);
            }
            r.params.put("goodsInfo", goods.toString());
            JsonObject out = (JsonObject) others.handle(r);
            JsonObject settled = s.data.getAsJsonObject("home_settlements").getAsJsonObject(out.get("settlementSign").getAsString());
            JsonArray kept = settled.getAsJsonArray("goods");
            double serviceRmb = 0;
            for (int i = 0; i < ids.length; i++) {
                JsonObject g = kept.get(i).getAsJsonObject();
                g.addProperty("itemId", ids[i]);
                if (services[i] == null) continue;
                g.add("photo_service", services[i].get("key"));
                g.add("goodSystemService", services[i].get("key"));
                g.add("serviceBeforePhotographInfoContentBean", services[i]);
                serviceRmb += services[i].get("rmb").getAsDouble();
            }
            if (serviceRmb > 0) {
                String total = String.format(Locale.ROOT, "%.2f", out.get("totalAmountRmb").getAsDouble() + serviceRmb);
                JsonObject row = new JsonObject();
                row.add("title", s.data.getAsJsonObject("settle_photo_service").get("fee_type_name"));
                row.addProperty("titleValue", BigDecimal.valueOf(serviceRmb).stripTrailingZeros().toPlainString() + " 元");
                row.addProperty("valueColour", "#F14F46");
                out.getAsJsonArray("statementsInfo").add(row);
                out.addProperty("totalAmountRmb", total);
                settled.addProperty("totalAmountRmb", total);
            }
            return out;
        });
        s.route("order/yahoo/updateOriginShip", r -> {
            JsonObject it = item(s, r.param("item_id"));
            if (!offers(s, it, "singleDLV")) throw new ShopServer.Fail(1, "该订单无法更改发货模式");
            it.addProperty("origin_ship", r.param("on_off"));
            return null;
        });
        // delivery assistant: the goods in the warehouse, and which ways can ship the ones chosen
        s.route("order/package/trialList", r -> list(s, r, "unDelivery_unDelivery"));
        s.route("order/package/trialExpress", r -> trial(s, r.param("shelfOn").split(","), r.param("carton_id")));
        s.route("order/deliveryAll/getPackageInfo", r -> packageInfo(s, r));
        // 晒单: shipped packages may be shown on a platform once; the shop reviews each submission
        s.route("order/bask_order/copywriting", r -> s.data.get("orders_bask_tip"));
        s.route("order/bask_order/canPartake", r -> bask(s, "0", r));
        s.route("order/bask_order/canPartakePool", r -> bask(s, "0", r));
        s.route("order/bask_order/index", r -> bask(s, r.param("status"), r));
        s.route("order/bask_order/create", r -> {
            // each platform sent is its own record, reviewed alone; a rejected one may be sent again
            JsonObject body = r.json();
            JsonObject it = item(s, body.get("ship_id").getAsString());
            if (!it.has("tracking")) throw new ShopServer.Fail(1, "包裹未发货");
            JsonArray platforms = body.getAsJsonArray("platform");
            if (platforms == null || platforms.size() == 0) throw new ShopServer.Fail(1, "请选择晒单平台");
            List<JsonObject> mine = baskRecords(s, it.get("id").getAsString()), recs = new ArrayList<>();
            boolean shown = false;
            for (JsonObject b : mine) if (!b.get("status").getAsString().equals("2")) shown = true;
            for (JsonElement p : platforms) {
                JsonObject rec = null;
                for (JsonObject b : mine) if (b.get("share_platform").equals(p.getAsJsonObject().get("platform_name"))) rec = b;
                if (rec == null ? shown : !rec.get("status").getAsString().equals("2")) throw new ShopServer.Fail(1, "该包裹已晒单");
                recs.add(rec == null ? new JsonObject() : rec);
            }
            for (int i = 0; i < platforms.size(); i++) {
                JsonObject rec = recs.get(i), p = platforms.get(i).getAsJsonObject();
                if (!rec.has("ship_id")) ServiceRoutes.arr(s, "orders_bask").add(rec);
                rec.add("ship_id", it.get("id"));
                rec.add("bask_auth", body.get("bask_auth"));
                rec.add("share_platform", p.get("platform_name"));
                rec.add("platform_url", p.get("platform_url"));
                rec.addProperty("reason", "");
                rec.addProperty("status", "1");
            }
            return null;
        });
        // evaluation of the goods received
        s.route("order/itemComment/tags", r -> s.data.get("orders_comment_tags"));
        s.route("order/itemComment/getLists", r -> {
            JsonArray result = new JsonArray();
            for (JsonElement e : items(s)) {
                JsonObject it = e.getAsJsonObject(), c = new JsonObject();
                if (!it.get("status").getAsString().equals("finish") || it.has("comment")) continue;
                c.add("item_comment_id", it.get("id"));
                c.add("unit_price", it.get("price_jpy"));
                c.add("product_title", it.get("name"));
                c.add("product_img_link", it.get("image"));
                c.add("site_name", it.get("site"));
                result.add(c);
            }
            return page(result, r);
        });
        s.route("order/itemComment/commitComment", r -> {
            JsonObject body = r.json(), it = item(s, body.get("item_comment_id").getAsString()), c = new JsonObject();
            if (!it.get("status").getAsString().equals("finish") || it.has("comment")) throw new ShopServer.Fail(1, "该商品无需评价");
            c.add("type", body.get("type"));
            c.add("tags", body.get("tags"));
            c.add("content", body.get("content"));
            c.addProperty("created_at", now());
            it.add("comment", c);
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
                    JsonObject paidAgain = goods.get(i).getAsJsonObject();
                    if (paidAgain.has("itemId")) {
                        // an order paid again (formType unpaid): its item moves on once this trade is paid
                        JsonObject it = find(items, paidAgain.get("itemId").getAsString());
                        if (it != null && it.get("status").getAsString().startsWith("unpaid") && order.get("paid").getAsBoolean()) {
                            it.add("tradeNo", order.get("tradeNo"));
                            move(it, "unPutIn");
                        }
                        continue;
                    }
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
                        if (g.has("photo_service")) it.add("photo_service", g.get("photo_service"));
                        if (g.has("specification_id")) it.add("specification_id", g.get("specification_id"));
                        it.addProperty("create_time", now());
                        move(it, "unpaid_unpaid");
                        items.add(it);
                    }
                    if (it.get("status").getAsString().equals("unpaid_unpaid") && order.get("paid").getAsBoolean()) move(it, "unPutIn");
                }
            }
            // a package whose freight was paid is on its way
            for (JsonElement e : ServiceRoutes.arr(s, "orders_ships")) {
                JsonObject ship = e.getAsJsonObject();
                if (!ship.has("tradeNo") || !HomeRoutes.order(s, ship.get("tradeNo").getAsString()).get("paid").getAsBoolean()) continue;
                for (JsonElement id : ship.getAsJsonArray("items")) {
                    JsonObject it = find(items, id.getAsString());
                    if (it.get("status").getAsString().equals("unDelivery_unPaidFreight")) move(it, "unTakeDelivery");
                }
            }
        }
        return items;
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** Sets an item order's status and the time it changed, which its status log shows. */
    static void move(JsonObject it, String status) {
        it.addProperty("status", status);
        it.addProperty("status_time", now());
    }

    /** Whether an item order's status offers the button of that key: the actions the server accepts. */
    private static boolean offers(ShopServer s, JsonObject it, String key) {
        for (JsonElement b : buttons(s, it)) if (b.getAsJsonObject().get("key").getAsString().equals(key)) return true;
        return false;
    }

    /** A package (orders_ships): by its id, or the package that holds the item order of that id. */
    static JsonObject ship(ShopServer s, String id) {
        for (JsonElement e : ServiceRoutes.arr(s, "orders_ships")) {
            JsonObject ship = e.getAsJsonObject();
            if (ship.get("id").getAsString().equals(id) || ship.getAsJsonArray("items").contains(new com.google.gson.JsonPrimitive(id))) return ship;
        }
        throw new ShopServer.Fail(1, "包裹不存在");
    }

    /** The photo service (a content of settle_photo_service) of that key. */
    private static JsonObject photo(ShopServer s, String key) {
        for (JsonObject c : HomeRoutes.photoServices(s)) if (c.get("key").getAsString().equals(key)) return c;
        throw new ShopServer.Fail(1, "增值服务不存在");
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

    static JsonObject yahoo(ShopServer s, String auctionOrderId) {
        for (JsonElement e : s.data.getAsJsonArray("orders_yahoo")) {
            JsonObject o = e.getAsJsonObject();
            if (o.getAsJsonObject("order").getAsJsonObject("body").get("auction_order_id").getAsString().equals(auctionOrderId)) return o;
        }
        throw new ShopServer.Fail(1, "订单不存在");
    }

    /**
     * What raising the bid of a yahoo order takes: the lot's price now and least markup (its
     * confirmation's auction prices), the user's last bid, the least new bid (above both by the
     * markup), the petty cash the order holds and how its bid is paid.
     */
    private static JsonObject adjustInfo(ShopServer s, JsonObject o) {
        raises(s);
        JsonObject body = o.getAsJsonObject("order").getAsJsonObject("body"), out = new JsonObject();
        JsonObject lot = s.data.getAsJsonObject("settle_yahoo_confirm").getAsJsonObject(body.get("product_id").getAsString());
        if (lot == null) throw new ShopServer.Fail(1, "拍卖已结束");
        JsonObject prices = lot.getAsJsonObject("auctionPriceInfo");
        double now = prices.get("yenCurrentPrice").getAsDouble(), last = body.get("my_price_jpy").getAsDouble(), markup = prices.get("minPriceMarkup").getAsDouble();
        out.addProperty("yahooPrice", now);
        out.addProperty("uaerLastPrice", last);
        out.addProperty("minPriceMarkup", markup);
        out.addProperty("minTotalAmount", Math.max(now, last) + markup);
        out.addProperty("petty_cash", body.has("petty_cash") ? body.get("petty_cash").getAsDouble() : 0);
        out.add("bidPayType", body.get("bid_pay_type"));
        return out;
    }

    /**
     * A raised bid paid in full (adjustBidYahoo): the lot's good is settled at what the new bid adds
     * to the last one, and the new bid is kept with the settlement until Alipay reports it paid.
     */
    private static Object raise(ShopServer s, ShopServer.Request r, ShopServer.Handler others) throws Exception {
        JsonObject o = yahoo(s, r.param("relevantId")), info = adjustInfo(s, o), want = new JsonObject();
        double price = Double.parseDouble(r.param("unpaidPrice"));
        if (price < info.get("minTotalAmount").getAsDouble()) throw new ShopServer.Fail(1, String.format(Locale.ROOT, "出价不可低于 %.0f日元", info.get("minTotalAmount").getAsDouble()));
        want.add("id", o.getAsJsonObject("order").getAsJsonObject("body").get("product_id"));
        want.addProperty("quantity", 1);
        want.addProperty("yenPrice", price - info.get("uaerLastPrice").getAsDouble());
        JsonArray goods = new JsonArray();
        goods.add(want);
        r.params.put("goodsInfo", goods.toString());
        JsonObject out = (JsonObject) others.handle(r);
        JsonObject kept = s.data.getAsJsonObject("home_settlements").getAsJsonObject(out.get("settlementSign").getAsString());
        // a kind of its own: HomeRoutes' payment makes an order that holds no goods, only this
        kept.addProperty("kind", "raise");
        kept.addProperty("auctionOrderId", r.param("relevantId"));
        kept.addProperty("price", String.format(Locale.ROOT, "%.0f", price));
        return out;
    }

    /** Each raised bid whose trade Alipay reported paid becomes its yahoo order's bid. */
    private static void raises(ShopServer s) {
        if (!s.data.has("home_orders")) return;
        for (JsonElement e : s.data.getAsJsonArray("home_orders")) {
            JsonObject order = e.getAsJsonObject(), kept = order.getAsJsonObject("settlement");
            if (kept == null || !kept.get("kind").getAsString().equals("raise") || !order.get("paid").getAsBoolean()) continue;
            JsonObject body = yahoo(s, kept.get("auctionOrderId").getAsString()).getAsJsonObject("order").getAsJsonObject("body");
            body.add("my_price_jpy", kept.get("price"));
            body.add("bid_price", kept.get("price"));
        }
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

    /**
     * The action buttons an item order offers in its status; a button with paramData carries the
     * order's id (a package button its package's id). An order that may change its origin-ship
     * mode (origin_ship kept) offers that too while in the warehouse; a package shipped with its
     * tracking is signed for as a whole (signPackage) in place of its item's receipt.
     */
    private static JsonArray buttons(ShopServer s, JsonObject it) {
        JsonObject all = s.data.getAsJsonObject("orders_buttons");
        String status = it.get("status").getAsString();
        JsonArray out = all.has(status) ? all.getAsJsonArray(status).deepCopy() : new JsonArray();
        if (it.has("origin_ship") && (status.equals("unPutIn") || status.equals("unDelivery_unDelivery"))) out.addAll(all.getAsJsonArray("originShip").deepCopy());
        if (it.has("tracking") && status.equals("unTakeDelivery")) out = all.getAsJsonArray("signPackage").deepCopy();
        for (JsonElement b : out) {
            JsonObject param = b.getAsJsonObject().getAsJsonObject("paramData");
            if (param != null) param.addProperty("id", b.getAsJsonObject().get("key").getAsString().startsWith("dlv_pdfg_") ? ship(s, it.get("id").getAsString()).get("id").getAsString() : it.get("id").getAsString());
        }
        return out;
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
        for (String k : new String[]{"product_type_name", "max_length_text", "battery_text", "product_attribute"}) if (it.has(k)) good.add(k, it.get(k));
        JsonArray body = new JsonArray();
        body.add(good);
        footer.add("sum_rmb", it.get("price_rmb"));
        footer.add("sum_jpy", it.get("price_jpy"));
        footer.add("sum_goods_jpy", it.get("price_jpy"));
        footer.add("total_amount", it.get("amount"));
        // An item weighed in the warehouse carries its net and volumetric weight (grams).
        footer.addProperty("total_weight", it.has("weight") ? it.get("weight").getAsString() : "0");
        footer.addProperty("total_throwing_weight", it.has("throwing_weight") ? it.get("throwing_weight").getAsString() : "0");
        footer.addProperty("total_throwing_weight_txt", it.has("throwing_weight") ? "抛重 " + it.get("throwing_weight").getAsString() + "g" : "");
        footer.add("buttons", buttons(s, it));
        o.add("header", header);
        o.add("body", body);
        o.add("footer", footer);
        return o;
    }

    /** The detail of an item order (OrderDetailBean): goods, status log, fees, trade number, buttons. */
    private static Object detail(ShopServer s, JsonObject it) {
        String st = it.get("status").getAsString();
        JsonObject o = new JsonObject(), good = good(s, it);
        good.add("site_name", it.get("site"));
        good.addProperty("page_type", "item");
        good.addProperty("service", st);
        JsonArray product = new JsonArray();
        product.add(good);
        o.add("product", product);
        JsonObject state = new JsonObject(), log = new JsonObject();
        state.addProperty("sign", "status");
        state.addProperty("title", statusName(s, st));
        log.add("created_at", it.has("status_time") ? it.get("status_time") : it.get("create_time"));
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
        o.add("buttons", buttons(s, it));
        o.addProperty("page_type", it.has("tracking") ? "package" : "item");
        return o;
    }

    /** One page (page, per_page) of rows with its pagination, as ListDataResponse / PublishListData. */
    private static JsonObject page(JsonArray rows, ShopServer.Request r) {
        int page = Math.max(1, Integer.parseInt(r.param("page").isEmpty() ? "1" : r.param("page")));
        int per = Math.max(1, Integer.parseInt(r.param("per_page").isEmpty() ? "20" : r.param("per_page")));
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(rows.size(), page * per); i++) result.add(rows.get(i));
        JsonObject pagination = new JsonObject(), out = new JsonObject();
        pagination.addProperty("total", String.valueOf(rows.size()));
        pagination.addProperty("current_page", String.valueOf(page));
        pagination.addProperty("last_page", String.valueOf(Math.max(1, (rows.size() + per - 1) / per)));
        pagination.addProperty("per_page", String.valueOf(per));
        out.add("result", result);
        out.add("pagination", pagination);
        return out;
    }

    /** The goods in the warehouse that the item orders of these ids hold: [pieces, yen]. */
    private static double[] stock(ShopServer s, Iterable<String> ids) {
        double[] sum = new double[2];
        for (String id : ids) {
            JsonObject it = item(s, id);
            if (!it.get("status").getAsString().startsWith("unDelivery_")) throw new ShopServer.Fail(1, "商品不在库中，无法发货");
            sum[0] += it.get("amount").getAsDouble();
            sum[1] += it.get("price_jpy").getAsDouble();
        }
        return sum;
    }

    /** The freight of a delivery way for that many pieces: its first piece, then each further one. */
    static double fee(JsonObject express, double pieces) {
        return express.get("total_fee_rmb").getAsDouble() + express.get("next_fee_rmb").getAsDouble() * Math.max(0, pieces - 1);
    }

    /** The delivery ways for a trial of the chosen orders: usable while the goods' value is within a way's limit. */
    private static Object trial(ShopServer s, String[] ids, String carton) {
        double[] sum = stock(s, java.util.Arrays.asList(ids));
        JsonObject out = new JsonObject();
        JsonArray usable = new JsonArray(), unusable = new JsonArray();
        for (JsonElement e : s.data.getAsJsonObject("svc_package_settlement").getAsJsonObject("express").getAsJsonArray("expressData")) {
            JsonObject x = e.getAsJsonObject(), o = new JsonObject();
            boolean ok = sum[1] <= x.get("max_jpy").getAsDouble();
            o.add("express_id", x.get("id"));
            o.add("name", x.get("name"));
            o.addProperty("total_fee_rmb", String.format(Locale.ROOT, "%.2f", fee(x, sum[0])));
            o.addProperty("usable", ok);
            o.add("time_tip", x.get("time_tip"));
            o.addProperty("unusable_result", ok ? "" : "商品价值超过" + x.get("max_jpy").getAsString() + "日元");
            o.addProperty("unusable_result_toast", ok ? "" : "商品价值超过该物流的申报上限");
            (ok ? usable : unusable).add(o);
        }
        out.add("usableExpress", usable);
        out.add("unusableExpress", unusable);
        // one carton a piece count: the same goods give the same carton again
        out.addProperty("carton_id", "K" + (int) sum[0]);
        return out;
    }

    /**
     * The package of the goods chosen (shelf_no: item order ids), made anew unless the same goods
     * already wait in one, or the package named by ship_id: its pieces and declared value.
     */
    private static Object packageInfo(ShopServer s, ShopServer.Request r) {
        JsonArray ships = ServiceRoutes.arr(s, "orders_ships");
        JsonObject ship;
        if (!r.param("ship_id").isEmpty()) {
            ship = ship(s, r.param("ship_id"));
        } else {
            if (r.param("shelf_no").isEmpty()) throw new ShopServer.Fail(1, "请勾选至少一件商品");
            JsonArray ids = new JsonArray();
            for (String id : r.param("shelf_no").split(",")) ids.add(id);
            stock(s, java.util.Arrays.asList(r.param("shelf_no").split(",")));
            ship = null;
            int last = 100;
            for (int i = ships.size() - 1; i >= 0; i--) {
                JsonObject old = ships.get(i).getAsJsonObject();
                last = Math.max(last, Integer.parseInt(old.get("id").getAsString().substring(1)));
                if (old.has("tradeNo")) continue;
                if (old.getAsJsonArray("items").equals(ids)) ship = old;
                else for (JsonElement id : ids) if (old.getAsJsonArray("items").contains(id)) { ships.remove(i); break; }
            }
            if (ship == null) {
                ship = new JsonObject();
                ship.addProperty("id", "S" + (last + 1));
                ship.add("items", ids);
                ships.add(ship);
            }
        }
        List<String> ids = new ArrayList<>();
        for (JsonElement id : ship.getAsJsonArray("items")) ids.add(id.getAsString());
        double[] sum = stock(s, ids);
        JsonObject out = new JsonObject();
        out.addProperty("amount", String.valueOf((int) sum[0]));
        out.addProperty("jpy_sum", String.format(Locale.ROOT, "%.0f", sum[1]));
        out.addProperty("rmb_sum", String.format(Locale.ROOT, "%.2f", sum[1] * s.data.getAsJsonObject("common_info").get("exchange").getAsDouble()));
        out.add("shipId", ship.get("id"));
        out.addProperty("expressName", ship.has("express_name") ? ship.get("express_name").getAsString() : "");
        out.add("helpLink", s.data.getAsJsonObject("svc_package_info").get("helpLink"));
        return out;
    }

    /** A package's freight order was created (unpaid): its goods wait for the freight to be paid. */
    static void shipOrdered(ShopServer s, JsonObject kept, String tradeNo) {
        JsonObject ship = ship(s, kept.get("shipId").getAsString());
        ship.addProperty("tradeNo", tradeNo);
        ship.add("express_name", kept.get("express_name"));
        for (JsonElement id : ship.getAsJsonArray("items")) move(item(s, id.getAsString()), "unDelivery_unPaidFreight");
    }

    /** The 晒单 records of the package of that id, one per platform it was sent to. */
    private static List<JsonObject> baskRecords(ShopServer s, String shipId) {
        List<JsonObject> recs = new ArrayList<>();
        for (JsonElement b : ServiceRoutes.arr(s, "orders_bask")) {
            if (b.getAsJsonObject().get("ship_id").getAsString().equals(shipId)) recs.add(b.getAsJsonObject());
        }
        return recs;
    }

    /**
     * 晒单 rows of a status: "0" the shipped packages not shown yet; "1" in review, "2" refused,
     * "3" approved (orders_bask).
     */
    private static Object bask(ShopServer s, String status, ShopServer.Request r) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : items(s)) {
            JsonObject it = e.getAsJsonObject();
            if (!it.has("tracking")) continue;
            // a row per record (one per platform); a package with none is one row that may take part
            List<JsonObject> recs = baskRecords(s, it.get("id").getAsString());
            if (recs.isEmpty()) recs.add(new JsonObject());
            for (JsonObject rec : recs) {
                if (!(rec.has("status") ? rec.get("status").getAsString() : "0").equals(status)) continue;
                JsonObject row = new JsonObject(), header = rec.deepCopy(), good = new JsonObject();
                JsonArray track = it.getAsJsonObject("tracking").getAsJsonArray("trackinfo"), body = new JsonArray();
                header.add("ship_id", it.get("id"));
                header.addProperty("pool_id", "");
                header.add("ship_time", track.get(track.size() - 1).getAsJsonObject().get("date"));
                header.addProperty("status", status);
                good.add("product_id", it.get("goods_id"));
                good.add("product_main_img", it.get("image"));
                body.add(good);
                row.add("header", header);
                row.add("body", body);
                rows.add(row);
            }
        }
        return page(rows, r);
    }

    /** The origin-ship setting of an item order (body item_id) that may change it; for others the seeded one. */
    static Object originShip(ShopServer s, JsonObject body) {
        JsonObject out = s.data.getAsJsonObject("settle_origin_ship").deepCopy();
        if (!body.has("item_id")) return out;
        JsonObject it = item(s, body.get("item_id").getAsString());
        if (!offers(s, it, "singleDLV")) return out;
        out.addProperty("on_off", "1");
        out.add("user_item_button_status", it.get("origin_ship"));
        return out;
    }

    /** Confirms receipt of a shipped order: it is finished. */
    private static Object receive(ShopServer s, String id) {
        JsonObject it = item(s, id);
        if (!it.get("status").getAsString().equals("unTakeDelivery")) throw new ShopServer.Fail(1, "订单未发货");
        move(it, "finish");
        return null;
    }

    /** Ends an item order as cancelled or refunded and keeps the record the refund lists show. */
    private static void record(ShopServer s, JsonObject it, String pageType, String reason) {
        keep(s, it.get("id").getAsString(), pageType, reason, it.get("status").getAsString().equals("unpaid_unpaid") ? "" : it.get("price_rmb").getAsString());
        move(it, pageType);
    }

    /** Keeps a cancel or refund record: what the order paid waits to be refunded (status "1"), an order unpaid gets nothing back ("0"). */
    private static void keep(ShopServer s, String serviceId, String pageType, String reason, String paidRmb) {
        JsonArray recs = s.data.getAsJsonArray("orders_refunds");
        JsonObject rec = new JsonObject();
        rec.addProperty("refund_id", "R" + (recs.size() + 1));
        rec.addProperty("service_id", serviceId);
        rec.addProperty("page_type", pageType);
        rec.addProperty("reason", reason);
        rec.addProperty("update_time", now());
        rec.addProperty("status", paidRmb.isEmpty() ? "0" : "1");
        rec.addProperty("refund_amount_rmb", paidRmb);
        recs.add(rec);
    }

    /** The good of an item order as its detail and refund screens show it. */
    private static JsonObject good(ShopServer s, JsonObject it) {
        JsonObject good = new JsonObject();
        good.add("productId", it.get("goods_id"));
        good.add("site", it.get("site"));
        good.addProperty("siteLogo", CartRoutes.sitePicture(s, it.get("site").getAsString()));
        good.addProperty("seller_name", "");
        good.add("product_name", it.get("name"));
        good.add("product_img", it.get("image"));
        good.add("unitPriceJpy", it.get("price_jpy"));
        good.add("unitPriceRmb", it.get("price_rmb"));
        good.add("amount", it.get("amount"));
        good.add("itemId", it.get("id"));
        return good;
    }

    private static Object refundDetails(ShopServer s, JsonObject it) {
        JsonObject o = new JsonObject(), good = good(s, it), fee = new JsonObject();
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
        o.add("status", rec.get("status"));
        header.add("update_time", rec.get("update_time"));
        header.addProperty("status_text", rec.get("page_type").getAsString().equals("refund") ? "退款中" : "已取消");
        header.addProperty("status_text_colour", "#ff6a5b");
        footer.add("refund_amount_rmb", rec.get("refund_amount_rmb"));
        footer.addProperty("service_title", "订单号");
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
            JsonObject it = rec.get("page_type").getAsString().equals("yahooCancel") ? lot(s, serviceId) : item(s, serviceId);
            JsonObject o = new JsonObject(), header = new JsonObject(), good = new JsonObject(), reason = new JsonObject();
            header.add("update_time", rec.get("update_time"));
            header.add("status", rec.get("status"));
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
            if (!rec.get("refund_amount_rmb").getAsString().isEmpty()) {
                JsonObject amount = new JsonObject();
                amount.addProperty("title", "退款金额");
                amount.addProperty("value", rec.get("refund_amount_rmb").getAsString() + "元");
                footer.add(amount);
            }
            if (it.has("tradeNo")) trade.add(it.get("tradeNo"));
            o.add("header", header);
            o.add("body", body);
            o.add("footer", footer);
            o.add("tradeInfo", trade);
            return o;
        }
        throw new ShopServer.Fail(1, "记录不存在");
    }

    /** The lot of a yahoo order as its cancel's detail shows it, in an item order's names. */
    private static JsonObject lot(ShopServer s, String auctionOrderId) {
        JsonObject body = yahoo(s, auctionOrderId).getAsJsonObject("order").getAsJsonObject("body"), it = new JsonObject();
        it.add("image", body.get("product_main_img"));
        it.add("name", body.get("product_title"));
        it.addProperty("site", "yahooauction");
        it.addProperty("amount", "1");
        return it;
    }
}
