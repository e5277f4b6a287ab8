/*
 * Mutable holder for the parts of a fault report; its lists are raw-typed, so element types are
 * not checked.
 */
package unnamed;

import java.util.List;

public final class FaultReportBuilder {
    public Integer durationMs;
    public List appErrorFaults;
    public List errorRecords;
    public List faultRecords;
    public List resetReasonRecords;
}
