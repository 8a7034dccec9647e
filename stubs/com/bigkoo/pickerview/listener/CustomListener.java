// Stand-in for Android-PickerView's CustomListener (com.bigkoo.pickerview, not served here): given the
// caller's own layout for the picker's top part, once inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
