/*
 * Builds a single-result source of FirmwareUpdateReadyEvent, optionally filled with release notes
 * read from an app-private file. With no file name, the event is made at once with the no-argument
 * constructor. Otherwise observe chains three stages: a Callable that reads the file through
 * readReleaseNotes, an error wrapper that swaps any thrown error for a no-argument event, and a
 * wrapper that attaches the background TaskScheduler. observe itself never reads the file; the
 * read happens only inside the Callable.
 */
package io.intrepid.bose_bmap.factory;

import android.content.Context;

import io.intrepid.bose_bmap.event.external.firmware.FirmwareUpdateReadyEvent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.concurrent.Callable;

import unnamed.CallableOnSubscribe;
import unnamed.ErrorReturnOnSubscribe;
import unnamed.JustOnSubscribe;
import unnamed.ScheduledOnSubscribe;
import unnamed.SingleResult;
import unnamed.TaskScheduler;
import unnamed.TaskSchedulers;
import unnamed.TransformFunction;

public class FirmwareUpdateReadyEventFactory {

    public static SingleResult<FirmwareUpdateReadyEvent> observe(final Context context, final String releaseNotesFileName) {
        // Null and empty names both take this path, so no file is opened and no scheduler is
        // attached.
        if (releaseNotesFileName == null || releaseNotesFileName.length() == 0) {
            FirmwareUpdateReadyEvent event = new FirmwareUpdateReadyEvent();
            return new SingleResult<>(new JustOnSubscribe(event));
        }
        // The Callable below captures only the application context, not the caller's context.
        final Context appContext = context.getApplicationContext();
        Callable readNotes = new Callable<FirmwareUpdateReadyEvent>() {
            @Override
            public FirmwareUpdateReadyEvent call() throws Exception {
                return new FirmwareUpdateReadyEvent(readReleaseNotes(appContext, releaseNotesFileName));
            }
        };
        SingleResult readSource = SingleResult.create(new CallableOnSubscribe<>(readNotes));
        // if any exception happens, return an empty event
        TransformFunction emptyOnError = new TransformFunction<Throwable, FirmwareUpdateReadyEvent>() {
            @Override
            public FirmwareUpdateReadyEvent call(Throwable t) {
                return new FirmwareUpdateReadyEvent();
            }
        };
        // I/O errors never reach emptyOnError, because readReleaseNotes turns them into an empty
        // string and the event then carries empty notes; emptyOnError handles any other throwable
        // from the Callable.
        SingleResult eventObservable = SingleResult.create(new ErrorReturnOnSubscribe<>(readSource.onSubscribe, emptyOnError));
        TaskScheduler scheduler = TaskSchedulers.background();
        return SingleResult.create(new ScheduledOnSubscribe(eventObservable, scheduler));
    }

    static String readReleaseNotes(Context context, String releaseNotesFileName) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        InputStream is = null;
        try {
            is = context.openFileInput(releaseNotesFileName);
            byte[] mByteBuffer = new byte[8192];
            int bytesRead = 0;
            // read returns -1 at end of stream, and only the bytesRead bytes of each chunk are
            // appended. For example, a 20000-byte file arrives through reads of up to 8192 bytes
            // each.
            while ((bytesRead = is.read(mByteBuffer)) >= 0) {
                baos.write(mByteBuffer, 0, bytesRead);
            }
            baos.flush();
            return new String(baos.toByteArray(), Charset.forName("UTF-8"));
        } catch (IOException e) {
            // This also covers a missing file, because openFileInput reports one with
            // FileNotFoundException, which is an IOException.
            return "";
        } finally {
            // Errors while closing are swallowed, so they cannot replace the value already
            // returned or the empty string.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
            try {
                baos.close();
            } catch (IOException e) {
            }
        }
    }
}
