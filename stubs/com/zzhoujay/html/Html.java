// Stand-in for com.zzhoujay.html.Html (RichText's HTML parser, not served here): HTML to styled text.
package com.zzhoujay.html;

import android.text.Spanned;

public class Html {
    public static Spanned fromHtml(String source) {
        return android.text.Html.fromHtml(source, android.text.Html.FROM_HTML_MODE_LEGACY);
    }
}
