package com.syledor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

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
     * The filter groups of the site searched (websiteType), the brand group holding the brands of
     * its goods. Searching every site ("all") also narrows to one site: a group of the sites in
     * retain_site, else of each site the search offers.
     */
    static JsonObject filter(ShopServer s, String site, String retain) {
        JsonObject out = found(s).getAsJsonObject("filter").deepCopy(), group = new JsonObject();
        out.addProperty("site", site.isEmpty() ? "all" : site);
        brands(s, out.get("site").getAsString(), out.getAsJsonArray("list"));
        if (!site.isEmpty() && !site.equals("all")) return out;
        JsonArray options = new JsonArray();
        options.add(option("全部", "all"));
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

    /**
     * Fills the brand group (multi_brand) with the brands of the site's seeded goods: an entry per
     * category (its label in home_search_categories), its brands under their first letter, each a
     * brand_ids value. With no brand the group is left out.
     */
    private static void brands(ShopServer s, String site, JsonArray list) {
        JsonObject group = null;
        for (JsonElement e : list) if (e.getAsJsonObject().get("group").getAsString().equals("multi_brand")) group = e.getAsJsonObject();
        Map<String, Map<String, TreeSet<String>>> byCategory = new TreeMap<>();
        for (JsonObject g : HomeRoutes.matches(s, List.of(site), "")) {
            String brand = HomeRoutes.text(g, "brand");
            if (!brand.isEmpty()) byCategory.computeIfAbsent(g.get("category").getAsString(), k -> new TreeMap<>())
                .computeIfAbsent(brand.substring(0, 1).toUpperCase(Locale.ROOT), k -> new TreeSet<>()).add(brand);
        }
        if (byCategory.isEmpty()) list.remove(group);
        for (Map.Entry<String, Map<String, TreeSet<String>>> category : byCategory.entrySet()) {
            JsonObject entry = new JsonObject();
            JsonArray tags = new JsonArray();
            entry.addProperty("name", category.getKey());
            for (JsonElement c : s.data.getAsJsonObject("home_search_categories").getAsJsonArray("data")) {
                for (JsonElement child : c.getAsJsonObject().getAsJsonArray("children")) {
                    if (child.getAsJsonObject().get("key").getAsString().equals(category.getKey())) entry.add("name", child.getAsJsonObject().get("label"));
                }
            }
            category.getValue().forEach((letter, names) -> {
                JsonObject tag = new JsonObject();
                JsonArray options = new JsonArray();
                for (String name : names) {
                    JsonObject o = option(name, name);
                    o.addProperty("paramsKey", "brand_ids");
                    options.add(o);
                }
                tag.addProperty("name", letter);
                tag.add("option", options);
                tags.add(tag);
            });
            entry.add("tag", tags);
            group.getAsJsonArray("option").add(entry);
        }
    }

    private static JsonObject option(String title, String site) {
        JsonObject o = new JsonObject();
        o.addProperty("paramsKey", "websiteType");
        o.addProperty("paramsValue", site);
        o.addProperty("titleName", title);
        return o;
    }

    /**
     * The seeded goods (home_goods, as the keyword search has them) of the platform categories that
     * the category id stands for, narrowed by keyword, sites (specify_site, comma-separated) and price, sorted, one page of search hits.
     */
    static Object search(ShopServer s, ShopServer.Request r) {
        JsonElement platforms = found(s).getAsJsonObject("category_platforms").get(r.param("id"));
        String site = r.param("specify_site");
        double min = r.param("priceMin").isEmpty() ? 0 : Double.parseDouble(r.param("priceMin"));
        double max = r.param("priceMax").isEmpty() ? Double.MAX_VALUE : Double.parseDouble(r.param("priceMax"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject g : HomeRoutes.matches(s, site.isEmpty() ? List.of() : List.of(site.split(",")), r.param("keyword"))) {
            double price = g.get("price").getAsDouble();
            if (platforms == null || !platforms.getAsJsonArray().contains(g.get("category"))) continue;
            if (price < min || price > max) continue;
            hits.add(g);
        }
        HomeRoutes.sort(hits, r.param("sortOrder"));
        int limit = Integer.parseInt(r.param("limit")), page = Integer.parseInt(r.param("page"));
        JsonObject out = HomeRoutes.hitPage(s, hits, (page - 1) * limit, limit, r.param("keyword"));
        out.addProperty("exist_site", "");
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
