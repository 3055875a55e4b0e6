package unnamed;

// Schedules works with a platform scheduler; cancel drops the work with this id.
public interface WorkScheduler {
    void cancel(String workId);
}
