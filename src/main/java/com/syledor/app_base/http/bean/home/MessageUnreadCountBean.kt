package com.syledor.app_base.http.bean.home

/** Unread-message count; no screen reads it yet. */
class MessageUnreadCountBean
