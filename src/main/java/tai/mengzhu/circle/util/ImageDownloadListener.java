/*
 * Receives ImageSaver's outcome: onSuccess with the saved path, otherwise onFailure.
 */
package tai.mengzhu.circle.util;

public interface ImageDownloadListener {
    void onSuccess(String filePath);

    void onFailure();
}
