package com.syledor.app_base.view.span

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An inline icon in text: the drawable, with the bounds its caller set, replaces the spanned
 * placeholder characters.
 */
class DrawableImageSpan(drawable: Drawable) : ImageSpan(drawable)

/** The name the lading-buy notice uses for the same span. */
typealias DrawableSpan = DrawableImageSpan
