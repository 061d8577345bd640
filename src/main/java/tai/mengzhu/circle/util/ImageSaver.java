package tai.mengzhu.circle.util;

import android.app.Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import android.widget.Toast;

import tai.mengzhu.circle.App;

public final class ImageSaver {

    /**
     * Single shared instance; callers use ImageSaver.companion.saveImage(...).
     */
    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * The Activity must be one whose runOnUiThread can post to the listener; an asset copy
         * finishes before this returns, while a download returns at once and reports later.
         */
        public final void saveImage(Activity activity, String sourceUrl, ImageDownloadListener listener) {
            App context = App.getContext();
            String imageDir = context.getImageDir();
            File dir = new File(imageDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The name is the clock reading in milliseconds plus .png, so a reading of 1234 gives
            // "/1234.png", and two saves in the same millisecond share a path.
            String fileName = "/" + System.currentTimeMillis() + ".png";
            String filePath = dir.getPath() + fileName;
            // A file already at that path is reported as success without copying or downloading.
            if (new File(filePath).exists()) {
                activity.runOnUiThread(new SuccessRunnable(listener, filePath));
                return;
            }
            if (sourceUrl.startsWith("file:///android_asset/")) {
                // Pictures shipped in the app's assets are copied, not downloaded.
                try (InputStream is = context.getAssets().open(sourceUrl.substring(22));
                     FileOutputStream fos = new FileOutputStream(filePath)) {
                    byte[] buf = new byte[2048];
                    // read returns -1 at the end of the asset; each chunk of up to 2048 bytes is
                    // written as it is read.
                    for (int len = is.read(buf); len != -1; len = is.read(buf)) {
                        fos.write(buf, 0, len);
                    }
                } catch (IOException e) {
                    // Reuses the network callback's failure path with a null Call, so the
                    // listener's onFailure and the toast both run on the UI thread.
                    new DownloadCallback(listener, filePath, activity).onFailure(null, e);
                    return;
                }
                // Reached only after try-with-resources has closed both streams, so the file is
                // complete when onSuccess runs.
                activity.runOnUiThread(new SuccessRunnable(listener, filePath));
                return;
            }
            Request request = new Request.Builder().url(sourceUrl).build();
            // A new OkHttpClient is built per call; enqueue returns immediately and
            // DownloadCallback receives the response on OkHttp's thread.
            new OkHttpClient().newCall(request).enqueue(new DownloadCallback(listener, filePath, activity));
        }

        /**
         * Holds the listener and path so that onSuccess can be posted through runOnUiThread.
         */
        static final class SuccessRunnable implements Runnable {
            final ImageDownloadListener listener;
            final String filePath;

            SuccessRunnable(ImageDownloadListener listener, String filePath) {
                this.listener = listener;
                this.filePath = filePath;
            }

            @Override
            public final void run() {
                this.listener.onSuccess(this.filePath);
            }
        }

        /**
         * Streams a response body into filePath and posts the outcome to listener through
         * activity's UI thread.
         */
        public static final class DownloadCallback implements Callback {
            final ImageDownloadListener listener;
            final String filePath;
            final Activity activity;

            DownloadCallback(ImageDownloadListener listener, String filePath, Activity activity) {
                this.listener = listener;
                this.filePath = filePath;
                this.activity = activity;
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Runs on OkHttp's thread, so the UI work is posted to the UI thread.
                this.activity.runOnUiThread(() -> {
                    this.listener.onFailure();
                    Toast.makeText(App.getContext(), "下载失败", Toast.LENGTH_LONG).show();
                });
            }

            /**
             * The file writes here happen on OkHttp's thread; only listener calls and toasts go to
             * the UI thread.
             */
            @Override
            public void onResponse(Call call, Response response) {
                InputStream is = null;
                FileOutputStream fos = null;
                byte[] buf = new byte[2048];
                File file = new File(this.filePath);
                try {
                    ResponseBody body = response.body();
                    if (body != null) {
                        is = body.byteStream();
                    }
                    // An error status such as 404 fails here, before the file is made.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    fos = new FileOutputStream(file);
                    while (true) {
                        // read fills buf with up to 2048 bytes; -1 marks the end of the stream and
                        // takes the else branch, and any other count is written.
                        Integer len = is != null ? is.read(buf) : null;
                        int progress = len == null ? 0 : len;
                        if (len == null || len != -1) {
                            fos.write(buf, 0, progress);
                        } else {
                            fos.flush();
                            // Success is posted after the flush but before the streams are closed
                            // below.
                            this.activity.runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    listener.onSuccess(filePath);
                                }
                            });
                            if (is != null) {
                                try {
                                    is.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            try {
                                fos.close();
                                return;
                            } catch (IOException e2) {
                                e2.printStackTrace();
                                return;
                            }
                        }
                    }
                } catch (Exception e3) {
                    // Any Exception, including the HTTP status IOException, reports failure first
                    // and then closes whichever streams were opened.
                    e3.printStackTrace();
                    this.activity.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            listener.onFailure();
                            Toast.makeText(App.getContext(), "下载失败", Toast.LENGTH_LONG).show();
                        }
                    });
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e4) {
                            e4.printStackTrace();
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e7) {
                            e7.printStackTrace();
                        }
                    }
                } catch (Throwable th) {
                    // Only throwables that are not Exceptions, such as Errors, get here; the
                    // streams are closed and the throwable is rethrown without telling the
                    // listener.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e5) {
                            e5.printStackTrace();
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e6) {
                            e6.printStackTrace();
                        }
                    }
                    throw th;
                }
            }
        }
    }
}
