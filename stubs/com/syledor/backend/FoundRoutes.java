package com.syledor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the shop backend's found-tab endpoints (not part of this app): IP categories, the
 * category search over the seeded goods (keyword, site, price range, sort, pages), its search
 * words and filter groups, and the aggregated site pages, from the "found" entry of shop-data.json.
 */
public class FoundRoutes {
    public static void register(ShopServer s) {
        s.route("fission/animationContent/categoryIP", r -> found(s).get("ips"));
        s.route("supplier/category/searchWord", r -> {
            JsonObject box = new JsonObject();
            JsonElement words = found(s).getAsJsonObject("search_words").get(r.param("platform_category_id"));
            box.add("result", words == null ? new JsonArray() : words);
            return box;
        });
        s.route("supplier/search/filterItem", r -> filter(s, r.param("websiteType"), r.param("retain_site")));
        s.route("supplier/category/search", r -> search(s, r));
        s.route("supplier/category/siteCateBuyUrl", r -> site(s, r.param("request_site_id")));
        s.route("supplier/category/siteCateGoods", r -> {
            JsonArray goods = site(s, r.param("request_site_id")).getAsJsonArray("goods");
            List<JsonElement> all = new ArrayList<>();
            goods.forEach(all::add);
            return page(all, Integer.parseInt(r.param("page")), Integer.parseInt(r.param("per_page")));
        });
    }

    static JsonObject found(ShopServer s) { return s.data.getAsJsonObject("found"); }

    static JsonObject site(ShopServer s, String id) {
        JsonElement site = found(s).getAsJsonObject("sites").get(id);
        if (site == null) throw new ShopServer.Fail(404, "站点不存在");
        return site.getAsJsonObject();
    }

    /**
     * The filter groups of the site searched (websiteType). Searching every site ("all") also
     * narrows to one site: a group of the sites in retain_site, else of each site the search offers.
     */
    static JsonObject filter(ShopServer s, String site, String retain) {
        JsonObject out = found(s).getAsJsonObject("filter").deepCopy(), group = new JsonObject();
        out.addProperty("site", site.isEmpty() ? "all" : site);
        if (!site.isEmpty() && !site.equals("all")) return out;
        JsonArray options = new JsonArray();
        options.add(option("全部", ""));
        for (JsonElement kind : s.data.getAsJsonObject("home_search_sites").getAsJsonArray("data")) {
            for (JsonElement e : kind.getAsJsonObject().getAsJsonArray("options")) {
                JsonArray values = e.getAsJsonObject().getAsJsonArray("search_value");
                String value = values.get(0).getAsString();
                if (values.size() == 1 && (retain.isEmpty() || List.of(retain.split(",")).contains(value)))
                    options.add(option(e.getAsJsonObject().get("name").getAsString(), value));
            }
        }
        group.addProperty("labelName", "站点");
        group.addProperty("group", "website");
        group.add("option", options);
        out.getAsJsonArray("list").add(group);
        return out;
    }

    private static JsonObject option(String title, String site) {
        JsonObject o = new JsonObject();
        o.addProperty("paramsKey", "specify_site");
        o.addProperty("paramsValue", site);
        o.addProperty("titleName", title);
        return o;
    }

    /** Goods of the category (or banner topic) id, narrowed by keyword, site and price, sorted, one page. */
    static Object search(ShopServer s, ShopServer.Request r) {
        String id = r.param("id"), keyword = r.param("keyword").trim().toLowerCase(Locale.ROOT);
        String site = r.param("specify_site"), sort = r.param("sortOrder");
        double min = r.param("priceMin").isEmpty() ? 0 : Double.parseDouble(r.param("priceMin"));
        double max = r.param("priceMax").isEmpty() ? Double.MAX_VALUE : Double.parseDouble(r.param("priceMax"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : found(s).getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            double price = g.get("price").getAsDouble();
            if (!g.getAsJsonArray("categories").contains(new com.google.gson.JsonPrimitive(id))) continue;
            if (!keyword.isEmpty() && !g.get("name").getAsString().toLowerCase(Locale.ROOT).contains(keyword)) continue;
            if (!site.isEmpty() && !site.equals(g.get("site").getAsString())) continue;
            if (price < min || price > max) continue;
            hits.add(g);
        }
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(g -> g.get("price").getAsDouble());
        if (sort.equals("price_asc")) hits.sort(byPrice);
        if (sort.equals("price_desc")) hits.sort(byPrice.reversed());
        int limit = Integer.parseInt(r.param("limit")), page = Integer.parseInt(r.param("page"));
        JsonObject out = new JsonObject();
        JsonArray list = new JsonArray();
        hits.stream().skip((long) (page - 1) * limit).limit(limit).forEach(list::add);
        out.add("list", list);
        out.addProperty("hasNext", (long) page * limit < hits.size());
        out.addProperty("exist_site", "");
        out.addProperty("keyword", r.param("keyword"));
        return out;
    }

    /** A ListDataResponse page: result and pagination. */
    static JsonObject page(List<JsonElement> all, int page, int per) {
        JsonArray result = new JsonArray();
        all.stream().skip((long) (page - 1) * per).limit(per).forEach(result::add);
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total", String.valueOf(all.size()));
        pagination.addProperty("count", String.valueOf(result.size()));
        pagination.addProperty("current_page", String.valueOf(page));
        pagination.addProperty("last_page", String.valueOf(Math.max(1, (all.size() + per - 1) / per)));
        pagination.addProperty("per_page", String.valueOf(per));
        JsonObject out = new JsonObject();
        out.add("result", result);
        out.add("pagination", pagination);
        return out;
    }
}
