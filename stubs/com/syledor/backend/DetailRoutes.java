package com.syledor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the shop backend's goods-detail endpoints (not part of this app): the detail's
 * seller (the "detail_sellers" entry listing the good), category and buttons around HomeRoutes'
 * supplier/product/detail, adding favourites (to the account's "acct_favorites",
 * "acct_yahoo_favorites" and "acct_merchants"), seller comments, recommendations of the same site,
 * share info and the mercari seller pages, from the "detail_sellers" and "detail_comments" entries
 * of shop-data.json.
 */
public class DetailRoutes {
    /** The followed sellers' list opens yahoo and surugaya sellers by these names, the others by their site's code. */
    private static final Map<String, String> MERCHANT_SITES = Map.of("yahooauction", "雅虎日拍", "surugaya", "骏河屋");

    public static void register(ShopServer s) {
        ShopServer.Handler plain = s.routeOf("supplier/product/detail");
        s.route("supplier/product/detail", r -> detail(s, (JsonObject) plain.handle(r), r.param("locale")));
        s.route("supplier/user_favorites/getFavoritesState", r -> {
            JsonObject fav = favorite(s, r.param("goods_id"), r.param("site_name")), out = new JsonObject();
            out.addProperty("id", fav == null ? "" : fav.get("id").getAsString());
            out.addProperty("is_collect", fav != null);
            return out;
        });
        s.route("supplier/user_favorites/add", r -> add(s, r.param("goods_id"), r.param("site_name")));
        s.route("supplier/user_favorites/addYahoo", r -> {
            JsonObject g = HomeRoutes.good(s, r.param("goods_id")), f = new JsonObject();
            f.addProperty("id", "Y" + r.param("goods_id"));
            f.add("auction_id", g.get("id"));
            f.add("image", g.get("thumbnail"));
            f.add("title", g.get("name"));
            f.add("auction_win_price", g.get("price"));
            f.add("auction_price", g.get("price"));
            f.addProperty("residue_time", 0);
            s.data.getAsJsonArray("acct_yahoo_favorites").add(f);
            JsonObject out = new JsonObject();
            out.add("id", f.get("id"));
            return out;
        });
        s.route("supplier/user_favorites/removeByGoodsId", r -> remove(s, favorite(s, r.param("goods_id"), r.param("site_name"))));
        s.route("supplier/product/comment", r -> {
            int limit = r.param("limit").isEmpty() ? 0 : Integer.parseInt(r.param("limit"));
            JsonArray out = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("detail_comments")) {
                if (!e.getAsJsonObject().get("seller_id").getAsString().equals(r.param("seller_id"))) continue;
                if (limit > 0 && out.size() == limit) break;
                out.add(e);
            }
            return out;
        });
        s.route("supplier/product/recommend", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("home_goods")) {
                JsonObject g = e.getAsJsonObject();
                if (!g.get("site").getAsString().equals(r.param("site")) || g.get("id").getAsString().equals(r.param("relevant_id"))) continue;
                list.add(cell(s, g));
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            out.addProperty("hasNext", false);
            return out;
        });
        s.route("fission/share/index", r -> {
            JsonObject out = new JsonObject();
            out.addProperty("url", "https://shop.example/share/" + r.param("source_id"));
            out.addProperty("describe", "");
            // Goods of the sites with a share card ("detail_share_sites") are shared; the others get the "more" menu.
            out.addProperty("share_button", s.data.getAsJsonArray("detail_share_sites").contains(new JsonPrimitive(r.param("template_name"))));
            return out;
        });
        s.route("order/itemComment/merchantCommentCounter", r -> {
            JsonObject out = new JsonObject();
            int n = 0;
            for (JsonElement e : s.data.getAsJsonArray("detail_comments")) if (e.getAsJsonObject().get("seller_id").getAsString().equals(r.param("seller_id"))) n++;
            out.addProperty("comment_counter", n);
            out.addProperty("wait_comment_counter", 0);
            return out;
        });
        s.route("supplier/mercari_parse/sellerDetails", r -> seller(s, r.param("sellerId")));
        s.route("supplier/mercari_parse/sellerItems", r -> sellerItems(s, r.param("sellerId")));
        s.route("supplier/mercari_parse/sellerComments", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("detail_comments")) {
                JsonObject c = e.getAsJsonObject(), o = new JsonObject();
                if (!c.get("seller_id").getAsString().equals(r.param("sellerId"))) continue;
                o.add("userName", c.getAsJsonObject("account").get("name"));
                o.add("avatar", c.getAsJsonObject("account").get("avatar"));
                o.add("content", c.get("content"));
                o.addProperty("commentTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(c.get("posted").getAsLong() * 1000)));
                o.addProperty("fame", fame(c));
                if (r.param("fame").isEmpty() || fame(c).equals(r.param("fame"))) list.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            out.addProperty("haxNext", false);
            out.addProperty("commentCount", String.valueOf(list.size()));
            return out;
        });
        s.route("supplier/merchant/favorite", r -> {
            JsonArray merchants = s.data.getAsJsonArray("acct_merchants");
            int id = 1;
            for (JsonElement e : merchants) {
                // A seller already followed keeps its one follow record.
                if (e.getAsJsonObject().get("merchant_id").getAsString().equals(r.param("merchant_id"))) return e;
                id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
            }
            JsonObject m = new JsonObject();
            m.addProperty("id", id);
            m.addProperty("merchant_id", r.param("merchant_id"));
            // the seller's id on its site, which the followed sellers' list opens the seller's page by
            m.addProperty("b_merchant_id", r.param("merchant_id"));
            m.addProperty("merchant_name", r.param("merchant_name"));
            m.addProperty("site_name", MERCHANT_SITES.getOrDefault(r.param("site"), r.param("site")));
            m.addProperty("logo", r.param("logo"));
            m.addProperty("is_special", "0");
            merchants.add(m);
            return m;
        });
        // The yahoo, rakuma and surugaya seller pages, from the same "detail_sellers" and "detail_comments".
        s.route("supplier/yahoo_parse/sellerDetails", r -> seller(s, r.param("sellerId")));
        s.route("supplier/yahoo_parse/sellerItems", r -> yahooSellerItems(s, r.json()));
        s.route("supplier/yahoo_parse/sellerRating", r -> s.routeOf("supplier/mercari_parse/sellerComments").handle(r));
        s.route("supplier/seller/rakumaDetail", r -> rated(seller(s, r.param("seller_id"))));
        s.route("supplier/seller/rakumaSellerGoods", r -> sellerItems(s, r.param("seller_id")));
        s.route("supplier/seller/rakumaSellerComments", r -> {
            // types: 1 good, 2 normal, 3 bad
            String fame = new String[]{"", "good", "normal", "bad"}[Integer.parseInt(r.param("types").isEmpty() ? "0" : r.param("types"))];
            JsonArray list = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("detail_comments")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("seller_id").getAsString().equals(r.param("seller_id")) && (fame.isEmpty() || fame(c).equals(fame))) list.add(c);
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            out.addProperty("hasNext", false);
            return out;
        });
        s.route("supplier/surugaya_parse/sellerDetails", r -> seller(s, r.param("seller_id")));
        s.route("supplier/surugaya_parse/sellerItems", r -> sellerItems(s, r.param("seller_id")));
        s.route("order/itemComment/merchantCommentLists", r -> {
            JsonArray result = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("detail_comments")) {
                JsonObject c = e.getAsJsonObject(), o = new JsonObject();
                if (!c.get("seller_id").getAsString().equals(r.param("seller_id"))) continue;
                o.add("item_comment_id", c.get("id"));
                o.add("user_id", c.getAsJsonObject("account").get("id"));
                o.add("user_name", c.getAsJsonObject("account").get("name"));
                o.add("content", c.get("content"));
                o.add("currentContent", c.get("content"));
                o.addProperty("translateContent", "");
                o.addProperty("type", fame(c).equals("bad") ? "2" : "1");
                o.add("tags", new JsonArray());
                o.add("created_at", c.get("posted"));
                o.add("updated_at", c.get("posted"));
                result.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("result", result);
            return out;
        });
        // The tips of buying from a site (those of "detail_tips"); other sites' tips are the auction part's.
        ShopServer.Handler auctionTips = s.routeOf("supplier/product/procurementTips");
        s.route("supplier/product/procurementTips", r -> {
            JsonObject tips = s.data.getAsJsonObject("detail_tips");
            return tips.has(r.param("site")) ? tips.get(r.param("site")) : auctionTips.handle(r);
        });
    }

    /** The good's seller, category and buy buttons, added to the plain detail; its name and description in Chinese for the locale zh_CN. */
    private static JsonObject detail(ShopServer s, JsonObject o, String locale) {
        JsonObject g = HomeRoutes.good(s, o.get("id").getAsString());
        JsonObject seller = sellerOf(s, g.get("id").getAsString()), category = new JsonObject();
        category.addProperty("id", g.get("site").getAsString());
        category.add("name", g.get("site"));
        JsonObject button = new JsonObject(), translate = new JsonObject();
        button.addProperty("name", "立刻购买");
        button.addProperty("textColour", "#FFFFFF");
        button.addProperty("buttonColour", "#FF6A5B");
        button.addProperty("status", "1");
        // No link of the site's own app: the good is bought here, through the agent.
        button.addProperty("buttonLink", "");
        // The switch shows where the checkout's translation turns the title into Chinese.
        translate.addProperty("status", !HomeRoutes.translate(s, g.get("name").getAsString(), true).equals(g.get("name").getAsString()));
        o.addProperty("isShowLocale", translate.get("status").getAsBoolean() ? 1 : 0);
        seller = rated(seller);
        int all = seller.get("ratingGood").getAsInt() + seller.get("ratingNormal").getAsInt() + seller.get("ratingBad").getAsInt();
        seller.addProperty("goodRate", all == 0 ? "" : (100 * seller.get("ratingGood").getAsInt() / all) + "%");
        seller.add("totalFb", seller.get("ratingGood"));
        o.add("seller", seller);
        JsonObject ship = new JsonObject();
        ship.add("site", g.get("site"));
        ship.add("product_id", g.get("id"));
        ship.add("seller_id", seller.get("id"));
        o.add("originShipParams", ship);
        o.add("category", category);
        o.add("platformCategory", category);
        o.add("buyButton", button);
        o.add("translateButton", translate);
        o.add("goodsUrl", o.get("link"));
        o.add("description", g.has("description") ? g.get("description") : g.get("name"));
        if (locale.equals("zh_CN")) for (String k : new String[] {"name", "description"}) o.addProperty(k, HomeRoutes.translate(s, o.get(k).getAsString(), true));
        o.addProperty("isShowFavorites", true);
        JsonObject charge = new JsonObject();
        charge.addProperty("isShowDiscount", 0);
        charge.addProperty("standardYen", "0");
        charge.addProperty("standardRmb", "0");
        o.add("platformServiceCharge", charge);
        JsonObject info = new JsonObject();
        // What each site's page reads besides (its price, buttons, seller terms): "detail_goods" of the seed.
        JsonObject extra = s.data.getAsJsonObject("detail_goods").getAsJsonObject(g.get("id").getAsString());
        if (g.get("site").getAsString().equals("surugaya")) {
            // surugaya sells a good new and used: one price each, the used one at 70 %.
            JsonArray prices = new JsonArray();
            // Each price carries the good's service charge, from its "detail_goods" entry of the seed as amazon's.
            JsonObject fee = extra.getAsJsonObject("customizeSiteOtherInfo");
            for (String condition : new String[]{"新品", "中古"}) {
                double yen = prices.size() == 0 ? g.get("price").getAsDouble() : used(g);
                JsonObject price = new JsonObject();
                price.addProperty("conditionName", condition);
                price.addProperty("yenPrice", String.format(java.util.Locale.ROOT, "%.0f", yen));
                price.addProperty("rmbPrice", String.format(java.util.Locale.ROOT, "%.2f", yen * s.data.getAsJsonObject("common_info").get("exchange").getAsDouble()));
                price.addProperty("priceMark", "税込");
                price.addProperty("skuStock", "1");
                price.add("serviceChargeText", fee.get("serviceChargeText"));
                prices.add(price);
            }
            info.addProperty("showPrice", true);
            info.add("detailPrice", prices);
        }
        if (extra != null) {
            for (Map.Entry<String, JsonElement> e : extra.entrySet()) {
                if (!e.getKey().equals("customizeSiteOtherInfo")) o.add(e.getKey(), e.getValue().deepCopy());
            }
            if (extra.has("customizeSiteOtherInfo")) {
                for (Map.Entry<String, JsonElement> e : extra.getAsJsonObject("customizeSiteOtherInfo").entrySet()) info.add(e.getKey(), e.getValue().deepCopy());
            }
            for (String yen : new String[]{"yenPrice", "yenWinPrice"}) {
                if (info.has(yen)) info.addProperty("rmb" + yen.substring(3), String.format(java.util.Locale.ROOT, "%.2f", info.get(yen).getAsDouble() * s.data.getAsJsonObject("common_info").get("exchange").getAsDouble()));
            }
        }
        o.add("customizeSiteOtherInfo", info);
        // Specs are chosen before buying where the good has its own (detail_goods' "specification"), each priced in rmb too.
        JsonArray specs = o.has("specification") ? o.getAsJsonArray("specification") : new JsonArray();
        for (JsonElement e : specs) e.getAsJsonObject().addProperty("priceRmb", HomeRoutes.rmb(s, e.getAsJsonObject().get("priceJpy").getAsDouble()));
        button.addProperty("existSpecs", specs.size() > 0 ? "1" : "0");
        return o;
    }

    /** A surugaya good's used price: 70 % of its new one. */
    private static double used(JsonObject g) {
        return Math.round(g.get("price").getAsDouble() * 0.7);
    }

    /** A good as a goods cell: the auction and surugaya cells read their prices from customizeSiteOtherInfo. */
    private static JsonObject cell(ShopServer s, JsonObject g) {
        JsonObject o = HomeRoutes.searchGood(s, g), info = new JsonObject();
        JsonObject extra = s.data.getAsJsonObject("detail_goods").getAsJsonObject(g.get("id").getAsString());
        JsonObject site = extra != null && extra.has("customizeSiteOtherInfo") ? extra.getAsJsonObject("customizeSiteOtherInfo") : new JsonObject();
        info.add("itemId", g.get("id"));
        info.add("price", site.has("yenPrice") ? site.get("yenPrice") : g.get("price"));
        if (site.has("yenWinPrice")) info.add("winPrice", site.get("yenWinPrice"));
        if (site.has("bids")) info.add("bids", site.get("bids"));
        if (g.get("site").getAsString().equals("yahooauction")) {
            boolean open = site.has("endTimeCountdown");
            info.addProperty("endTime", open ? String.valueOf(site.get("endTimeCountdown").getAsLong() / 3600) : "-");
            info.addProperty("endTimeText", open ? "小时" : "天");
        }
        if (g.get("site").getAsString().equals("surugaya")) {
            info.add("newPriceYen", g.get("price"));
            info.addProperty("usedPriceYen", String.format(java.util.Locale.ROOT, "%.0f", used(g)));
        }
        o.add("customizeSiteOtherInfo", info);
        return o;
    }

    /** A comment's rating: "good" unless the seed says otherwise. */
    private static String fame(JsonObject comment) {
        return comment.has("fame") ? comment.get("fame").getAsString() : "good";
    }

    /** The account's goods favourites, which its collection page lists. */
    private static JsonArray favorites(ShopServer s) {
        return s.data.getAsJsonArray("acct_favorites");
    }

    /** The name "acct_sites" gives a site's code, as the seed's favourites show it; else the code. */
    static String siteName(ShopServer s, String site) {
        for (JsonElement e : s.data.getAsJsonArray("acct_sites")) {
            if (e.getAsJsonObject().get("proxy_name").getAsString().equals(site)) return e.getAsJsonObject().get("site_name").getAsString();
        }
        return site;
    }

    static JsonObject favorite(ShopServer s, String goodsId, String site) {
        for (JsonElement e : favorites(s)) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("goods_id").getAsString().equals(goodsId) && f.get("site_name").getAsString().equals(site)) return f;
        }
        return null;
    }

    static Object add(ShopServer s, String goodsId, String site) {
        JsonObject g = HomeRoutes.good(s, goodsId), f = favorite(s, goodsId, site);
        if (f == null) {
            JsonObject price = new JsonObject();
            price.add("yenPrice", g.get("price"));
            price.addProperty("rmbPrice", String.format(java.util.Locale.ROOT, "%.2f", g.get("price").getAsDouble() * s.data.getAsJsonObject("common_info").get("exchange").getAsDouble()));
            price.addProperty("price_title", "收藏时");
            f = new JsonObject();
            f.addProperty("id", "F" + goodsId);
            f.addProperty("goods_id", goodsId);
            f.add("title", g.get("name"));
            f.add("img_url", g.get("thumbnail"));
            f.addProperty("site_name", site);
            f.addProperty("display_site_name", siteName(s, site));
            f.add("up_goods", price);
            f.add("down_goods", null);
            f.addProperty("is_invalid", "0");
            favorites(s).add(f);
        }
        JsonObject out = new JsonObject();
        out.add("id", f.get("id"));
        return out;
    }

    private static Object remove(ShopServer s, JsonObject f) {
        if (f == null) throw new ShopServer.Fail(1, "未收藏该商品");
        favorites(s).remove(f);
        return null;
    }

    /** A seller of "detail_sellers", with merchantFavoriteId the id of the account's follow of it (0 when not followed). */
    private static JsonObject seller(ShopServer s, String id) {
        for (JsonElement e : s.data.getAsJsonArray("detail_sellers")) {
            JsonObject seller = e.getAsJsonObject();
            if (!seller.get("id").getAsString().equals(id)) continue;
            seller.addProperty("merchantFavoriteId", 0);
            int comments = 0;
            for (JsonElement c : s.data.getAsJsonArray("detail_comments")) if (c.getAsJsonObject().get("seller_id").getAsString().equals(id)) comments++;
            seller.addProperty("commentCount", String.valueOf(comments));
            for (JsonElement m : s.data.getAsJsonArray("acct_merchants")) {
                if (m.getAsJsonObject().get("merchant_id").getAsString().equals(id)) seller.add("merchantFavoriteId", m.getAsJsonObject().get("id"));
            }
            return seller;
        }
        throw new ShopServer.Fail(1, "卖家不存在");
    }

    /** The seller whose "goods" list holds the good, or a seller with no id, rated 0 good, normal and bad. */
    static JsonObject sellerOf(ShopServer s, String goodsId) {
        for (JsonElement e : s.data.getAsJsonArray("detail_sellers")) {
            for (JsonElement id : e.getAsJsonObject().getAsJsonArray("goods")) if (id.getAsString().equals(goodsId)) return e.getAsJsonObject();
        }
        JsonObject none = new JsonObject();
        none.addProperty("id", "");
        none.addProperty("name", "");
        for (String rating : new String[]{"ratingGood", "ratingNormal", "ratingBad"}) none.addProperty(rating, "0");
        return none;
    }

    /** A copy of the seller with its ratings (good, normal, bad) as the seller beans' "ratings". */
    private static JsonObject rated(JsonObject seller) {
        JsonObject out = seller.deepCopy(), ratings = new JsonObject();
        ratings.add("good", seller.get("ratingGood"));
        ratings.add("normal", seller.get("ratingNormal"));
        ratings.add("bad", seller.get("ratingBad"));
        out.add("ratings", ratings);
        return out;
    }

    /**
     * The yahoo seller's goods (JSON body): those whose name holds every word of keyword, of the
     * item_condition (new, old), with each flag sent as "1" (is_winner_price: a buy-now price,
     * is_free_shipping: 免费包邮, is_new_arrival: listed today, by listedDaysAgo of "detail_goods"),
     * sorted by the cells' sort figure in order (ranking: the seller's order; goods without the
     * figure last), limit a page.
     */
    private static Object yahooSellerItems(ShopServer s, JsonObject body) {
        List<JsonObject> named = HomeRoutes.matches(s, List.of(), HomeRoutes.text(body, "keyword")), hits = new ArrayList<>();
        String condition = HomeRoutes.text(body, "item_condition");
        for (JsonElement id : seller(s, HomeRoutes.text(body, "sellerId")).getAsJsonArray("goods")) {
            JsonObject g = HomeRoutes.good(s, id.getAsString()), cell = cell(s, g), extra = extra(s, g);
            if (!named.contains(g)) continue;
            if (!condition.isEmpty() && !HomeRoutes.condition(new JsonPrimitive(condition.equals("new") ? "1" : "3"), g.get("condition").getAsString())) continue;
            if (HomeRoutes.text(body, "is_winner_price").equals("1") && figure(cell, extra, "buy_now_price") == null) continue;
            if (HomeRoutes.text(body, "is_free_shipping").equals("1") && !(extra.has("deliveryPayer") && HomeRoutes.text(extra.getAsJsonObject("deliveryPayer"), "name").equals("免费包邮"))) continue;
            if (HomeRoutes.text(body, "is_new_arrival").equals("1") && !HomeRoutes.text(extra, "listedDaysAgo").equals("0")) continue;
            hits.add(cell);
        }
        Comparator<Double> order = HomeRoutes.text(body, "order").equals("desc") ? Comparator.reverseOrder() : Comparator.naturalOrder();
        hits.sort(Comparator.comparing(c -> figure(c, extra(s, HomeRoutes.good(s, c.get("id").getAsString())), HomeRoutes.text(body, "sort")), Comparator.nullsLast(order)));
        int limit = HomeRoutes.text(body, "limit").isEmpty() ? 20 : Integer.parseInt(HomeRoutes.text(body, "limit"));
        int from = (HomeRoutes.text(body, "page").isEmpty() ? 0 : body.get("page").getAsInt() - 1) * limit;
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, from); i < Math.min(hits.size(), from + limit); i++) list.add(hits.get(i));
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("haxNext", from + limit < hits.size());
        out.addProperty("productCount", String.valueOf(hits.size()));
        return out;
    }

    /** The good's entry of "detail_goods", or an empty one. */
    private static JsonObject extra(ShopServer s, JsonObject g) {
        JsonObject extra = s.data.getAsJsonObject("detail_goods").getAsJsonObject(g.get("id").getAsString());
        return extra == null ? new JsonObject() : extra;
    }

    /** A yahoo cell's figure that a sort names (first_start_time: the later listed the greater), or null when it has none. */
    private static Double figure(JsonObject cell, JsonObject extra, String sort) {
        JsonObject info = cell.getAsJsonObject("customizeSiteOtherInfo");
        JsonObject site = extra.has("customizeSiteOtherInfo") ? extra.getAsJsonObject("customizeSiteOtherInfo") : new JsonObject();
        String value = sort.equals("price") ? HomeRoutes.text(info, "price") : sort.equals("buy_now_price") ? HomeRoutes.text(info, "winPrice")
            : sort.equals("bid_count") ? HomeRoutes.text(info, "bids") : sort.equals("end_time") ? HomeRoutes.text(site, "endTimeCountdown")
            : sort.equals("first_start_time") && !HomeRoutes.text(extra, "listedDaysAgo").isEmpty() ? "-" + HomeRoutes.text(extra, "listedDaysAgo") : "";
        return value.isEmpty() ? null : Double.valueOf(value);
    }

    private static Object sellerItems(ShopServer s, String sellerId) {
        JsonArray list = new JsonArray();
        for (JsonElement id : seller(s, sellerId).getAsJsonArray("goods")) list.add(cell(s, HomeRoutes.good(s, id.getAsString())));
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("hasNext", false);
        return out;
    }
}
