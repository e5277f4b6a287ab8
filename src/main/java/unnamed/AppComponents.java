/*
 * Groups eight module references as public mutable fields with no logic of their own, so callers
 * assign and read them directly.
 */
package unnamed;

public final class AppComponents {
    public AnalyticsModule analytics;
    public LoggerModule logger;
    public GroupingModule grouping;
    public ComponentRegistry settingsWrapper;
    public SamplesModule googleSamples;
    public NotifierModule notifier;
    public SchedulerModule scheduler;
    public AppSettingsModule appSettings;
}
