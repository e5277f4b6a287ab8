/*
 * Implements AuditSink by building a random audit-id payload on the caller's thread. The rest of
 * the work goes to an AuditRecordTask on a private thread pool. That task reads the recorder's
 * context and AuditClient, so both are set in the constructor before any logAudit call can use
 * them.
 */
package unnamed;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.google.protobuf.ByteString;
import android.content.Context;

import androidx.annotation.Nullable;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An audit recorder that actually talks to the Google Play services AuditClient.
 */
public final class AuditRecorder implements AuditSink {
    public final AuditClient accountClient;
    public final Context context;
    private final ExecutorService executor;

    public AuditRecorder(Context context) {
        this.context = context;
        this.accountClient = new AuditClient(context);
        ThreadFactoryBuilder threadFactoryBuilder = new ThreadFactoryBuilder();
        threadFactoryBuilder.setNameFormat("AuditRecording-%d");
        ThreadFactoryBuilder threadFactoryBuilder2 = threadFactoryBuilder;
        // A cached pool creates threads on demand and reuses idle ones. Threads are named
        // AuditRecording-0, AuditRecording-1 and so on.
        this.executor = Executors.newCachedThreadPool(threadFactoryBuilder2.build());
    }

    @Override
    public final void logAudit(String accountName, SpanInfo spanInfo, TitledGroup metadata, @Nullable AuditCallback callback) {
        FileLogger.logDebug("AuditRecording", " logging Audit request with sessionId");
        MessageBuilder builder = BytesPayload.defaultInstance.toBuilder();
        MessageBuilder builder2 = AuditIdProto.defaultInstance.toBuilder();
        // The UUID's two 64-bit halves go into CounterTiming b (bit 1) and c (bit 2). That message
        // is nested in an AuditIdProto, whose bytes become field b of a BytesPayload, and the
        // BytesPayload's bytes are the payload handed to the task.
        UUID id = UUID.randomUUID();
        MessageBuilder builder3 = CounterTiming.defaultInstance.toBuilder();
        long mostSignificantBits = id.getMostSignificantBits();
        builder3.mutate();
        CounterTiming counterTiming = (CounterTiming) builder3.instance();
        counterTiming.a |= 1;
        counterTiming.b = mostSignificantBits;
        long leastSignificantBits = id.getLeastSignificantBits();
        builder3.mutate();
        CounterTiming counterTiming2 = (CounterTiming) builder3.instance();
        counterTiming2.a |= 2;
        counterTiming2.c = leastSignificantBits;
        CounterTiming counterTiming3 = (CounterTiming) builder3.build();
        builder2.mutate();
        AuditIdProto auditIdProto = (AuditIdProto) builder2.instance();
        auditIdProto.counter = counterTiming3;
        auditIdProto.bitField |= 1;
        ByteString idBytes = ByteString.copyFrom(((AuditIdProto) builder2.build()).toByteArray());
        builder.mutate();
        BytesPayload bytesPayload = (BytesPayload) builder.instance();
        bytesPayload.a |= 1;
        bytesPayload.b = idBytes;
        byte[] payloadBytes = ((BytesPayload) builder.build()).toByteArray();
        // logAudit returns at once; the account lookup and the network call happen on a pool
        // thread.
        this.executor.execute(new AuditRecordTask(this, accountName, spanInfo, metadata, payloadBytes, callback));
    }
}
