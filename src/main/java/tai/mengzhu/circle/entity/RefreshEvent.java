package tai.mengzhu.circle.entity;

/**
 * EventBus event posted after animals or countdowns change, so open lists reload.
 */
public class RefreshEvent {
}
