/*
 * Helpers for instrumented views. One walks from a node up to its root, collecting visual-element
 * info and applying the root rules. Two adapt callback-style results into ListenableFutures. One
 * shifts an enum number into the value that GaiaIdentityResolver switches on.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.List;

public final class InstrumentationUtils {
    /**
     * Adds infos in child-to-root order; nodes without info are skipped but still walked through.
     * Each node's rootAware is cast to VisibilityTracker to find its parent.
     */
    public static void collectInstrumented(final InstrumentedNode node, List<VeInfo> list) {
        InstrumentedNode node2 = node;
        while (node2 != null) {
            VeInfo veInfo = node2.getInfo();
            boolean z = false;
            if (veInfo != null) {
                VisualElementProto visualElement = veInfo.visualElement;

                if (visualElement == null) {
                    visualElement = VisualElementProto.DEFAULT_INSTANCE;
                }
                int i = visualElement.bitField;
                // checkHasVeId is given whether bit 8, the veId presence flag set by
                // ElementFactory.forVeId, is set.
                Preconditions2.checkHasVeId((i & 8) != 0, "Instrumented view has no VE ID.");
                list.add(veInfo);
            }
            InstrumentedNode parentNode = ((VisibilityTracker) node2.rootAware).getParentNode();
            if (parentNode == null) {
                // Runs once, at the topmost node: it passes if that node is a root, or if its info
                // carries the profile extension.
                if (!node2.rootAware.isRoot()) {
                    if (veInfo != null && veInfo.hasExtension(ProfileExtensions.profileExtension)) {
                        z = true;
                    }
                } else {
                    z = true;
                }
                Preconditions2.checkContentRoot(z, "Activity's content root (android.R.id.content) must be annotated with a VE. CVE root was: %s", node2);
                return;
            } else {
                node2 = parentNode;
            }
        }
    }

    public static <T extends ProtoMessage> ListenableFuture<T> fromTask(final ProtoFuture<T> future) {
        // The returned future is completed by the ProtoCompleter registered on the source.
        SettableFuture<T> taskCompletionSource = SettableFuture.create();
        future.addListener(new ProtoCompleter(taskCompletionSource));
        return taskCompletionSource;
    }

    public static <V> ListenableFuture<V> fromListenable(final Task<V> task) {
        SettableFuture<V> taskCompletionSource = SettableFuture.create();
        task.addOnCompleteListener(DirectExecutor.INSTANCE, new TaskCompleter(taskCompletionSource));
        return taskCompletionSource;
    }

    /**
     * Maps 0..4 to 1..5 and anything else to 0, so 3 gives 4 and 0 signals an unrecognised number.
     */
    public static int toProtoType(final int forNumber) {
        switch (forNumber) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                return 0;
        }
    }
}
