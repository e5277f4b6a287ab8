/*
 * Mutable holder for the five statistic values, all boxed and null until assigned.
 */
package unnamed;

public final class MlStatBuilder {
    public Integer errorType;
    public Short numErrorsDetected;
    public Short numKickDetectorTriggers;
    public Short numMotionEventsDetected;
    public Integer statsWindowDurationMs;
}
