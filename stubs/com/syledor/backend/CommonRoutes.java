package com.syledor.backend;

/**
 * Stand-in for the shop backend's common endpoints (not part of this app): the configuration and
 * common information the app reads at start, served from the "config", "common_info" and
 * "client_config" entries of shop-data.json as they stand in the server's state.
 */
public class CommonRoutes {
    public static void register(ShopServer s) {
        s.route("supplier/common/getConfig", r -> s.data.get("config"));
        s.route("supplier/index/getCommonInfo", r -> s.data.get("common_info"));
        s.route("supplier/index/getClientConfig", r -> s.data.get("client_config"));
    }
}
