package tai.mengzhu.circle.entity;

/**
 * One entry of a RecognitionResult.
 */
public final class RecognitionResultItem {
}
