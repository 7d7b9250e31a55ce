package unnamed;

/** Why RetryScheduler.schedule is asked to send the queued requests. */
public enum ScheduleReason {
    RETRY
}
