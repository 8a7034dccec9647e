package com.syledor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the shop backend's remaining home screens (not part of this app): the daily sign-in
 * (the days signed are kept: opening the page signs today, a remedy card signs a missed day, a
 * reached gear can be claimed once), the site page, the "worth attention" topics, the
 * star-chaser zone, the IPs with their series, roles and news, and the form-field search
 * (supplier/search/index, which also recognises goods links) with its site list, from the
 * "homerest_*" entries of shop-data.json and the seeded home goods.
 */
public class HomeRestRoutes {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    public static void register(ShopServer s) {
        s.route("activity/sign/activity/detailSet", r -> signDetail(s, true));
        s.route("activity/sign/activity/detailCalendar", r -> calendar(s, r.param("start_date"), r.param("end_date")));
        s.route("activity/sign/activity/supplementSign", r -> supplement(s, r.param("sign_date")));
        s.route("activity/sign/activity/getSignAward", r -> award(s, Integer.parseInt(r.param("reward_gear"))));

        s.route("supplier/site_page/index", r -> s.data.get("homerest_sites"));
        s.route("supplier/site_page/slideShow", r -> {
            JsonObject banners = s.data.getAsJsonObject("homerest_site_banners");
            return banners.has(r.param("site")) ? banners.get(r.param("site")) : new JsonArray();
        });
        s.route("supplier/site_page/category", r -> {
            // "all" and each category that holds goods of the site.
            JsonArray list = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("homerest_site_categories")) {
                String word = e.getAsJsonObject().get("paramsValue").getAsString();
                if (word.equals("all") || !HomeRoutes.matches(s, goodsSite(s, r.param("site")), word).isEmpty()) list.add(e);
            }
            return list;
        });
        s.route("supplier/site_page/search", r -> siteSearch(s, r));

        s.route("supplier/index/getTopic", r -> page(s.data.getAsJsonArray("homerest_topics"), r.param("page"), 10));

        s.route("supplier/search/index", r -> keywordSearch(s, r));
        s.route("supplier/search/initialize", r -> s.data.get("home_search_initialize"));
        s.route("fission/animeZone/banner", r -> page(zone(s, "banner", r.param("type")), "1", 20));
        s.route("fission/animeZone/IP", r -> page(zone(s, "ip", r.param("type")), "1", 20));
        s.route("fission/animeZone/goods", r -> page(fansGoods(s, r.param("type")), r.param("page"), Integer.parseInt(r.param("per_page"))));
        s.route("supplier/businessProductBanner/index", r -> s.data.getAsJsonObject("homerest_cooperation").get("index"));
        s.route("supplier/businessProductBanner/searchBanner", r -> {
            JsonObject site = s.data.getAsJsonObject("homerest_cooperation").getAsJsonObject("site");
            if (!site.get("site_id").getAsString().equals(r.param("site_id"))) throw new ShopServer.Fail(1, "站点不存在");
            return site;
        });
        s.route("supplier/businessProduct/keyWord", r -> s.data.getAsJsonObject("homerest_cooperation").get("tabs"));
        s.route("fission/luxurySpecial/moreSubject", r -> page(s.data.getAsJsonArray("homerest_luxury_subjects"), "1", 20));

        s.route("fission/animationContent/animateIPSearch", r -> ip(s, r.param("ip_id")).get("search"));
        s.route("fission/animationContent/seriesAllInIP", r -> {
            List<JsonElement> list = new ArrayList<>(ip(s, r.param("ip_id")).getAsJsonArray("series").asList());
            // a category given keeps only its series
            if (!r.param("category_platform_product_id").isEmpty()) list.removeIf(e -> !e.getAsJsonObject().get("category_platform_product_id").getAsString().equals(r.param("category_platform_product_id")));
            String[] order = r.param("order_by").split(",");
            Comparator<JsonElement> by = Comparator.comparingDouble(e -> number(e.getAsJsonObject(), order[0]));
            if (!order[0].isEmpty()) list.sort(order.length > 1 && order[1].equals("desc") ? by.reversed() : by);
            return page(list, r.param("page"), 20);
        });
        s.route("fission/animationContent/rolesAllInIP", r -> {
            List<JsonElement> list = new ArrayList<>(ip(s, r.param("ip_id")).getAsJsonArray("roles").asList());
            String[] order = r.param("order_by").split(",");
            Comparator<JsonElement> by = Comparator.comparingDouble(e -> number(e.getAsJsonObject(), order[0]));
            if (!order[0].isEmpty()) list.sort(order.length > 1 && order[1].equals("desc") ? by.reversed() : by);
            return page(list, r.param("page"), 50);
        });
        s.route("fission/animationContent/reviewsInSeries", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("homerest_reviews")) {
                if (!e.getAsJsonObject().get("series_id").getAsString().equals(r.param("series_id"))) continue;
                JsonObject review = e.getAsJsonObject().deepCopy(), series = series(s, r.param("series_id")), info = new JsonObject();
                for (String key : new String[]{"series_id", "ip_id", "name", "imgs", "ip"}) info.add(key, series.get(key));
                review.add("series", info);
                review.addProperty("user_has_like", s.data.getAsJsonArray("acct_review_likes").contains(review.get("review_id")));
                list.add(review);
            }
            return list;
        });
        s.route("fission/animationContent/reviewLikeAddOrCancel", r -> {
            for (JsonElement e : s.data.getAsJsonArray("homerest_reviews")) {
                JsonObject review = e.getAsJsonObject();
                if (review.get("review_id").getAsString().equals(r.param("review_id"))) return like(s, "acct_review_likes", review, review.get("review_id"));
            }
            throw new ShopServer.Fail(1, "评论不存在");
        });
        s.route("fission/animationContent/seriesDetail", r -> {
            // collected when the account's own series collection (acct_series) lists it
            JsonObject series = series(s, r.param("series_id")).deepCopy();
            boolean on = false;
            for (JsonElement e : s.data.getAsJsonArray("acct_series")) on |= e.getAsJsonObject().get("series_id").getAsString().equals(r.param("series_id"));
            series.addProperty("user_has_collect", on);
            series.addProperty("user_has_like", s.data.getAsJsonArray("acct_series_likes").contains(series.get("series_id")));
            return series;
        });
        s.route("fission/animationContent/seriesCollectStore", r -> collect(s, r.param("series_id"), true));
        s.route("fission/animationContent/seriesCollectDestroy", r -> collect(s, r.param("series_id"), false));
        s.route("fission/animationContent/seriesLikeAddOrCancel", r -> {
            JsonObject series = series(s, r.param("series_id"));
            return like(s, "acct_series_likes", series, series.get("series_id"));
        });

        s.route("fission/fansSection/index", r -> s.data.get("homerest_fans_section"));
        s.route("fission/fansSection/goods", r -> page(fansGoods(s), r.param("page"), Integer.parseInt(r.param("per_page"))));
        s.route("fission/fansSection/teamList", r -> {
            JsonArray teams = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("homerest_fans_teams")) {
                if (e.getAsJsonObject().get("type").getAsString().equals(r.param("type"))) teams.add(e);
            }
            return page(teams, r.param("page"), Integer.parseInt(r.param("per_page")));
        });
        s.route("fission/fansSection/teamMember", r -> {
            JsonObject members = s.data.getAsJsonObject("homerest_fans_members");
            JsonArray list = members.has(r.param("team_id")) ? members.getAsJsonArray(r.param("team_id")) : new JsonArray();
            return page(list, "1", Math.max(1, list.size()));
        });
    }

    /** The sign-in state: days signed, remedy cards left, the day a card was last used, gears claimed. */
    private static JsonObject state(ShopServer s) {
        return s.data.getAsJsonObject("homerest_sign");
    }

    private static LocalDate today() {
        return LocalDate.now(ZoneId.systemDefault());
    }

    private static List<String> days(ShopServer s) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : state(s).getAsJsonArray("signed")) out.add(e.getAsString());
        return out;
    }

    /** detailSet: signs today when not yet signed (integral is the reward of that sign) and describes the activity. */
    private static Object signDetail(ShopServer s, boolean signToday) {
        JsonObject st = state(s);
        String today = today().format(DAY);
        JsonObject out = new JsonObject();
        if (signToday && !days(s).contains(today)) {
            st.getAsJsonArray("signed").add(today);
            out.add("integral", reward(st));
            AccountRoutes.addPoints(s, st.get("basic_integral").getAsInt(), "签到");
        }
        out.addProperty("bg_img", st.get("bg_img").getAsString());
        out.addProperty("rule_url", st.get("rule_url").getAsString());
        out.addProperty("card_signing", st.get("cards").getAsString());
        out.addProperty("basic_integral", st.get("basic_integral").getAsString());
        out.addProperty("sign_img", st.get("sign_img").getAsString());
        out.addProperty("sign_award_img", st.get("sign_img").getAsString());
        out.add("activity", activity(s));
        return out;
    }

    private static JsonObject reward(JsonObject st) {
        JsonObject integral = new JsonObject();
        integral.addProperty("award_type", "1");
        integral.addProperty("award", st.get("basic_integral").getAsString());
        integral.addProperty("today_sign_status", true);
        return integral;
    }

    /** The running activity: from 10 days ago to 20 days ahead, its gears and how many days were signed in it. */
    private static JsonObject activity(ShopServer s) {
        JsonObject st = state(s), a = st.getAsJsonObject("activity").deepCopy();
        LocalDate start = today().minusDays(10), end = today().plusDays(20);
        a.addProperty("start_time", start.format(DAY));
        a.addProperty("end_time", end.format(DAY));
        int total = 0;
        for (String d : days(s)) {
            LocalDate day = LocalDate.parse(d, DAY);
            if (!day.isBefore(start) && !day.isAfter(end)) total++;
        }
        a.addProperty("total_sign", String.valueOf(total));
        String[] names = {"first", "second", "third"};
        JsonArray claimed = st.getAsJsonArray("claimed");
        for (int i = 0; i < 3; i++) {
            if (!a.has(names[i] + "_gear")) continue;
            int need = a.get(names[i] + "_gear").getAsInt();
            String state = claimed.contains(new com.google.gson.JsonPrimitive(i + 1)) ? "2" : total >= need ? "1" : "0";
            a.addProperty(names[i] + "_gear_is_get", state);
        }
        return a;
    }

    /** detailCalendar: the days signed between start and end, the activity's range and the current streak. */
    private static Object calendar(ShopServer s, String start, String end) {
        JsonObject out = new JsonObject();
        JsonArray record = new JsonArray();
        for (String d : days(s)) {
            if (d.compareTo(start) >= 0 && d.compareTo(end) <= 0) {
                JsonObject day = new JsonObject();
                day.addProperty("sign_date", d);
                day.addProperty("sign_state", true);
                record.add(day);
            }
        }
        out.add("sign_record", record);
        JsonArray ranges = new JsonArray();
        JsonObject range = new JsonObject();
        range.addProperty("id", state(s).getAsJsonObject("activity").get("id").getAsString());
        range.addProperty("start_time", String.valueOf(today().minusDays(10).atStartOfDay(ZoneId.systemDefault()).toEpochSecond()));
        range.addProperty("end_time", String.valueOf(today().plusDays(20).atStartOfDay(ZoneId.systemDefault()).toEpochSecond()));
        range.addProperty("bg_img", "");
        ranges.add(range);
        out.add("total_list", ranges);
        out.add("special_date", new JsonArray());
        int streak = 0;
        for (LocalDate d = today(); days(s).contains(d.format(DAY)); d = d.minusDays(1)) streak++;
        out.addProperty("continuous_sign_in", String.valueOf(streak));
        out.addProperty("sign_award_img", state(s).get("sign_img").getAsString());
        out.addProperty("today_date", today().format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")));
        return out;
    }

    /** supplementSign: one remedy card signs one missed past day, at most one remedy a day. */
    private static Object supplement(ShopServer s, String date) {
        JsonObject st = state(s);
        LocalDate day = LocalDate.parse(date, DAY);
        if (st.get("cards").getAsInt() <= 0) throw new ShopServer.Fail(1, "您的补签次数不足");
        if (today().format(DAY).equals(st.get("last_remedy").getAsString())) {
            throw new ShopServer.Fail(1, "每天补签次数最多为1次 请明天再试");
        }
        if (!day.isBefore(today()) || days(s).contains(date)) throw new ShopServer.Fail(1, "该日期无需补签");
        st.getAsJsonArray("signed").add(date);
        st.addProperty("cards", st.get("cards").getAsInt() - 1);
        st.addProperty("last_remedy", today().format(DAY));
        JsonObject out = (JsonObject) signDetail(s, false);
        out.add("integral", reward(st));
        AccountRoutes.addPoints(s, st.get("basic_integral").getAsInt(), "补签");
        return out;
    }

    /** getSignAward: a gear (1..3) reached by the days signed is claimed once. */
    private static Object award(ShopServer s, int gear) {
        JsonObject a = activity(s);
        String key = new String[]{"first", "second", "third"}[gear - 1] + "_gear_is_get";
        if (!a.has(key) || a.get(key).getAsString().equals("0")) throw new ShopServer.Fail(1, "签到天数不足");
        if (a.get(key).getAsString().equals("2")) throw new ShopServer.Fail(1, "奖励已领取");
        state(s).getAsJsonArray("claimed").add(gear);
        // the gear's prizes are coupons: each goes to the user's coupons
        String prizes = new String[]{"first", "second", "third"}[gear - 1] + "_gear_award";
        for (JsonElement e : a.has(prizes) ? a.getAsJsonArray(prizes) : new JsonArray()) {
            JsonObject prize = e.getAsJsonObject(), coupon = prize.deepCopy();
            coupon.addProperty("id", "sign" + gear);
            coupon.add("name", coupon.remove("coupon_name"));
            coupon.add("confine", new JsonArray());
            AccountRoutes.addCoupon(s, coupon);
        }
        return null;
    }

    /** site_page/search: the seeded goods of a site whose name holds the category's word, page by page. */
    private static Object siteSearch(ShopServer s, ShopServer.Request r) {
        String category = r.param("category");
        int limit = Integer.parseInt(r.param("limit")), pageNo = Integer.parseInt(r.param("page"));
        List<JsonObject> hits = HomeRoutes.matches(s, goodsSite(s, r.param("site")), category.equals("all") ? "" : category);
        return HomeRoutes.hitPage(s, hits, (pageNo - 1) * limit, limit, "");
    }

    /** The goods' site of a site page's site: its entry's goods_site (the home's "yahoo" lists the yahooauction goods), else itself. */
    private static List<String> goodsSite(ShopServer s, String site) {
        for (JsonElement e : s.data.getAsJsonArray("homerest_sites")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("paramsValue").getAsString().equals(site) && o.has("goods_site")) return List.of(o.get("goods_site").getAsString());
        }
        return List.of(site);
    }

    /** The seeded IPs with their search answer, series and roles: homerest_ip and homerest_ips. */
    private static List<JsonObject> ips(ShopServer s) {
        List<JsonObject> all = new ArrayList<>();
        all.add(s.data.getAsJsonObject("homerest_ip"));
        s.data.getAsJsonArray("homerest_ips").forEach(e -> all.add(e.getAsJsonObject()));
        return all;
    }

    /**
     * The IP of an id: a seeded one, else an IP of the found tab's categories (its name and logo,
     * with no series or roles yet).
     */
    private static JsonObject ip(ShopServer s, String id) {
        for (JsonObject ip : ips(s)) {
            if (ip.getAsJsonObject("search").getAsJsonObject("ip").get("ip_id").getAsString().equals(id)) return ip;
        }
        for (JsonElement tag : FoundRoutes.found(s).getAsJsonArray("ips")) {
            for (JsonElement e : tag.getAsJsonObject().getAsJsonArray("ips")) {
                if (!e.getAsJsonObject().get("ip_id").getAsString().equals(id)) continue;
                JsonObject search = new JsonObject(), out = new JsonObject();
                search.add("ip", e);
                search.addProperty("role_total", "0");
                search.addProperty("series_total", "0");
                for (String key : new String[]{"tags", "roles", "series", "word_derivatives"}) search.add(key, new JsonArray());
                out.add("search", search);
                out.add("series", new JsonArray());
                out.add("roles", new JsonArray());
                return out;
            }
        }
        throw new ShopServer.Fail(1, "IP不存在");
    }

    /** getIPInfo: the seeded IP whose name the keyword (or its translation) holds; an empty ip_id when none. */
    static JsonObject ipInfo(ShopServer s, String keyword) {
        String words = keyword + " " + HomeRoutes.translate(s, keyword, false);
        for (JsonObject ip : ips(s)) {
            JsonObject info = ip.getAsJsonObject("search").getAsJsonObject("ip");
            if (!keyword.trim().isEmpty() && words.contains(info.get("name").getAsString())) return info;
        }
        JsonObject none = new JsonObject();
        none.addProperty("ip_id", "");
        return none;
    }

    private static double number(JsonObject o, String key) {
        try {
            return Double.parseDouble(o.get(key).getAsString().replaceAll("[^0-9.]", ""));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** A series of a seeded IP, shared by the accounts: each one's collect and like state is in its own acct_series and acct_series_likes. */
    private static JsonObject series(ShopServer s, String id) {
        for (JsonObject ip : ips(s)) {
            for (JsonElement e : ip.getAsJsonArray("series")) {
                if (e.getAsJsonObject().get("series_id").getAsString().equals(id)) return e.getAsJsonObject();
            }
        }
        throw new ShopServer.Fail(1, "系列不存在");
    }

    /**
     * A like of the current account given or taken back: its id in the account's own list of
     * them (mine, an OWN entry) and counted in the entry's like_total; answers the entry as the
     * account sees it.
     */
    private static JsonObject like(ShopServer s, String mine, JsonObject entry, JsonElement id) {
        JsonArray liked = s.data.getAsJsonArray(mine);
        boolean like = !liked.remove(id);
        if (like) liked.add(id);
        entry.addProperty("like_total", String.valueOf(entry.get("like_total").getAsInt() + (like ? 1 : -1)));
        JsonObject out = entry.deepCopy();
        out.addProperty("user_has_like", like);
        out.addProperty("status", like ? "like_add" : "like_cancel");
        return out;
    }

    /** Collecting a series also lists it in the account's series collection (acct_series), and un-collecting removes it. */
    private static Object collect(ShopServer s, String id, boolean on) {
        JsonObject series = series(s, id);
        if (s.data.has("acct_series")) {
            JsonArray list = s.data.getAsJsonArray("acct_series");
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).getAsJsonObject().get("series_id").getAsString().equals(id)) list.remove(i);
            }
            if (on) {
                JsonObject entry = new JsonObject(), info = new JsonObject();
                entry.addProperty("collect_series_id", "hr" + id);
                entry.addProperty("series_id", id);
                info.add("name", series.get("name"));
                info.add("imgs", series.get("imgs"));
                info.add("ip", series.get("ip"));
                entry.add("series", info);
                list.add(entry);
            }
        }
        return null;
    }

    /** The anime zone's banners or IPs of one type (1 潮玩模型, else 动漫周边). */
    private static JsonArray zone(ShopServer s, String key, String type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.data.getAsJsonObject("homerest_anime_zone").getAsJsonArray(key)) {
            if (e.getAsJsonObject().get("type").getAsString().equals(type)) out.add(e);
        }
        return out;
    }

    /**
     * supplier/search/index (form fields): a link (searchCriteria.keyword starting with http) is
     * recognised: the link of a seeded good answers productDetails (its id and site), any other link
     * the lading-buy request (request {url, dataType "url"}). A word answers the seeded goods of the
     * site in websiteType ("all" for every site) whose name holds every word, priced (yen) from
     * priceMin to priceMax and of a brand in brand_ids when sent, passing its 筛选 choices, sorted by
     * sortOrder, limit (20 when not sent) a page.
     */
    private static Object keywordSearch(ShopServer s, ShopServer.Request r) {
        JsonObject criteria = r.param("searchCriteria").isEmpty() ? new JsonObject()
            : com.google.gson.JsonParser.parseString(r.param("searchCriteria")).getAsJsonObject();
        String keyword = criteria.has("keyword") ? criteria.get("keyword").getAsString().trim() : "";
        JsonObject out = new JsonObject();
        if (keyword.startsWith("http://") || keyword.startsWith("https://")) {
            for (JsonElement e : s.data.getAsJsonArray("home_goods")) {
                JsonObject g = e.getAsJsonObject(), details = new JsonObject();
                if (!keyword.replaceFirst("[?#].*", "").replaceFirst("/+$", "").equals("https://" + g.get("site").getAsString() + ".example/item/" + g.get("id").getAsString())) continue;
                details.add("id", g.get("id"));
                details.add("site", g.get("site"));
                details.add("name", g.get("name"));
                out.addProperty("dataType", "productDetails");
                out.add("productDetails", details);
                return out;
            }
            JsonObject request = new JsonObject();
            request.addProperty("url", keyword);
            request.addProperty("dataType", "url");
            out.addProperty("dataType", "request");
            out.add("request", request);
            return out;
        }
        int limit = r.param("limit").isEmpty() ? 20 : Integer.parseInt(r.param("limit"));
        int pageNo = r.param("page").isEmpty() ? 1 : Integer.parseInt(r.param("page"));
        List<JsonObject> hits = HomeRoutes.matches(s, List.of(r.param("websiteType")), keyword);
        String min = HomeRoutes.text(criteria, "priceMin"), max = HomeRoutes.text(criteria, "priceMax");
        hits.removeIf(g -> !min.isEmpty() && g.get("price").getAsDouble() < Double.parseDouble(min) || !max.isEmpty() && g.get("price").getAsDouble() > Double.parseDouble(max));
        List<String> brands = List.of(HomeRoutes.text(criteria, "brand_ids").split(","));
        hits.removeIf(g -> !brands.contains("") && !brands.contains(HomeRoutes.text(g, "brand")));
        hits.removeIf(g -> !HomeRoutes.screened(criteria, g));
        HomeRoutes.sort(hits, criteria.has("sortOrder") ? criteria.get("sortOrder").getAsString() : "");
        return HomeRoutes.hitPage(s, hits, (pageNo - 1) * limit, limit, keyword);
    }

    /** The star-chaser goods: the seeded goods as FansSectionGoodInfoBean. */
    private static JsonArray fansGoods(ShopServer s) {
        return fansGoods(s, null);
    }

    /** Those of a favourite zone when its type is given: the ids its type lists (homerest_anime_zone goods), as FavoriteGoodsBean. */
    private static JsonArray fansGoods(ShopServer s, String type) {
        JsonArray out = new JsonArray(), ids = type == null ? null : s.data.getAsJsonObject("homerest_anime_zone").getAsJsonObject("goods").getAsJsonArray(type);
        for (JsonElement e : s.data.getAsJsonArray("home_goods")) {
            JsonObject g = e.getAsJsonObject(), o = new JsonObject();
            if (type != null && (ids == null || !ids.contains(g.get("id")))) continue;
            o.add("source_id", g.get("id"));
            o.add("site", g.get("site"));
            o.add("name", g.get("name"));
            o.add("price", g.get("price"));
            o.add("img", g.get("thumbnail"));
            o.addProperty("site_logo", "");
            out.add(o);
        }
        return out;
    }

    /** One page of a list as ListDataResponse: result and pagination. */
    static JsonObject page(JsonArray all, String pageParam, int perPage) {
        return page(all.asList(), pageParam, perPage);
    }

    static JsonObject page(List<JsonElement> all, String pageParam, int perPage) {
        return FoundRoutes.page(all, pageParam.isEmpty() ? 1 : Integer.parseInt(pageParam), perPage);
    }
}
