package unnamed;

import androidx.annotation.Nullable;

/**
 * Defines method to record audit history.
 */
public interface AuditSink {
    /**
     * Asynchronously records an audit entry for the given account, then calls the callback.
     */
    void logAudit(String accountName, SpanInfo spanInfo, TitledGroup detail, @Nullable AuditCallback callback);
}
