package com.syledor.me.activity.evaluate.event

/**
 * Posted after an evaluation was submitted, so the await-evaluation list reloads.
 */
class RefreshAwaitEvaluateEvent
