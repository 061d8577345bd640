/*
 * Wraps a list of recognition result items; the constructor starts it as an empty list, so
 * getResult is non-null until setResult replaces it.
 */
package tai.mengzhu.circle.entity;

import java.util.ArrayList;

/**
 * 物品识别结果
 */
public final class RecognitionResult {
    private ArrayList<RecognitionResultItem> result;

    public final ArrayList<RecognitionResultItem> getResult() {
        return result;
    }

    public final void setResult(ArrayList<RecognitionResultItem> result) {
        this.result = result;
    }

    public RecognitionResult() {
        result = new ArrayList<>();
    }
}
