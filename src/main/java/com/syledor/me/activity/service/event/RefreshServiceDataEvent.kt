package com.syledor.me.activity.service.event

/**
 * Posted after a delayed receipt was asked for one service order.
 */
class RefreshServiceDataEvent(var service_id: String = "", var service_type: String = "", var data_id: String = "")
