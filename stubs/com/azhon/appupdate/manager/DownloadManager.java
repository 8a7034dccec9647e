// Stand-in for AppUpdate's DownloadManager (com.azhon.appupdate, not served here): downloads the APK from
// apkUrl into the app's cache folder under apkName on a background thread, reporting start, progress,
// done and error to the listener on the main thread. Once done it hands the APK to the system's installer
// (through the app's FileProvider, authority <package>.fileProvider). It shows no notification.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {
    private final Builder mBuilder;
    private final Handler mMain = new Handler(Looper.getMainLooper());

    private DownloadManager(Builder builder) {
        mBuilder = builder;
    }

    public static class Builder {
        private final Activity mActivity;
        private String mApkUrl;
        private String mApkName = "update.apk";
        private OnDownloadListener mListener;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            mApkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            mApkName = apkName;
            return this;
        }

        /** The notification icon; this stand-in shows no notification. */
        public Builder smallIcon(int smallIcon) {
            return this;
        }

        /** Shown by the library's own update dialog, which this stand-in does not have. */
        public Builder apkVersionName(String apkVersionName) {
            return this;
        }

        /** Shown by the library's own update dialog, which this stand-in does not have. */
        public Builder apkSize(String apkSize) {
            return this;
        }

        /** Shown by the library's own update dialog, which this stand-in does not have. */
        public Builder apkDescription(String apkDescription) {
            return this;
        }

        public Builder onDownloadListener(OnDownloadListener listener) {
            mListener = listener;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }

    public void download() {
        final OnDownloadListener listener = mBuilder.mListener;
        final File apk = new File(mBuilder.mActivity.getCacheDir(), mBuilder.mApkName);
        post(() -> listener.start());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(mBuilder.mApkUrl).openConnection();
                if (connection.getResponseCode() / 100 != 2) {
                    throw new java.io.IOException("HTTP " + connection.getResponseCode());
                }
                final int max = connection.getContentLength();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int total = 0;
                    int lastPercent = -1;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        total += n;
                        int percent = max > 0 ? (int) (100L * total / max) : 0;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            final int current = total;
                            post(() -> listener.downloading(max, current));
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                post(() -> {
                    listener.done(apk);
                    install(apk);
                });
            } catch (final Exception e) {
                post(() -> listener.error(e));
            }
        }, "DownloadManager").start();
    }

    private void install(File apk) {
        Activity activity = mBuilder.mActivity;
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", apk),
                        "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    private void post(Runnable callback) {
        if (mBuilder.mListener != null) mMain.post(callback);
    }
}
