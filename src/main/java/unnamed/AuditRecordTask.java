/*
 * Runs on an AuditRecorder pool thread and turns one audit request into a Play services audit
 * call. It fills a RangeRequest with the span and metadata, then asks AuthTokenFetcher for an id
 * for the account. Only when an id comes back is the serialized record, with the payload, wrapped
 * in a LogAuditRecordsRequest and sent through the recorder's AuditClient. Success and failure
 * listeners report through a main-looper Handler. When no id was obtained, the callback is posted
 * directly with code 1 and nothing is sent.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.audit.LogAuditRecordsRequest;

import java.io.IOException;

/**
 * Internal task for actually recording an audit history.
 */
public final class AuditRecordTask implements Runnable {
    public final String accountName;
    public final SpanInfo spanInfo;
    public final TitledGroup metadata;
    public final byte[] payload;
    public final AuditCallback callback;
    public final AuditRecorder recorder;

    @Override
    public final void run() {
        AuditRecorder recorder = this.recorder;
        String accountName = this.accountName;
        SpanInfo spanInfo = this.spanInfo;
        TitledGroup titledGroup = this.metadata;
        byte[] payload = this.payload;
        AuditCallback auditCallback = this.callback;
        MessageBuilder builder = RangeRequest.defaultInstance.toBuilder();
        // Each copyOnWrite precedes a write to builder.instance(), so a message already built from
        // the builder is never changed.
        builder.mutate();
        RangeRequest rangeRequest = (RangeRequest) builder.instance();
        rangeRequest.d = spanInfo;
        // Each field write is paired with its presence bit in a: 4 for d, 8 for e, and further
        // down 2 for c and 1 for b.
        rangeRequest.a |= 4;
        builder.mutate();
        rangeRequest = (RangeRequest) builder.instance();
        rangeRequest.e = titledGroup;
        rangeRequest.a |= 8;
        // Created here so that every callback path, direct or through the listeners, is delivered
        // on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        FileLogger.logDebug("AuditRecording", "Adding auth Identities ..");
        // Left empty if the lookup throws or returns null. Its bit 1 then stays clear, which later
        // sends control to the direct callback at the end instead of the network call.
        MessageBuilder builder2 = ValueWrapper.defaultInstance.toBuilder();
        try {
            Context context = recorder.context;
            // The checks and the token fetch share one try block. An AuthException or IOException
            // from them is only logged, and the record then goes unsent.
            Preconditions.checkNotEmpty(accountName, "accountName must be provided");
            Preconditions.checkNotMainThread("Calling this from your main thread can lead to deadlock");
            AuthTokenFetcher.ensurePlayServicesAvailable(context, 8400000);
            Bundle bundle = new Bundle();
            String accountId = AuthTokenFetcher.getToken(context, new Account(accountName, "com.google"), "^^_account_id_^^", bundle);
            if (accountId != null) {
                MessageBuilder builder3 = ValueHolder.defaultInstance.toBuilder();
                builder3.mutate();
                ValueHolder valueHolder = (ValueHolder) builder3.instance();
                // When an id is returned, it becomes field b of a ValueHolder whose a is set to 1,
                // and that holder is stored in the wrapper with presence bit 1.
                valueHolder.a = 1;
                valueHolder.b = accountId;
                ValueHolder valueHolder2 = (ValueHolder) builder3.build();
                builder2.mutate();
                ValueWrapper valueWrapper = (ValueWrapper) builder2.instance();
                valueWrapper.b = valueHolder2;
                valueWrapper.a = 1 | valueWrapper.a;
            } else {
                FileLogger.logWarning("AuditRecording", "Gaia id found null. This could be signed out user/removed user");
            }
        } catch (AuthException | IOException e) {
            String message = String.valueOf(e.getLocalizedMessage());
            FileLogger.logWarning("AuditRecording", message.length() != 0 ? "Fails To add Identities in auditrecord with ".concat(message) : new String("Fails To add Identities in auditrecord with "));
        }
        ValueWrapper valueWrapper2 = (ValueWrapper) builder2.build();
        // Bit 1 is set only when an account id was stored above. The same wrapper then goes into
        // both c and b of the record.
        if ((valueWrapper2.a & 1) != 0) {
            builder.mutate();
            RangeRequest rangeRequest2 = (RangeRequest) builder.instance();
            rangeRequest2.c = valueWrapper2;
            rangeRequest2.a |= 2;
            builder.mutate();
            RangeRequest rangeRequest3 = (RangeRequest) builder.instance();
            rangeRequest3.b = valueWrapper2;
            rangeRequest3.a |= 1;
            // The record travels as a single chunk. flags 123 is read back below as the component
            // id, and type 2 is passed as the request's first argument.
            ByteChunkHolder chunkHolder = new ByteChunkHolder();
            byte[] recordBytes = ((RangeRequest) builder.build()).toByteArray();
            chunkHolder.chunks.add(recordBytes);
            chunkHolder.flags = 123;
            chunkHolder.type = 2;
            if (payload != null) {
                chunkHolder.payload = payload;
            }
            AuditClient client = recorder.accountClient;
            // With one chunk just added and flags fixed at 123, neither of these checks can fail
            // on this path.
            if (chunkHolder.chunks.isEmpty()) {
                throw new IllegalStateException("Must specify at least one audit record.");
            }
            int componentId = chunkHolder.flags;
            if (componentId == 0) {
                throw new IllegalStateException("Invalid componentId.");
            }
            // toArray(new byte[0][]) allocates an array sized to the chunk list, here a single
            // entry.
            LogAuditRecordsRequest logAuditRecordsRequest = new LogAuditRecordsRequest(chunkHolder.type, componentId, null, chunkHolder.chunks.toArray(new byte[0][]), null, chunkHolder.payload);
            GeofenceRequestBuilder newBuilder = GeofenceRequestFactory.newBuilder();
            newBuilder.requestCode = 6901;
            newBuilder.call = new LogAuditRecordsCall(logAuditRecordsRequest);
            // The listeners are attached to the returned Task. Each one logs and posts the
            // callback to the main-looper handler.
            Task task = client.logRecords(newBuilder.build());
            task.addOnSuccessListener(new AuditSuccessListener(auditCallback, handler));
            task.addOnFailureListener(new AuditFailureListener(auditCallback, handler));
            return;
        }
        // Reached only when no account id was added. Nothing is sent to the AuditClient, and the
        // callback is posted with code 1.
        handler.post(new CallbackTask(auditCallback, 1));
    }

    public AuditRecordTask(AuditRecorder auditRecorder, String accountName, SpanInfo spanInfo, TitledGroup titledGroup, byte[] payload, AuditCallback auditCallback) {
        this.recorder = auditRecorder;
        this.accountName = accountName;
        this.spanInfo = spanInfo;
        this.metadata = titledGroup;
        this.payload = payload;
        this.callback = auditCallback;
    }
}
