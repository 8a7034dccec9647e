package com.syledor.me.event

/**
 * Posted when the credit level changed (paid), so the credit rating screen reloads.
 */
class RefreshCreditEvent
