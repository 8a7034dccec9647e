/*
 * Registers routes on a ShopServer that serve lading-buy requests, package settlement, value-added
 * service orders and credit levels from JSON arrays in s.data, and arr creates any missing array
 * on first use. Items added to the cart through cartAdd become one unpaid request only when paid
 * runs after HomeRoutes.payment. After that, requests turns an unpaid request into unReview once
 * HomeRoutes reports its trade paid, so every lookup through request sees the change. Each
 * settlement stores a kept object under a settlementSign through HomeRoutes.keep.
 * order/payment/pay is registered only if no route holds it yet, and supplier/product/settlement
 * wraps the handler already registered, taking over only formType itemServiceSystemPaid. Ids come
 * from per-name counters in svc_counters, and each counter starts at 1.
 */
package com.syledor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the shop backend's lading-buy (随心购) requests, package settlement, value-added
 * service orders and credit rating endpoints (not part of this app), from the "svc_*" entries of
 * shop-data.json. Requests wait in a cart until settled; a settlement is paid through Alipay, so
 * order/payment/pay leaves its order unpaid (HomeRoutes.markPaid is Alipay's report).
 */
public class ServiceRoutes {
    public static void register(ShopServer s) {
        // lading-buy requests
        s.route("order/request/matchSite", r -> site(s, r.param("relevantVal")));
        s.route("order/request/getServiceCharge", r -> cost(s, num(r.param("jpyPrice")) * num(r.param("amount"))));
        s.route("order/request/cartAdd", r -> {
            site(s, r.param("productUrl"));
            JsonObject item = new JsonObject(), out = new JsonObject();
            item.addProperty("id", "C" + next(s, "cart"));
            item.addProperty("productUrl", r.param("productUrl"));
            edit(item, r);
            item.addProperty("storageType", r.param("storageType"));
            arr(s, "svc_lading_cart").add(item);
            out.add("id", item.get("id"));
            return out;
        });
        s.route("order/request_cart/show", r -> cartDetail(s, cartItem(s, r.param("id"))));
        s.route("order/request_cart/update", r -> cartDetail(s, edit(cartItem(s, r.param("id")), r)));
        s.route("order/request_cart/delete", r -> {
            arr(s, "svc_lading_cart").remove(cartItem(s, r.param("id")));
            return null;
        });
        s.route("order/request_cart/detailed", r -> priceInfo(s, r.all("id[]"), items(s, r.all("id[]"), "")));
        s.route("order/request/getTypes", r -> s.data.get("svc_lading_types"));
        s.route("order/request/getLists", r -> ladingList(s, r.param("service"), r.param("page")));
        s.route("order/request/getPreferenceConfig", r -> s.data.get("svc_lading_preferences"));
        s.route("order/request/settlement", r -> ladingSettlement(s, r.all("request_cart_ids[]"), r.param("storageType")));
        s.route("order/request/cancelCheck", r -> {
            request(s, r.param("request_id")).addProperty("status", "cancel");
            request(s, r.param("request_id")).addProperty("update_time", OrderRoutes.now());
            return null;
        });
        s.route("order/request/getDetails", r -> requestDetail(s, request(s, r.param("id"))));
        // refund of a paid request the shop paused, and the records of refunded and cancelled requests
        s.route("order/request/cancelRefundDetail", r -> refundForm(s, request(s, r.param("request_id"))));
        s.route("order/request/cancelRefundSubmit", r -> {
            JsonObject q = request(s, r.param("request_id")), rec = new JsonObject();
            if (!q.get("status").getAsString().equals("unPending")) throw new ShopServer.Fail(1, "该订单无法申请退款");
            if (r.param("refund_reason").isEmpty()) throw new ShopServer.Fail(1, "请选择退款原因");
            rec.addProperty("refund_id", "LR" + next(s, "lading_refund"));
            rec.add("request_id", q.get("id"));
            rec.addProperty("reason", r.param("refund_reason"));
            rec.addProperty("update_time", OrderRoutes.now());
            arr(s, "svc_lading_refunds").add(rec);
            q.addProperty("status", "refund");
            q.addProperty("statusName", "退款中");
            return null;
        });
        s.route("order/request/getRefundLists", r -> {
            JsonArray result = new JsonArray();
            JsonObject out = new JsonObject();
            if (r.param("page").equals("1")) {
                if (r.param("tab").equals("退款")) {
                    for (JsonElement e : arr(s, "svc_lading_refunds")) result.add(failureRow(s, request(s, e.getAsJsonObject().get("request_id").getAsString()), e.getAsJsonObject()));
                } else {
                    for (JsonElement e : arr(s, "svc_lading_requests")) {
                        if (e.getAsJsonObject().get("status").getAsString().equals("cancel")) result.add(failureRow(s, e.getAsJsonObject(), null));
                    }
                }
            }
            out.add("result", result);
            return out;
        });
        s.route("order/request/getRefundDetail", r -> {
            for (JsonElement e : arr(s, "svc_lading_refunds")) {
                JsonObject rec = e.getAsJsonObject();
                if (rec.get("refund_id").getAsString().equals(r.param("refund_id"))) return failureDetail(s, request(s, rec.get("request_id").getAsString()), rec);
            }
            throw new ShopServer.Fail(1, "退款记录不存在");
        });
        s.route("order/request/getCancelDetail", r -> failureDetail(s, request(s, r.param("request_id")), null));
        s.route("order/request/getRequestEditDetail", r -> {
            JsonObject q = request(s, r.param("request_id")), out = new JsonObject();
            JsonArray product = new JsonArray();
            int i = 1;
            for (JsonElement e : q.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject(), p = new JsonObject();
                p.addProperty("index", "商品 " + i++);
                p.add("request_item_id", it.get("id"));
                p.add("url", it.get("productUrl"));
                p.add("name", it.get("productName"));
                p.add("unitPrice", it.get("productPrice"));
                p.addProperty("handling_fee", "0");
                p.add("amount", it.get("productAmount"));
                p.add("specsDescribe", it.get("productVariation"));
                p.add("remindDescribe", it.get("productRemark"));
                product.add(p);
            }
            out.add("product", product);
            out.addProperty("matchSiteType", "url");
            out.add("matchSiteRelevantVal", q.getAsJsonArray("items").get(0).getAsJsonObject().get("productUrl"));
            out.add("pause_reason", q.get("pauseReason"));
            return out;
        });
        // the edit screen sends its whole edit detail back: the products as edited
        s.route("order/request/editRequestEditDetail", r -> {
            for (JsonElement e : JsonParser.parseString(r.param("requestEditData")).getAsJsonObject().getAsJsonArray("product")) {
                JsonObject want = e.getAsJsonObject();
                for (JsonElement q : arr(s, "svc_lading_requests")) {
                    for (JsonElement it : q.getAsJsonObject().getAsJsonArray("items")) {
                        JsonObject item = it.getAsJsonObject();
                        if (!item.get("id").getAsString().equals(want.get("request_item_id").getAsString())) continue;
                        if (want.has("name")) item.add("productName", want.get("name"));
                        if (want.has("specsDescribe")) item.add("productVariation", want.get("specsDescribe"));
                        if (want.has("remindDescribe")) item.add("productRemark", want.get("remindDescribe"));
                        q.getAsJsonObject().addProperty("status", "unReview");
                        q.getAsJsonObject().addProperty("statusName", "待审核");
                        q.getAsJsonObject().remove("pauseReason");
                    }
                }
            }
            return null;
        });
        // package settlement
        s.route("order/deliveryAll/getPackageCategories", r -> s.data.get("svc_package_categories"));
        s.route("order/package/settlement", r -> packageSettlement(s, r));
        // the clearance (identity) data kept with an address, which a package to it may need
        s.route("order/userIdentity/modify", r -> {
            if (r.param("name").isEmpty() || r.param("number").length() < 15) throw new ShopServer.Fail(1, "请填写正确的姓名和身份证号");
            JsonObject a = MeRoutes.address(s, r.param("address_id")), id = new JsonObject();
            String number = r.param("number");
            id.addProperty("id", a.get("address_id").getAsString());
            id.addProperty("name", r.param("name"));
            id.addProperty("number", number);
            id.addProperty("encrypt_number", number.substring(0, 4) + "**********" + number.substring(number.length() - 4));
            a.add("identity", id);
            return id;
        });
        // value-added services
        s.route("order/service_system/systemList", r -> services(s, r.param("status"), r.param("page")));
        s.route("order/service_system/submitted", r -> services(s, "submitted", r.param("page")));
        s.route("order/service_system/submitService", r -> {
            JsonObject sv = new JsonObject(), out = new JsonObject();
            String id = String.valueOf(next(s, "service"));
            sv.addProperty("service_id", id);
            sv.addProperty("system_no", "SV" + id);
            sv.addProperty("item_id", r.param("item_id"));
            sv.addProperty("type_name", r.param("service_key").contains("battery") ? "拆电池" : "拍照");
            sv.addProperty("status", "1");
            sv.addProperty("status_name", "待支付");
            sv.addProperty("service_key", r.param("service_key"));
            sv.addProperty("service_amount", r.param("amount"));
            sv.addProperty("remark", r.param("remark"));
            arr(s, "svc_services").add(sv);
            out.addProperty("service_id", id);
            return out;
        });
        s.route("order/service_system/detail", r -> {
            JsonObject it = OrderRoutes.item(s, r.param("item_id"));
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(s, "svc_services")) {
                JsonObject sv = e.getAsJsonObject(), o = new JsonObject();
                String of = sv.get("item_id").getAsString();
                if (!of.equals(it.get("id").getAsString()) && !of.equals(it.get("goods_id").getAsString())) continue;
                for (String k : new String[] {"service_id", "item_id", "system_no", "remark", "status", "status_name", "type_name", "reason", "service_key"}) {
                    o.addProperty(k.equals("service_key") ? "type" : k, sv.has(k) ? sv.get(k).getAsString() : "");
                }
                o.addProperty("update_time", sv.has("update_time") ? sv.get("update_time").getAsString() : OrderRoutes.now());
                o.add("service_imgs", sv.has("service_imgs") ? sv.get("service_imgs") : new JsonArray());
                out.add(o);
            }
            if (out.size() == 0) throw new ShopServer.Fail(1, "该订单暂无增值服务");
            return out;
        });
        // a service whose result waits for the buyer's receipt (status 8) may be sent back for a delay
        s.route("order/service_system/delay", r -> {
            JsonObject sv = service(s, r.param("service_id"));
            if (!sv.get("status").getAsString().equals("8")) throw new ShopServer.Fail(1, "该服务单无法延迟收货");
            if (r.param("remark").isEmpty()) throw new ShopServer.Fail(1, "请输入延迟收货原因");
            sv.addProperty("status", "2");
            sv.addProperty("status_name", "处理中");
            sv.addProperty("delay_reason_type", r.param("reason_type"));
            sv.addProperty("delay_reason", r.param("remark"));
            sv.addProperty("delay_imgs", r.param("imgs"));
            sv.addProperty("update_time", OrderRoutes.now());
            return null;
        });
        // the buyer accepts the result of a service awaiting receipt (status 8): it is done
        s.route("order/service_system/confirmImg", r -> {
            JsonObject sv = service(s, r.param("service_id"));
            if (!sv.get("status").getAsString().equals("8")) throw new ShopServer.Fail(1, "该服务单无法确认收货");
            sv.addProperty("status", "6");
            sv.addProperty("status_name", "已完成");
            sv.addProperty("update_time", OrderRoutes.now());
            return true;
        });
        s.route("user/index/requestItemSystemToken", r -> s.data.get("acct_oss_token"));
        s.route("order/service_system/cancel", r -> {
            for (JsonElement e : arr(s, "svc_services")) {
                JsonObject sv = e.getAsJsonObject();
                if (sv.get("service_id").getAsString().equals(r.param("service_id"))) {
                    sv.addProperty("status", "5");
                    sv.addProperty("status_name", "已取消");
                    return null;
                }
            }
            throw new ShopServer.Fail(1, "服务单不存在");
        });
        // A value-added service is settled by its service_id: the unit price of its kind times the amount asked for.
        ShopServer.Handler others = s.routeOf("supplier/product/settlement");
        s.route("supplier/product/settlement", r -> r.param("formType").equals("itemServiceSystemPaid") ? serviceSettlement(s, r.param("service_id")) : others.handle(r));
        // credit rating
        s.route("supplier/credit/info", r -> creditInfo(s));
        s.route("supplier/credit/settlement", r -> creditSettlement(s, r.param("level")));
        s.route("order/credit/refundSubmit", r -> {
            JsonObject credit = s.data.getAsJsonObject("svc_credit"), now = level(s, credit.get("level").getAsString());
            if (now == null) throw new ShopServer.Fail(1, "当前没有信用等级");
            JsonObject to = r.param("level").equals("0") ? null : level(s, r.param("level"));
            double back = num(now.get("priceRmb").getAsString()) - (to == null ? 0 : num(to.get("priceRmb").getAsString()));
            JsonObject refund = new JsonObject();
            refund.addProperty("trade_id", "T" + (20000 + next(s, "refund")));
            refund.addProperty("sum", String.format(Locale.ROOT, "%.2f", back));
            refund.addProperty("status", "1");
            refund.addProperty("update_time", String.valueOf(System.currentTimeMillis() / 1000));
            arr(s, "svc_credit_refunds").add(refund);
            credit.addProperty("level", to == null ? "" : r.param("level"));
            return null;
        });
        s.route("order/yahoo/creditRatingRefund", r -> {
            JsonObject out = new JsonObject();
            out.add("result", r.param("page").equals("1") ? arr(s, "svc_credit_refunds") : new JsonArray());
            return out;
        });
        // checkout of a request, package or credit settlement: an unpaid order and its Alipay string
        if (s.routeOf("order/payment/pay") == null) s.route("order/payment/pay", r -> HomeRoutes.payment(s, r));
    }

    static JsonArray arr(ShopServer s, String key) {
        if (!s.data.has(key)) s.data.add(key, new JsonArray());
        return s.data.getAsJsonArray(key);
    }

    private static int next(ShopServer s, String counter) {
        if (!s.data.has("svc_counters")) s.data.add("svc_counters", new JsonObject());
        JsonObject c = s.data.getAsJsonObject("svc_counters");
        int n = c.has(counter) ? c.get(counter).getAsInt() + 1 : 1;
        c.addProperty(counter, n);
        return n;
    }

    private static double num(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String rmb(ShopServer s, double yen) {
        return String.format(Locale.ROOT, "%.2f", yen * s.data.getAsJsonObject("common_info").get("exchange").getAsDouble());
    }

    /** The site a product link belongs to, as MatchSiteBean; links of other sites are refused. */
    private static JsonObject site(ShopServer s, String link) {
        for (JsonElement e : arr(s, "svc_lading_sites")) {
            if (link.contains(e.getAsJsonObject().get("host").getAsString())) {
                JsonObject out = e.getAsJsonObject().deepCopy();
                out.addProperty("link", link);
                return out;
            }
        }
        throw new ShopServer.Fail(1, "暂不支持该网站的商品");
    }

    private static JsonObject cost(ShopServer s, double yen) {
        JsonObject out = new JsonObject();
        out.addProperty("jpyCost", String.format(Locale.ROOT, "%.0f", yen));
        out.addProperty("rmbCost", rmb(s, yen));
        return out;
    }

    private static JsonObject cartItem(ShopServer s, String id) {
        for (JsonElement e : arr(s, "svc_lading_cart")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new ShopServer.Fail(1, "商品不存在");
    }

    /** Writes the product fields the request names onto an item. */
    private static JsonObject edit(JsonObject item, ShopServer.Request r) {
        for (String k : new String[] {"productName", "productVariation", "productPrice", "productRemark"}) {
            if (r.params.containsKey(k)) item.addProperty(k, r.param(k));
        }
        if (r.params.containsKey("productAmount")) {
            if (num(r.param("productAmount")) < 1) throw new ShopServer.Fail(1, "商品数量不能少于1件");
            item.addProperty("productAmount", (int) num(r.param("productAmount")));
        }
        return item;
    }

    private static JsonObject cartDetail(ShopServer s, JsonObject item) {
        JsonObject out = item.deepCopy(), c = cost(s, num(item.get("productPrice").getAsString()) * item.get("productAmount").getAsInt());
        out.add("jpyCost", c.get("jpyCost"));
        out.add("rmbCost", c.get("rmbCost"));
        return out;
    }

    /** An item as LadingBuyWebGoodInfoBean. */
    private static JsonObject good(ShopServer s, JsonObject item) {
        JsonObject g = new JsonObject();
        double price = num(item.get("productPrice").getAsString());
        g.add("id", item.get("id"));
        g.add("name", item.get("productName"));
        g.add("productUrl", item.get("productUrl"));
        g.add("amount", item.get("productAmount"));
        g.addProperty("unitPrice", String.format(Locale.ROOT, "%.0f", price));
        g.addProperty("unitRMBPrice", rmb(s, price));
        g.addProperty("priceDescribe", String.format(Locale.ROOT, "%.0f 日元", price));
        g.add("specsDescribe", item.get("productVariation"));
        g.add("remindDescribe", item.get("productRemark"));
        g.addProperty("showRadio", "1");
        return g;
    }

    /** The wait-submit tab groups the cart by site; the other tabs list the requests in that status. */
    private static Object ladingList(ShopServer s, String service, String page) {
        JsonObject out = new JsonObject();
        JsonArray result = new JsonArray();
        out.add("result", result);
        out.addProperty("shoppingProcessLink", "https://help.example/lading-buy");
        if (!page.equals("1") && !page.isEmpty()) return out;
        if (service.equals("unSubmit")) {
            JsonObject bottom = new JsonObject(), param = new JsonObject();
            bottom.addProperty("text", "去支付");
            bottom.addProperty("key", "paidNow");
            param.addProperty("storageType", "requestMysql");
            bottom.add("paramData", param);
            out.add("bottom", bottom);
            for (JsonElement e : arr(s, "svc_lading_cart")) {
                JsonObject item = e.getAsJsonObject(), st = site(s, item.get("productUrl").getAsString()), group = null;
                for (JsonElement g : result) {
                    if (g.getAsJsonObject().get("name").getAsString().equals(st.get("name").getAsString())) group = g.getAsJsonObject();
                }
                if (group == null) {
                    group = new JsonObject();
                    group.add("id", st.get("host"));
                    group.add("name", st.get("name"));
                    group.addProperty("showRadio", "1");
                    group.addProperty("statusName", "网站须知");
                    group.addProperty("statusNameFontColor", "#537EFF");
                    group.add("product", new JsonArray());
                    group.addProperty("matchSiteType", "url");
                    group.add("matchSiteRelevantVal", item.get("productUrl"));
                    result.add(group);
                }
                group.getAsJsonArray("product").add(good(s, item));
            }
            return out;
        }
        for (JsonElement e : requests(s)) {
            JsonObject q = e.getAsJsonObject();
            if (q.get("status").getAsString().equals(service)) result.add(requestRow(s, q));
        }
        return out;
    }

    /** The requests; an unpaid one waits for the shop's review once Alipay reported its trade paid (HomeRoutes.markPaid). */
    private static JsonArray requests(ShopServer s) {
        for (JsonElement e : arr(s, "svc_lading_requests")) {
            JsonObject q = e.getAsJsonObject();
            if (q.get("status").getAsString().equals("unpaid") && q.has("tradeNo") && HomeRoutes.order(s, q.get("tradeNo").getAsString()).get("paid").getAsBoolean()) {
                q.addProperty("status", "unReview");
                q.addProperty("statusName", "待审核");
            }
        }
        return arr(s, "svc_lading_requests");
    }

    private static JsonObject request(ShopServer s, String id) {
        for (JsonElement e : requests(s)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new ShopServer.Fail(1, "随心购订单不存在");
    }

    /** A request as LadingBuyOrderWebBean, with the buttons of its status. */
    private static JsonObject requestRow(ShopServer s, JsonObject q) {
        JsonObject row = new JsonObject(), footer = new JsonObject();
        JsonArray product = new JsonArray(), bottom = new JsonArray();
        double yen = 0;
        for (JsonElement e : q.getAsJsonArray("items")) {
            product.add(good(s, e.getAsJsonObject()));
            yen += num(e.getAsJsonObject().get("productPrice").getAsString()) * e.getAsJsonObject().get("productAmount").getAsInt();
        }
        row.add("id", q.get("id"));
        row.add("name", site(s, q.getAsJsonArray("items").get(0).getAsJsonObject().get("productUrl").getAsString()).get("name"));
        row.addProperty("time", date(q.get("time").getAsString()));
        row.add("statusName", q.get("statusName"));
        row.addProperty("statusNameFontColor", "#FF6A5B");
        row.addProperty("showRadio", "0");
        row.addProperty("showDetails", true);
        row.add("product", product);
        footer.addProperty("sumJpy", String.format(Locale.ROOT, "%.0f", yen));
        footer.addProperty("sumRmb", rmb(s, yen));
        footer.addProperty("totalAmount", String.valueOf(product.size()));
        footer.addProperty("cancelTime", "-1"); // no cancel countdown: the stand-in cancels no request by itself
        row.add("footer", footer);
        String status = q.get("status").getAsString();
        if (status.equals("unPending")) {
            bottom.add(button("重新编辑", "reedit"));
            bottom.add(button("申请退款", "cancelRefund"));
            row.add("pauseReason", q.get("pauseReason"));
        } else if (status.equals("unpaid")) {
            JsonObject pay = button("立即支付", "unpaidPaidRightAway"), param = new JsonObject();
            param.addProperty("storageType", "requestUnpaid");
            pay.add("paramData", param);
            bottom.add(pay);
            bottom.add(button("取消订单", "cancelCheck"));
        } else if (status.equals("unReview")) {
            bottom.add(button("取消订单", "cancelCheck"));
        }
        row.add("bottom", bottom);
        row.addProperty("matchSiteType", "url");
        row.add("matchSiteRelevantVal", q.getAsJsonArray("items").get(0).getAsJsonObject().get("productUrl"));
        return row;
    }

    private static JsonObject button(String text, String key) {
        JsonObject b = new JsonObject();
        b.addProperty("text", text);
        b.addProperty("key", key);
        return b;
    }

    private static Object requestDetail(ShopServer s, JsonObject q) {
        JsonObject row = requestRow(s, q), out = new JsonObject();
        out.add("siteName", row.get("name"));
        out.addProperty("matchSiteType", "url");
        out.add("matchSiteRelevantVal", row.get("matchSiteRelevantVal"));
        JsonArray product = new JsonArray();
        for (JsonElement e : row.getAsJsonArray("product")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.add("unitPrice", e.getAsJsonObject().get("unitPrice"));
            product.add(g);
        }
        out.add("product", product);
        out.add("buttons", row.get("bottom"));
        // the status card: the request number and its log, one entry (the status it is in now)
        JsonObject state = new JsonObject(), log = new JsonObject();
        JsonArray logs = new JsonArray();
        log.add("created_at", q.get("time"));
        log.add("logText", q.has("pauseReason") ? new com.google.gson.JsonPrimitive(q.get("statusName").getAsString() + "：" + q.get("pauseReason").getAsString()) : q.get("statusName"));
        logs.add(log);
        state.add("title", q.get("statusName"));
        state.addProperty("rightTitle", "订单号：");
        state.add("rightTitleValue", q.get("id"));
        state.add("data", logs);
        out.add("statusInfo", state);
        if (q.has("tradeNo")) out.add("tradeInfo", tradeInfo(q));
        return out;
    }

    /** The items settled under ids: the cart items, or (storageType requestUnpaid) the items of those unpaid requests. */
    private static List<JsonObject> items(ShopServer s, List<String> ids, String storageType) {
        List<JsonObject> items = new ArrayList<>();
        for (String id : ids) {
            if (!storageType.equals("requestUnpaid")) items.add(cartItem(s, id));
            else request(s, id).getAsJsonArray("items").forEach(e -> items.add(e.getAsJsonObject()));
        }
        return items;
    }

    private static Object priceInfo(ShopServer s, List<String> ids, List<JsonObject> items) {
        double yen = 0;
        List<String> sites = new ArrayList<>();
        int count = 0;
        for (JsonObject item : items) {
            yen += num(item.get("productPrice").getAsString()) * item.get("productAmount").getAsInt();
            count += item.get("productAmount").getAsInt();
            String name = site(s, item.get("productUrl").getAsString()).get("name").getAsString();
            if (!sites.contains(name)) sites.add(name);
        }
        JsonObject out = new JsonObject(), body = new JsonObject(), body1 = new JsonObject();
        JsonArray idArr = new JsonArray();
        ids.forEach(idArr::add);
        out.add("ids", idArr);
        body.addProperty("siteNum", String.valueOf(sites.size()));
        body.addProperty("productNum", String.valueOf(count));
        body.addProperty("jpyCost", String.format(Locale.ROOT, "%.0f", yen));
        body.addProperty("rmbCost", rmb(s, yen));
        out.add("body", body);
        body1.addProperty("requestSumDescribe", String.format(Locale.ROOT, "%.0f 日元", yen));
        body1.addProperty("siteSumDescribe", sites.size() + " 个网站");
        body1.addProperty("productSumDescribe", count + " 件商品");
        out.add("body1", body1);
        return out;
    }

    private static JsonObject keep(ShopServer s, JsonObject kept) {
        kept.addProperty("settlementSign", HomeRoutes.keep(s, kept, ""));
        return kept;
    }

    /** Prices the chosen cart items, with the account's coupons for their total, and keeps them under a settlementSign until paid. */
    private static Object ladingSettlement(ShopServer s, List<String> ids, String storageType) {
        if (ids.isEmpty()) throw new ShopServer.Fail(1, "请勾选至少一件商品");
        List<JsonObject> items = items(s, ids, storageType);
        JsonObject price = (JsonObject) priceInfo(s, ids, items), out = new JsonObject(), kept = new JsonObject();
        JsonArray siteList = new JsonArray(), idArr = new JsonArray();
        ids.forEach(idArr::add);
        for (JsonObject item : items) {
            JsonObject st = site(s, item.get("productUrl").getAsString()), group = null;
            for (JsonElement g : siteList) {
                if (g.getAsJsonObject().get("siteName").getAsString().equals(st.get("name").getAsString())) group = g.getAsJsonObject();
            }
            if (group == null) {
                group = new JsonObject();
                group.add("siteName", st.get("name"));
                group.addProperty("matchSiteType", "url");
                group.add("matchSiteRelevantVal", item.get("productUrl"));
                group.add("product", new JsonArray());
                siteList.add(group);
            }
            group.getAsJsonArray("product").add(good(s, item));
        }
        kept.addProperty("kind", "request");
        kept.add("ids", idArr);
        kept.addProperty("unpaid", storageType.equals("requestUnpaid"));
        kept.add("totalAmountRmb", price.getAsJsonObject("body").get("rmbCost"));
        keep(s, kept);
        out.add("siteNumber", price.getAsJsonObject("body").get("siteNum"));
        out.add("productNumber", price.getAsJsonObject("body").get("productNum"));
        out.add("totalAmountRmb", kept.get("totalAmountRmb"));
        out.add("siteList", siteList);
        out.add("detailedInfo", new JsonArray());
        HomeRoutes.coupons(s, out, kept.get("totalAmountRmb").getAsDouble(), kept.get("settlementSign").getAsString());
        out.add("buyerReading", arr(s, "svc_lading_buyer_reading"));
        out.add("settlementSign", kept.get("settlementSign"));
        out.addProperty("formType", "request");
        return out;
    }

    /**
     * A package's checkout: the address chosen (with its clearance data), each delivery way priced
     * for the package's pieces, the chosen one (or the default) in the fee lines and the total,
     * and the account's coupons for that total.
     */
    private static Object packageSettlement(ShopServer s, ShopServer.Request r) {
        JsonObject out = s.data.getAsJsonObject("svc_package_settlement").deepCopy(), ship = OrderRoutes.ship(s, r.param("ship_id"));
        double pieces = 0;
        for (JsonElement id : ship.getAsJsonArray("items")) pieces += OrderRoutes.item(s, id.getAsString()).get("amount").getAsDouble();
        String express = r.param("express_id"), name = "";
        double fee = 0;
        for (JsonElement e : out.getAsJsonObject("express").getAsJsonArray("expressData")) {
            JsonObject x = e.getAsJsonObject();
            boolean chosen = express.isEmpty() ? x.get("defaultStatus").getAsBoolean() : x.get("id").getAsString().equals(express);
            x.addProperty("total_fee_rmb", String.format(Locale.ROOT, "%.2f", OrderRoutes.fee(x, pieces)));
            x.addProperty("defaultStatus", chosen);
            if (chosen) {
                fee = OrderRoutes.fee(x, pieces);
                name = x.get("name").getAsString();
            }
        }
        if (!r.param("address_id").isEmpty()) {
            JsonObject a = MeRoutes.address(s, r.param("address_id")), info = new JsonObject(), clearance = out.getAsJsonObject("clearanceInfo");
            StringBuilder area = new StringBuilder();
            for (JsonElement e : a.getAsJsonArray("areaDetail")) area.append(e.getAsJsonObject().get("name").getAsString()).append(' ');
            info.addProperty("id", a.get("address_id").getAsString());
            info.add("name", a.get("recipient"));
            info.add("mobile", a.get("phone"));
            info.addProperty("areaStr", area + a.get("address").getAsString());
            out.add("addressInfo", info);
            clearance.add("data", a.get("identity"));
        } else {
            out.remove("addressInfo");
            out.remove("clearanceInfo");
        }
        JsonObject line = out.getAsJsonObject("detailedInfo").getAsJsonArray("data").get(0).getAsJsonObject();
        line.addProperty("titleValue", String.format(Locale.ROOT, "%.2f元", fee));
        JsonObject kept = new JsonObject();
        kept.addProperty("kind", "package");
        kept.add("shipId", ship.get("id"));
        kept.addProperty("express_name", name);
        kept.addProperty("totalAmountRmb", String.format(Locale.ROOT, "%.2f", fee));
        keep(s, kept);
        out.addProperty("goodsTotal", String.valueOf((int) pieces));
        out.add("totalAmountRmb", kept.get("totalAmountRmb"));
        out.add("settlementSign", kept.get("settlementSign"));
        HomeRoutes.coupons(s, out, kept.get("totalAmountRmb").getAsDouble(), kept.get("settlementSign").getAsString());
        out.addProperty("formType", "package");
        return out;
    }

    private static JsonObject service(ShopServer s, String id) {
        for (JsonElement e : arr(s, "svc_services")) {
            if (e.getAsJsonObject().get("service_id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new ShopServer.Fail(1, "服务单不存在");
    }

    /** The Alipay trade number of a paid-for request (OrderTradeInfoBean). */
    private static JsonObject tradeInfo(JsonObject q) {
        JsonObject trade = new JsonObject();
        JsonArray nos = new JsonArray();
        nos.add(q.get("tradeNo"));
        trade.addProperty("title", "支付宝交易号");
        trade.add("data", nos);
        return trade;
    }

    private static String date(String seconds) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new java.util.Date(Long.parseLong(seconds) * 1000));
    }

    private static double sum(JsonObject q) {
        double yen = 0;
        for (JsonElement e : q.getAsJsonArray("items")) yen += num(e.getAsJsonObject().get("productPrice").getAsString()) * e.getAsJsonObject().get("productAmount").getAsInt();
        return yen;
    }

    /** What a paused request would refund, with the reasons to choose from (LadingBuyApplyFailureOrderDetailBean). */
    private static Object refundForm(ShopServer s, JsonObject q) {
        JsonObject out = new JsonObject(), fee = new JsonObject(), links = s.data.getAsJsonObject("svc_lading_refund_links");
        JsonArray items = new JsonArray(), fees = new JsonArray();
        for (JsonElement e : q.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject(), o = new JsonObject();
            o.add("request_item_id", it.get("id"));
            o.add("title", it.get("productName"));
            o.add("unit_price", it.get("productPrice"));
            o.addProperty("amount", it.get("productAmount").getAsString());
            o.add("remark", it.get("productRemark"));
            items.add(o);
        }
        fee.addProperty("title", "退款金额");
        fee.addProperty("rmb", rmb(s, sum(q)));
        fee.addProperty("price_color", "#FF6A5B");
        fees.add(fee);
        out.add("request_site_name", site(s, q.getAsJsonArray("items").get(0).getAsJsonObject().get("productUrl").getAsString()).get("name"));
        out.addProperty("match_site_type", "url");
        out.add("match_site_relevant_val", q.getAsJsonArray("items").get(0).getAsJsonObject().get("productUrl"));
        out.add("request_items", items);
        out.add("fee_details", fees);
        out.add("refund_remind", links.get("remind"));
        out.add("refund_explain", links.get("explain"));
        out.add("refund_explain_links", links.get("links"));
        out.add("refund_reasons", s.data.get("orders_refund_reasons"));
        return out;
    }

    /** A refunded (rec) or cancelled request as a row of the failure list (LadingBuyFailureOrderInfoBean). */
    private static JsonObject failureRow(ShopServer s, JsonObject q, JsonObject rec) {
        JsonObject row = requestRow(s, q), out = new JsonObject(), foot = new JsonObject();
        out.addProperty("refund_id", rec == null ? "" : rec.get("refund_id").getAsString());
        out.add("siteName", row.get("name"));
        out.add("matchSiteType", row.get("matchSiteType"));
        out.add("matchSiteRelevantVal", row.get("matchSiteRelevantVal"));
        out.addProperty("refund_status_text", rec == null ? "已取消" : "退款中");
        out.addProperty("refund_status_color", "#FF6A5B");
        out.addProperty("update_time", date((rec != null ? rec : q).get(rec != null || q.has("update_time") ? "update_time" : "time").getAsString()));
        out.add("product", row.get("product"));
        foot.add("goods_count", row.getAsJsonObject("footer").get("totalAmount"));
        foot.add("request_id", q.get("id"));
        foot.addProperty("reason", rec == null ? "用户取消" : rec.get("reason").getAsString());
        foot.addProperty("refund_text", rec == null ? "" : "退款金额");
        foot.addProperty("refund_sum", rec == null ? 0 : num(rmb(s, sum(q))));
        out.add("foot", foot);
        return out;
    }

    /** The detail of a refunded (rec) or cancelled request (LadingBuyFailureOrderRefundDetailBean). */
    private static Object failureDetail(ShopServer s, JsonObject q, JsonObject rec) {
        if (rec == null && !q.get("status").getAsString().equals("cancel")) throw new ShopServer.Fail(1, "该订单未取消");
        JsonObject row = failureRow(s, q, rec), out = new JsonObject();
        JsonArray foot = new JsonArray();
        String[][] lines = rec == null ? new String[][] {{"订单号", q.get("id").getAsString()}, {"取消原因", "用户取消"}}
            : new String[][] {{"退款编号", rec.get("refund_id").getAsString()}, {"退款原因", rec.get("reason").getAsString()}, {"退款金额", rmb(s, sum(q)) + "元"}};
        for (String[] l : lines) {
            JsonObject o = new JsonObject();
            o.addProperty("title", l[0]);
            o.addProperty("value", l[1]);
            foot.add(o);
        }
        out.addProperty("refund_status", "1");
        out.add("refund_status_text", row.get("refund_status_text"));
        out.add("cancel_status_text", row.get("refund_status_text"));
        out.add("update_time", row.get("update_time"));
        out.add("siteName", row.get("siteName"));
        out.add("foot", foot);
        out.add("product", row.get("product"));
        if (q.has("tradeNo")) out.add("tradeInfo", tradeInfo(q));
        return out;
    }

    private static Object services(ShopServer s, String status, String page) {
        // ServiceOrderFragment's tabs ("3" 处理中, "4" 已完成, other 已取消) arrive as status 2/6/7;
        // one awaiting receipt (8) is listed under 已完成, whose rows carry 确认收货/延迟收货.
        String want = status.equals("2") ? "1,2,3,4" : status.equals("6") ? "6,8" : status.equals("submitted") ? "1" : "5,7";
        JsonArray result = new JsonArray();
        if (page.equals("1")) {
            for (JsonElement e : arr(s, "svc_services")) {
                JsonObject sv = e.getAsJsonObject();
                if (!("," + want + ",").contains("," + sv.get("status").getAsString() + ",")) continue;
                JsonObject row = new JsonObject(), body = sv.deepCopy();
                for (JsonElement g : s.data.getAsJsonArray("home_goods")) {
                    if (g.getAsJsonObject().get("id").getAsString().equals(sv.get("item_id").getAsString())) {
                        body.add("product_title", g.getAsJsonObject().get("name"));
                        body.add("product_main_img", g.getAsJsonObject().get("thumbnail"));
                        body.add("source_site_name", g.getAsJsonObject().get("site"));
                        body.addProperty("unit_price", g.getAsJsonObject().get("price").getAsString());
                        body.addProperty("amount", "1");
                    }
                }
                row.add("id", sv.get("service_id"));
                row.add("body", body);
                result.add(row);
            }
        }
        JsonObject out = new JsonObject();
        out.add("result", result);
        return out;
    }

    /** Keeps the service's price under a settlementSign in home_settlements, which supplier/payment/create turns into an unpaid order. */
    private static Object serviceSettlement(ShopServer s, String id) {
        for (JsonElement e : arr(s, "svc_services")) {
            JsonObject sv = e.getAsJsonObject();
            if (!sv.get("service_id").getAsString().equals(id)) continue;
            double yen = s.data.getAsJsonObject("svc_service_prices").get(sv.get("service_key").getAsString()).getAsDouble()
                * num(sv.get("service_amount").getAsString());
            JsonObject kept = new JsonObject(), out = new JsonObject(), total = new JsonObject();
            kept.addProperty("formType", "itemServiceSystemPaid");
            kept.addProperty("totalAmountRmb", rmb(s, yen));
            kept.add("goods", new JsonArray());
            String sign = HomeRoutes.keep(s, kept, "-V" + id);
            total.addProperty("jpy", String.format(Locale.ROOT, "%.0f", yen));
            total.addProperty("rmb", rmb(s, yen));
            out.addProperty("settlementSign", sign);
            out.add("total_amount", total);
            out.add("statementsInfo", new JsonArray());
            return out;
        }
        throw new ShopServer.Fail(1, "服务单不存在");
    }

    private static JsonObject level(ShopServer s, String level) {
        for (JsonElement e : arr(s, "svc_credit_levels")) {
            if (e.getAsJsonObject().get("level").getAsString().equals(level)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject levelInfo(JsonObject l) {
        JsonObject info = new JsonObject(), max = new JsonObject(), limit = new JsonObject();
        max.addProperty("key", "同时竞拍数");
        max.add("value", l.get("max"));
        limit.addProperty("key", "竞拍额度");
        limit.add("value", l.get("limit"));
        info.add("max", max);
        info.add("limit", limit);
        return info;
    }

    /** The current level in the header; every other level below, to buy, upgrade or downgrade. */
    private static Object creditInfo(ShopServer s) {
        JsonObject credit = s.data.getAsJsonObject("svc_credit"), now = level(s, credit.get("level").getAsString());
        JsonObject out = new JsonObject(), header = new JsonObject(), sub = new JsonObject(), body = new JsonObject(), foot = new JsonObject();
        header.addProperty("subscribe", now != null);
        sub.add("title", credit.get("title"));
        sub.add("desc", credit.get("desc"));
        if (now != null) {
            sub.add("name", now.get("name"));
            sub.add("levelInfo", levelInfo(now));
        }
        header.add("subscribeInfo", sub);
        header.add("creditAuctionExplain", credit.get("explain"));
        JsonObject reminder = new JsonObject(), cancel = new JsonObject();
        reminder.addProperty("show", false);
        reminder.addProperty("content", "");
        body.add("downCancelReminder", reminder);
        JsonArray others = new JsonArray();
        double nowPrice = now == null ? 0 : num(now.get("priceRmb").getAsString());
        for (JsonElement e : arr(s, "svc_credit_levels")) {
            JsonObject l = e.getAsJsonObject();
            if (l == now) continue;
            boolean up = num(l.get("priceRmb").getAsString()) > nowPrice;
            JsonObject o = new JsonObject();
            o.add("level", l.get("level"));
            o.add("priceRmb", l.get("priceRmb"));
            o.add("list", levelInfo(l));
            o.addProperty("actionButtonText", now == null ? "购买" : up ? "升级" : "降级");
            o.addProperty("actionButtonUrlType", up ? "1" : "2");
            others.add(o);
        }
        body.add("otherCreditList", others);
        cancel.addProperty("show", now != null);
        cancel.addProperty("content", "");
        foot.add("cancelCredit", cancel);
        out.add("header", header);
        out.add("body", body);
        out.add("foot", foot);
        return out;
    }

    private static Object creditSettlement(ShopServer s, String lv) {
        JsonObject l = level(s, lv);
        if (l == null) throw new ShopServer.Fail(1, "信用等级不存在");
        JsonObject kept = new JsonObject(), out = new JsonObject(), goods = new JsonObject(), good = new JsonObject(), line = new JsonObject();
        kept.addProperty("kind", "credit");
        kept.addProperty("level", lv);
        kept.add("totalAmountRmb", l.get("priceRmb"));
        keep(s, kept);
        good.add("image", l.get("image"));
        good.add("name", l.get("name"));
        good.addProperty("goodsOrderTotalPriceRmb", l.get("priceRmb").getAsString());
        JsonArray goodsList = new JsonArray();
        goodsList.add(good);
        goods.addProperty("app_logo", "");
        goods.add("app_name", s.data.getAsJsonObject("svc_credit").get("app_name"));
        goods.add("goods", goodsList);
        line.addProperty("title", "商品金额");
        line.addProperty("titleValue", l.get("priceRmb").getAsString() + "元");
        line.addProperty("valueColour", "#333333");
        JsonArray lines = new JsonArray();
        lines.add(line);
        out.add("totalAmountRmb", l.get("priceRmb"));
        out.add("settlementSign", kept.get("settlementSign"));
        out.addProperty("formType", "credit");
        out.add("settlementGoods", goods);
        out.add("statementsInfo", lines);
        out.add("buyerReading", new JsonArray());
        return out;
    }

    /** After HomeRoutes.payment made the unpaid order of a kept request, package or credit settlement (out its answer). */
    static Object paid(ShopServer s, JsonObject kept, JsonObject out) {
        String tradeNo = out.get("tradeNo").getAsString();
        if (kept.get("kind").getAsString().equals("package")) OrderRoutes.shipOrdered(s, kept, tradeNo);
        if (kept.get("kind").getAsString().equals("request") && kept.get("unpaid").getAsBoolean()) {
            // unpaid requests paid again: each waits for this trade now
            for (JsonElement id : kept.getAsJsonArray("ids")) request(s, id.getAsString()).addProperty("tradeNo", tradeNo);
        } else if (kept.get("kind").getAsString().equals("request")) {
            // The settled items leave the cart and wait for payment as one request.
            JsonObject q = new JsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement id : kept.getAsJsonArray("ids")) {
                JsonObject item = cartItem(s, id.getAsString());
                arr(s, "svc_lading_cart").remove(item);
                items.add(item);
            }
            q.addProperty("id", "R" + next(s, "request"));
            q.addProperty("status", "unpaid");
            q.addProperty("statusName", "待支付");
            q.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
            q.addProperty("tradeNo", tradeNo);
            q.add("items", items);
            arr(s, "svc_lading_requests").add(q);
        }
        return out;
    }
}
