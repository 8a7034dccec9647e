// Stand-in for the Qiyu customer-service SDK's chat screen (com.qiyukf.unicorn, an outside service not
// rebuilt here): a plain screen with the chat title, the goods it was opened about and the messages
// sent; there is no service to answer.
package com.qiyukf.unicorn.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.qiyukf.unicorn.api.msg.MessageService;

public class ServiceMessageActivity extends Activity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_PRODUCT = "product";

    private LinearLayout mMessages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setTextSize(18);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        root.addView(title);
        String product = getIntent().getStringExtra(EXTRA_PRODUCT);
        if (product != null) {
            TextView productView = new TextView(this);
            productView.setText(product);
            root.addView(productView);
        }
        mMessages = new LinearLayout(this);
        mMessages.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(mMessages);
        root.addView(scroll);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MessageService.setObserver(this::showMessages);
        showMessages();
    }

    @Override
    protected void onPause() {
        MessageService.setObserver(null);
        super.onPause();
    }

    private void showMessages() {
        mMessages.removeAllViews();
        for (String message : MessageService.getMessages()) {
            TextView text = new TextView(this);
            text.setText(message);
            mMessages.addView(text);
        }
    }
}
