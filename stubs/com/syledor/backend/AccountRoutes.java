package com.syledor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the shop backend's endpoints of the "me" tab's account part (not part of this app):
 * banner and counters of the tab, help centre, binding phone/mail, password and cancellation,
 * collections (goods, merchants, auctions, series), browsing history, coupons, member level and
 * points with the points store, the old shop's cart and favourites, messages. State lives in the
 * "acct_*" entries of shop-data.json (plus "me_user" and the codes in "auth_codes" that AuthRoutes
 * keeps); the tab's order counts are counted from OrderRoutes' orders.
 */
public class AccountRoutes {
    public static void register(ShopServer s) {
        // the me tab
        s.route("wechat-service/personalBanner/show", r -> s.data.get("acct_banner"));
        s.route("wechat-service/user/getUserWechat", r -> s.data.get("acct_wechat"));
        s.route("wechat-service/personalBanner/qyWechatConfigure", r -> s.data.get("acct_qy_wechat"));
        s.route("user/index/myInviteCode", r -> s.data.get("me_user"));
        s.route("user/index/myInviteCodeBinding", r -> {
            // the inviter's code the user bound (MeRoutes keeps it apart from the user's own code)
            JsonObject user = s.data.getAsJsonObject("me_user"), out = new JsonObject();
            out.add("invite_code", user.has("inviter_code") ? user.get("inviter_code") : null);
            out.add("qr_code_url", user.get("qr_code_url"));
            return out;
        });
        s.route("order/gather/userCenterCounter", r -> counter(s));
        s.route("order/itemComment/summary", r -> {
            // the finished item orders: those still to evaluate, and those evaluated
            JsonObject out = new JsonObject();
            int wait = 0, done = 0;
            for (JsonElement e : OrderRoutes.items(s)) {
                JsonObject it = e.getAsJsonObject();
                if (it.has("comment")) done++;
                else if (it.get("status").getAsString().equals("finish")) wait++;
            }
            out.addProperty("wait_comment_counter", wait);
            out.addProperty("comment_counter", done);
            return out;
        });
        s.route("wechat-service/setup_activity_fixed/show", r -> {
            JsonObject fixed = s.data.getAsJsonObject("acct_activity_fixed");
            if (!fixed.get("key").getAsString().equals(r.param("key"))) throw new ShopServer.Fail(1, "活动不存在");
            return fixed;
        });
        // help centre
        s.route("supplier/help/menu", r -> filter(s, "acct_help_menu", "category", r.param("category")));
        s.route("supplier/help/centerList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("acct_help")) {
                JsonObject o = e.getAsJsonObject();
                if (!r.param("category").isEmpty() && !r.param("category").equals(o.get("category").getAsString())) continue;
                if (!r.param("menu_id").isEmpty() && !r.param("menu_id").equals(o.get("menu_id").getAsString())) continue;
                if (!r.param("title").isEmpty() && !o.get("title").getAsString().contains(r.param("title"))) continue;
                out.add(o);
            }
            return out;
        });
        // The question goes on to the customer service chat (the Qiyu SDK); the shop keeps nothing the app reads back.
        s.route("supplier/help/sendMessage", r -> null);
        // binding phone and mail, password
        s.route("user/index/sendMailCode", r -> AuthRoutes.sendCode(s, r.param("email")));
        s.route("user/index/bindEmail", r -> {
            AuthRoutes.checkCode(s, r.param("email"), r.param("code"));
            JsonObject user = s.data.getAsJsonObject("me_user");
            // The login account of the profile takes the mail too, so it logs in with it.
            taken(s, r.param("email"), "该邮箱已被绑定");
            AuthRoutes.byUserId(s, user.get("user_id").getAsString()).addProperty("email", r.param("email"));
            user.addProperty("email", r.param("email"));
            user.addProperty("email_validated", 1);
            return null;
        });
        s.route("user/index/modifyLoginPhone", r -> {
            AuthRoutes.checkCode(s, r.param("phone"), r.param("verifyCode"));
            JsonObject user = s.data.getAsJsonObject("me_user");
            // The app sends "+ 86 139..."; its login screens send "+86139...".
            String phone = r.param("phone").replace(" ", "");
            taken(s, phone, "该手机号已被绑定");
            AuthRoutes.byUserId(s, user.get("user_id").getAsString()).addProperty("login_phone", phone);
            user.addProperty("login_phone", r.param("phone"));
            user.addProperty("phone_validated", 1);
            return null;
        });
        s.route("user/index/sendCodeSelect", r -> AuthRoutes.sendCode(s, account(s)));
        s.route("user/index/checkVerifyCodeByChangePass", r -> {
            AuthRoutes.checkCode(s, account(s), r.param("code"));
            // The code stands for the old password in the next change.
            AuthRoutes.byUserId(s, s.data.getAsJsonObject("me_user").get("user_id").getAsString()).addProperty("pass_verified", true);
            return null;
        });
        ShopServer.Handler change = s.routeOf("user/index/changePassWord");
        s.route("user/index/changePassWord", r -> {
            if (!r.param("t-token").isEmpty() && change != null) return change.handle(r);
            // From the profile, on the login account of the profile: a password already set
            // changes with the old one, or after the code check above.
            JsonObject a = AuthRoutes.byUserId(s, s.data.getAsJsonObject("me_user").get("user_id").getAsString());
            JsonElement verified = a.remove("pass_verified");
            if (!a.get("pass").getAsString().isEmpty() && !a.get("pass").getAsString().equals(r.param("old_pass")) && verified == null)
                throw new ShopServer.Fail(1, "旧密码错误");
            a.addProperty("pass", r.param("new_pass"));
            s.data.getAsJsonObject("me_user").addProperty("isPass", true);
            return null;
        });
        // real-name auth and cancellation
        s.route("user/index/requestIdCardToken", r -> s.data.get("acct_oss_token"));
        s.route("user/index/requestAvatarToken", r -> s.data.get("acct_oss_token"));
        s.route("user/index/addIdCard", r -> {
            JsonObject card = new JsonObject(), user = s.data.getAsJsonObject("me_user");
            // A card in place of one the account has is a change, of those the shop allows.
            if (!user.get("user_idcard").isJsonNull()) {
                if (shipClearance(s).get("can_change_times").getAsInt() <= 0) throw new ShopServer.Fail(1, "身份证信息更换次数已用完");
                user.addProperty("idcard_changes", user.has("idcard_changes") ? user.get("idcard_changes").getAsInt() + 1 : 1);
            }
            card.addProperty("status", 0);
            card.addProperty("name", r.param("name"));
            card.addProperty("number", r.param("number"));
            // The sides as the app reads them back: a JSON list, portrait side first, of their
            // addresses in the picture storage (the app sends their names under the token's key).
            List<String> images = new ArrayList<>();
            for (String name : r.all("images[]"))
                images.add("https://{oss_host}/" + s.data.getAsJsonObject("acct_oss_token").get("key").getAsString() + name.substring(name.lastIndexOf('/') + 1));
            card.addProperty("images", ShopServer.GSON.toJson(images));
            user.add("user_idcard", card);
            return null;
        });
        s.route("order/order/checkShipClearance", r -> shipClearance(s));
        s.route("user/accountDestroy/clause", r -> s.data.get("acct_clause"));
        s.route("supplier/accountDestroy/confirm", r -> {
            // Refused while the user has orders or auctions under way: the answer gives the reasons.
            JsonObject out = new JsonObject();
            JsonArray reasons = new JsonArray();
            int open = 0, auctions = counter(s).get("yahoo_auction_num").getAsInt();
            for (JsonElement e : OrderRoutes.items(s))
                if (!Arrays.asList("finish", "cancel", "refund").contains(e.getAsJsonObject().get("status").getAsString())) open++;
            if (open > 0) reasons.add("您有" + open + "笔进行中的订单，请完成后再申请注销");
            if (auctions > 0) reasons.add("您有" + auctions + "笔进行中的竞拍，请结束后再申请注销");
            out.addProperty("is_allow_destroy", reasons.size() == 0);
            out.add("fail_reason", reasons);
            if (reasons.size() > 0) return out;
            JsonObject user = s.data.getAsJsonObject("me_user");
            user.addProperty("destroy_reason", r.param("destroy_reason"));
            // The request waits on the account: the next login answers it (AuthRoutes), and
            // user/accountDestroy/cancel withdraws it.
            String now = String.valueOf(System.currentTimeMillis() / 1000);
            JsonObject request = new JsonObject(), destroy = new JsonObject();
            request.addProperty("user_destroy_id", "D" + user.get("user_id").getAsString());
            request.add("user_id", user.get("user_id"));
            request.add("nickname", user.get("name"));
            request.addProperty("status", "0");
            request.addProperty("destroy_reason", r.param("destroy_reason"));
            request.addProperty("created_at", now);
            request.addProperty("updated_at", now);
            destroy.addProperty("is_apply_destroy_account", true);
            destroy.add("user_destroy", request);
            AuthRoutes.byUserId(s, user.get("user_id").getAsString()).add("destroy", destroy);
            return out;
        });
        s.route("user/index/areaCode", r -> s.data.get("acct_area_codes"));
        // A report goes to the shop's review; no endpoint the app calls lists it back.
        s.route("supplier/userReport/report", r -> {
            if (!Arrays.asList("1", "2").contains(r.param("report_object")) || r.param("object_id").isEmpty()) throw new ShopServer.Fail(1, "请选择举报对象");
            if (r.param("report_type").isEmpty()) throw new ShopServer.Fail(1, "请选择举报类型");
            return null;
        });
        // collections
        s.route("supplier/user_favorites/myFavoritesBasicInfo", r -> {
            JsonObject out = new JsonObject();
            out.addProperty("goods_favorites_total", s.data.getAsJsonArray("acct_favorites").size());
            out.addProperty("yahoo_favorites_total", s.data.getAsJsonArray("acct_yahoo_favorites").size());
            out.addProperty("merchant_favorites_total", s.data.getAsJsonArray("acct_merchants").size());
            // the site filter: 全部平台 first, then each site with the number of goods collected there
            JsonArray sites = new JsonArray();
            JsonObject all = new JsonObject();
            all.addProperty("site_name", "全部平台");
            all.addProperty("proxy_name", "");
            all.addProperty("number", String.valueOf(s.data.getAsJsonArray("acct_favorites").size()));
            sites.add(all);
            for (JsonElement e : s.data.getAsJsonArray("acct_sites")) {
                JsonObject site = e.getAsJsonObject().deepCopy();
                site.addProperty("number", String.valueOf(filter(s, "acct_favorites", "site_name", site.get("proxy_name").getAsString()).size()));
                sites.add(site);
            }
            out.add("user_favorite_site", sites);
            return out;
        });
        s.route("supplier/user_favorites/index", r -> {
            List<JsonElement> list = new ArrayList<>();
            // "全部平台" (or nothing) is every site; else the sites' proxy names, comma-separated.
            String param = r.param("sites");
            List<String> sites = param.isEmpty() || param.equals("全部平台") ? null : Arrays.asList(param.split(","));
            for (JsonElement e : s.data.getAsJsonArray("acct_favorites"))
                if (sites == null || sites.contains(e.getAsJsonObject().get("site_name").getAsString())) list.add(e);
            // sort 1 (the default) is newest first: the list keeps them in the order they were added
            if (!r.param("sort").equals("2")) java.util.Collections.reverse(list);
            JsonObject out = page(list, r.param("page"), r.param("per_page"));
            out.add("data", out.remove("result"));
            return out;
        });
        s.route("supplier/user_favorites/remove", r -> removeIds(s, "acct_favorites", "id", r.param("ids")));
        s.route("supplier/user_favorites/clearInvalid", r -> {
            JsonArray list = s.data.getAsJsonArray("acct_favorites");
            for (int i = list.size() - 1; i >= 0; i--) if (list.get(i).getAsJsonObject().get("is_invalid").getAsString().equals("1")) list.remove(i);
            return null;
        });
        s.route("supplier/user_favorites/yahooIndex", r -> page(list(s, "acct_yahoo_favorites"), r.param("page"), r.param("per_page")));
        s.route("supplier/user_favorites/delYahoo", r -> removeIds(s, "acct_yahoo_favorites", "id", r.param("ids")));
        s.route("supplier/user_favorites/yahooEmptyEnd", r -> {
            JsonArray list = s.data.getAsJsonArray("acct_yahoo_favorites");
            for (int i = list.size() - 1; i >= 0; i--) if (list.get(i).getAsJsonObject().get("residue_time").getAsLong() <= 0) list.remove(i);
            return null;
        });
        s.route("supplier/site/all", r -> s.data.get("acct_sites"));
        s.route("supplier/merchant/index", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("acct_merchants")) {
                JsonObject o = e.getAsJsonObject();
                if (r.param("is_special").equals("1") && !o.get("is_special").getAsString().equals("1")) continue;
                out.add(o);
            }
            return out;
        });
        s.route("supplier/merchant/cancel", r -> removeIds(s, "acct_merchants", "id", r.param("id")));
        s.route("supplier/merchant/update", r -> {
            for (JsonElement e : s.data.getAsJsonArray("acct_merchants"))
                if (e.getAsJsonObject().get("id").getAsString().equals(r.param("id"))) e.getAsJsonObject().addProperty("is_special", r.param("is_special"));
            return null;
        });
        s.route("fission/animationContent/seriesCollectList", r -> page(list(s, "acct_series"), r.param("page"), r.param("per_page")));
        // browsing history
        s.route("supplier/userHistory/historyList", r -> page(list(s, "acct_history"), r.param("page"), r.param("per_page")));
        s.route("supplier/userHistory/historyClear", r -> {
            s.data.add("acct_history", new JsonArray());
            return null;
        });
        s.route("supplier/userHistory/historyDestory", r -> removeIds(s, "acct_history", "id", String.join(",", r.all("ids[]"))));
        // coupons
        s.route("order/coupon/getTypes", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("acct_coupon_types")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                if (!t.remove("button_type").getAsString().equals(r.param("buttonType"))) continue;
                t.addProperty("numbers", String.valueOf(coupons(s, t.get("key").getAsString()).size()));
                out.add(t);
            }
            return out;
        });
        s.route("order/coupon/getLists", r -> page(coupons(s, r.param("service")), r.param("page"), r.param("per_page")));
        s.route("order/coupon/giveCenter", r -> {
            // give_status "1" is to be claimed, "2" claimed: by this account, which holds a coupon of it
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonArray("acct_give_center")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                if (claimed(s, c)) c.addProperty("give_status", "2");
                list.add(c);
            }
            return page(list, r.param("page"), r.param("per_page"));
        });
        s.route("order/coupon/giveCoupon", r -> {
            for (JsonElement e : s.data.getAsJsonArray("acct_give_center")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get("id").getAsString().equals(r.param("id"))) continue;
                if (!c.get("give_status").getAsString().equals("1") || claimed(s, c)) throw new ShopServer.Fail(1, "已领取");
                addCoupon(s, c.deepCopy());
                return true;
            }
            throw new ShopServer.Fail(1, "优惠券不存在");
        });
        // A new user's gift: its coupons go to the user's coupons once, the answer is its picture.
        s.route("activity/user/getCouponInfoForUserNew", r -> {
            JsonObject gift = s.data.getAsJsonObject("acct_new_user_gift");
            JsonObject user = s.data.getAsJsonObject("me_user");
            if (user.get("is_new").getAsInt() != 1) throw new ShopServer.Fail(1, "仅限新用户");
            if (!gift.getAsJsonArray("given").contains(user.get("user_id"))) {
                for (JsonElement c : gift.getAsJsonArray("coupons")) array(s, "acct_coupons").add(c.deepCopy());
                gift.getAsJsonArray("given").add(user.get("user_id"));
            }
            JsonObject out = new JsonObject();
            out.add("img", gift.get("img"));
            return out;
        });
        s.route("order/coupon/exchange", r -> {
            JsonElement c = s.data.getAsJsonObject("acct_exchange_codes").remove(r.param("exchange_code"));
            if (c == null) throw new ShopServer.Fail(1, "兑换码无效");
            s.data.getAsJsonArray("acct_coupons").add(c);
            return null;
        });
        // member level and points
        s.route("member/member/getLevel", r -> s.data.get("acct_member_level"));
        s.route("member/member/pointIndex", r -> {
            // type "income" lists what was added, "consume" what was spent, "all" both
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : array(s, "acct_points")) {
                boolean income = e.getAsJsonObject().get("points").getAsString().startsWith("+");
                if (r.param("type").equals("income") && !income || r.param("type").equals("consume") && income) continue;
                list.add(0, e);
            }
            return page(list, r.param("page"), r.param("per_page"));
        });
        s.route("member/points/productExchangeLog", r -> {
            List<JsonElement> list = list(s, "acct_points_exchange_log");
            java.util.Collections.reverse(list);
            return page(list, r.param("page"), r.param("per_page"));
        });
        // the points store: the products of each member level, exchanged with the usable points
        s.route("member/member2/firstPageInfo", r -> {
            JsonObject store = s.data.getAsJsonObject("acct_points_store"), out = new JsonObject();
            JsonArray hot = new JsonArray();
            for (JsonElement e : store.getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("level_id").getAsString().equals(r.param("level_id")) && p.get("is_hot").getAsBoolean() && hot.size() < 3) hot.add(product(s, p));
            }
            out.add("banner", store.get("banner"));
            out.add("category", store.get("category"));
            out.add("hotProduct", hot);
            return out;
        });
        s.route("member/member2/product", r -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonObject("acct_points_store").getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                if (!p.get("level_id").getAsString().equals(r.param("level_id"))) continue;
                // category "0" is the 全部 tab
                if (!r.param("category_id").equals("0") && !p.get("category_id").getAsString().equals(r.param("category_id"))) continue;
                list.add(product(s, p));
            }
            return page(list, r.param("page"), r.param("per_page"));
        });
        s.route("member/points/product", r -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonObject("acct_points_store").getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                if (!r.param("is_hot").isEmpty() && !p.get("is_hot").getAsBoolean()) continue;
                if (!r.param("type").isEmpty() && !p.get("type").getAsString().equals(r.param("type"))) continue;
                list.add(product(s, p));
            }
            return page(list, r.param("page"), r.param("per_page"));
        });
        s.route("member/points/productTag", r -> s.data.getAsJsonObject("acct_points_store").get("tags"));
        s.route("member/member2/productShow", r -> product(s, pointsProduct(s, r.param("id"))));
        s.route("member/member2/exchangeTips", r -> {
            JsonObject p = pointsProduct(s, r.param("id")), out = new JsonObject();
            out.addProperty("message", "确认使用" + p.get("pointPrice").getAsString() + "积分兑换" + p.get("title").getAsString() + "？");
            out.addProperty("remind", "兑换成功后积分不予退还");
            return out;
        });
        s.route("member/member2/productExchange", r -> {
            JsonObject p = pointsProduct(s, r.param("id")), button = product(s, p).getAsJsonObject("button");
            if (!button.get("status").getAsBoolean()) throw new ShopServer.Fail(1, button.get("name").getAsString());
            int price = p.get("pointPrice").getAsInt();
            p.addProperty("stock", p.get("stock").getAsInt() - 1);
            addPoints(s, -price, "兑换" + p.get("title").getAsString());
            JsonObject log = new JsonObject();
            log.add("describe", p.get("title"));
            log.addProperty("points", "-" + price);
            log.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            array(s, "acct_points_exchange_log").add(log);
            if (p.has("coupon")) addCoupon(s, p.getAsJsonObject("coupon").deepCopy());
            return null;
        });
        // legacy data of the old shop: the old cart and the old favourites
        s.route("supplier/cart/oldCart", r -> page(list(s, "acct_old_cart"), r.param("page"), r.param("per_page")));
        s.route("supplier/cart/oldRemove", r -> removeIds(s, "acct_old_cart", "cart_item_id", String.join(",", r.all("cart_item_id[]"))));
        s.route("supplier//user_favorites/oldIndex", r -> page(list(s, "acct_old_favorites"), r.param("page"), r.param("per_page")));
        s.route("supplier/user_favorites/oldRemove", r -> removeIds(s, "acct_old_favorites", "id", r.param("ids")));
        // messages
        s.route("supplier/message/list", r -> {
            JsonObject out = new JsonObject();
            JsonObject boxes = s.data.getAsJsonObject("acct_messages");
            out.add("data", boxes.has(r.param("receive_mailbox")) ? boxes.get(r.param("receive_mailbox")) : new JsonArray());
            return out;
        });
    }

    /** The me tab's badges, counted from the user's item orders, refund records and auctions. */
    private static JsonObject counter(ShopServer s) {
        int unpaid = 0, unPutIn = 0, unDelivery = 0, unTakeDelivery = 0, auctions = 0;
        for (JsonElement e : OrderRoutes.items(s)) {
            String status = e.getAsJsonObject().get("status").getAsString();
            if (status.startsWith("unpaid")) unpaid++;
            if (status.equals("unPutIn")) unPutIn++;
            if (status.startsWith("unDelivery")) unDelivery++;
            if (status.equals("unTakeDelivery")) unTakeDelivery++;
        }
        for (JsonElement e : array(s, "orders_yahoo")) if (e.getAsJsonObject().get("service").getAsString().equals("auction")) auctions++;
        JsonObject out = new JsonObject();
        out.addProperty("uc_upd_ctr", unpaid);
        out.addProperty("uc_upi_ctr", unPutIn);
        out.addProperty("uc_udv_ctr", unDelivery);
        out.addProperty("uc_utd_ctr", unTakeDelivery);
        out.addProperty("uc_rfd_ctr", array(s, "orders_refunds").size());
        out.addProperty("yahoo_auction_num", auctions);
        return out;
    }

    /** The ID-card changes left to the account: those the shop allows ("acct_ship_clearance"), less those it made. */
    private static JsonObject shipClearance(ShopServer s) {
        JsonObject out = s.data.getAsJsonObject("acct_ship_clearance").deepCopy(), user = s.data.getAsJsonObject("me_user");
        int made = user.has("idcard_changes") ? user.get("idcard_changes").getAsInt() : 0;
        out.addProperty("can_change_times", out.get("can_change_times").getAsInt() - made);
        return out;
    }

    /** Adds (or, negative, spends) usable points and keeps the line the points details list. */
    static void addPoints(ShopServer s, int points, String describe) {
        JsonObject level = s.data.getAsJsonObject("acct_member_level");
        level.addProperty("currentUsablePoints", String.valueOf(level.get("currentUsablePoints").getAsInt() + points));
        JsonObject line = new JsonObject();
        line.addProperty("describe", describe);
        line.addProperty("points", (points >= 0 ? "+" : "") + points);
        line.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        array(s, "acct_points").add(line);
    }

    /** Puts a coupon in the user's coupons, usable, under an id of its own. */
    static void addCoupon(ShopServer s, JsonObject coupon) {
        JsonArray mine = array(s, "acct_coupons");
        coupon.addProperty("id", coupon.get("id").getAsString() + "-" + (mine.size() + 1));
        coupon.addProperty("type_key", "available");
        coupon.addProperty("give_status", "2");
        coupon.addProperty("validityStatus", "0");
        mine.add(coupon);
    }

    /** Whether the account holds a coupon claimed from this one (addCoupon's ids). */
    private static boolean claimed(ShopServer s, JsonObject coupon) {
        for (JsonElement e : array(s, "acct_coupons"))
            if (e.getAsJsonObject().get("id").getAsString().startsWith(coupon.get("id").getAsString() + "-")) return true;
        return false;
    }

    private static JsonObject pointsProduct(ShopServer s, String id) {
        for (JsonElement e : s.data.getAsJsonObject("acct_points_store").getAsJsonArray("products"))
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new ShopServer.Fail(1, "商品不存在");
    }

    /** A points product as the store shows it: its button says whether the user can exchange it now. */
    private static JsonObject product(ShopServer s, JsonObject p) {
        JsonObject level = s.data.getAsJsonObject("acct_member_level"), out = p.deepCopy(), button = new JsonObject();
        int need = 0;
        JsonArray levels = level.getAsJsonArray("levels");
        for (int i = 0; i < levels.size(); i++) if (levels.get(i).getAsJsonObject().get("id").getAsString().equals(p.get("level_id").getAsString())) need = i;
        String name = p.get("stock").getAsInt() <= 0 ? "已兑完"
            : level.get("currentLevelPosition").getAsInt() < need ? "等级不足"
            : level.get("currentUsablePoints").getAsInt() < p.get("pointPrice").getAsInt() ? "积分不足" : "立即兑换";
        button.addProperty("name", name);
        button.addProperty("status", name.equals("立即兑换"));
        out.add("button", button);
        out.addProperty("exchangeStatusText", p.get("stock").getAsInt() <= 0 ? "已兑完" : "");
        return out;
    }

    /** The phone of the logged-in profile, else its mail: where the password codes go. */
    private static String account(ShopServer s) {
        JsonObject user = s.data.getAsJsonObject("me_user");
        String phone = user.get("login_phone").isJsonNull() ? "" : user.get("login_phone").getAsString();
        return phone.isEmpty() ? user.get("email").getAsString() : phone;
    }

    /** Refuses a phone or mail that another login account has. */
    private static void taken(ShopServer s, String id, String message) {
        JsonObject other = AuthRoutes.account(s, id);
        if (other != null && !other.get("user_id").getAsString().equals(s.data.getAsJsonObject("me_user").get("user_id").getAsString()))
            throw new ShopServer.Fail(1, message);
    }

    private static JsonArray array(ShopServer s, String key) {
        if (!s.data.has(key)) s.data.add(key, new JsonArray());
        return s.data.getAsJsonArray(key);
    }

    private static List<JsonElement> list(ShopServer s, String key) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : array(s, key)) out.add(e);
        return out;
    }

    private static JsonArray filter(ShopServer s, String key, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : array(s, key)) if (e.getAsJsonObject().get(field).getAsString().equals(value)) out.add(e);
        return out;
    }

    private static List<JsonElement> coupons(ShopServer s, String typeKey) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : array(s, "acct_coupons")) if (e.getAsJsonObject().get("type_key").getAsString().equals(typeKey)) out.add(e);
        return out;
    }

    /** One page of a list: {result, pagination} as the list envelopes carry it. */
    private static JsonObject page(List<JsonElement> all, String pageParam, String perPageParam) {
        int page = pageParam.isEmpty() ? 1 : Integer.parseInt(pageParam);
        int per = perPageParam.isEmpty() ? 20 : Integer.parseInt(perPageParam);
        JsonObject out = FoundRoutes.page(all, page, per);
        out.addProperty("current_page", page);
        out.addProperty("total", all.size());
        return out;
    }

    /** Removes the entries whose field is one of the comma-separated ids. */
    private static Object removeIds(ShopServer s, String key, String field, String ids) {
        List<String> wanted = Arrays.asList(ids.split(","));
        JsonArray list = array(s, key);
        for (int i = list.size() - 1; i >= 0; i--)
            if (wanted.contains(list.get(i).getAsJsonObject().get(field).getAsString())) list.remove(i);
        return null;
    }
}
