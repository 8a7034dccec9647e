// Stand-in for html-textview's OnClickATagListener (org.sufficientlysecure.htmltextview, not served here).
package org.sufficientlysecure.htmltextview;

import android.view.View;

public interface OnClickATagListener {
    /** Returns true when the tap on the link was handled; otherwise the link opens as usual. */
    boolean onClick(View widget, String spannedText, String href);
}
