// Stand-in for the Qiyu customer-service SDK's UnicornImageLoader (com.qiyukf.unicorn, an outside service
// not rebuilt here): how the chat would load its images.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {
    Bitmap loadImageSync(String uri, int width, int height);

    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
