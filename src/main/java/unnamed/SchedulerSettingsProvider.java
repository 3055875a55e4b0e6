package unnamed;

// Default scheduling: 30 s first delay, at most one day.
public final class SchedulerSettingsProvider implements ValueProvider {
    @Override
    public Object get() {
        return new SchedulerSettings(30_000L, 86_400_000L);
    }
}
