/*
 * Runs the main screen's startup checks one message at a time. MainFragment fills pendingMessages
 * with the check ids and sends the first one. handleMessage runs that check and then calls
 * scheduleNext, which drops the finished id and sends the next, so each check starts only after
 * the one before it ends. Message 514 checks the active garment's ride-share connections and can
 * halt the sequence by passing false. Message 516 reposts a delayed tutorial task.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.jacquard.app.MainActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class DialogOrderHandler extends Handler {

    // Message ids still to be handled, in order; the head is the one being handled
    public List<Integer> pendingMessages;
    /**
     * The fragment is held weakly, so a queued message does not keep it alive; once it is cleared,
     * handleMessage ignores every message.
     */
    private final WeakReference<MainFragment> fragmentRef;

    public DialogOrderHandler(MainFragment fragment) {
        fragmentRef = new WeakReference<MainFragment>(fragment);
    }

    /**
     * pendingMessages starts null and must be assigned first. With false, the list is left as is
     * and nothing more is sent, so the sequence stops with the current id still at the head. With
     * true on [514, 516], it removes 514 and sends 516; on [516], it removes 516 and logs that
     * nothing remains.
     */
    public final void scheduleNext(boolean moveNext) {
        if (moveNext) {
            Iterator<Integer> iterator = this.pendingMessages.iterator();
            if (iterator.hasNext()) {
                Integer current = iterator.next();
                String tag = MainFragment.TAG13;
                // For an Integer, hashCode is the int value itself, so the log shows the message
                // id.
                int hashCode = current.hashCode();
                StringBuilder builder = new StringBuilder(38);
                builder.append("Current [").append(hashCode).append("] is being removed");
                FileLogger.logVerbose(tag, builder.toString());
                // The head is removed before the next id is sent, so the head of the list always
                // matches the message being handled.
                iterator.remove();
                if (iterator.hasNext()) {
                    this.sendEmptyMessage(iterator.next().intValue());
                } else {
                    FileLogger.logDebug(MainFragment.TAG13, " No more elements remaining");
                }
            } else {
                FileLogger.logDebug(MainFragment.TAG13, " No more elements");
            }
        } else {
            FileLogger.logDebug(MainFragment.TAG13, " No need to move Next");
        }
    }


    @Override
    public final void handleMessage(Message message) {
        final MainFragment fragment = fragmentRef.get();
        if (fragment != null) {
            switch (message.what) {
                case 514:
                    FileLogger.logVerbose(MainFragment.TAG13, "Checking RideShare Connect");
                    // If the fragment is not active, scheduleNext is not called, so later checks
                    // in the list never run.
                    if (fragment.isActive()) {
                        boolean moveNext = true;
                        // Scans the recipes for the first one whose ability id matches
                        // JQ_COMM_RIDE, ignoring case. If none matches, the labeled break skips to
                        // scheduleNext with moveNext still true.
                        Iterator recipes = fragment.layoutBuilder.getRecipes().iterator();

                        // The inner do-while skips recipes that don't match. The outer body runs
                        // once, for the first match, and always ends at the plain break below.
                        search:
                        while (true) {
                            ModeRecipe recipe;
                            do {
                                if (!recipes.hasNext()) {
                                    break search;
                                }

                                recipe = (ModeRecipe) recipes.next();
                            } while (!recipe.getAbilityId().equalsIgnoreCase("JQ_COMM_RIDE"));

                            ArrayList<String> services;
                            FileLogger.logDebug(InteractFragment.TAG12, "Rideshare was assigned for this user # ");
                            // Only the garment is null-checked; a null garment leaves services
                            // null.
                            Garment garment = GearManager.getInstance().getGearBySerial(fragment.garmentSession.getActiveGearSerialNumber()).garment;
                            if (garment != null) {
                                services = garment.getRideShareConnectedServices();
                            } else {
                                services = null;
                            }

                            String tag = InteractFragment.TAG12;
                            String text = String.valueOf(services);
                            int length = String.valueOf(text).length();
                            StringBuilder builder = new StringBuilder(length + 27);
                            builder.append("Connected services found # ").append(text);
                            FileLogger.logDebug(tag, builder.toString());
                            // A null or empty service list leaves moveNext true, so the next check
                            // is sent.
                            if (services != null) {
                                if (services.isEmpty()) {
                                    break search;
                                }

                                // The Lyft flag is set before the size checks, so a lone "Lyft"
                                // entry reaches the snackbar branch below with the flag already
                                // true.
                                if (services.contains("Lyft")) {
                                    fragment.garmentSession.setLyftConnected(true);
                                }

                                // With one service: "Uber" while the session does not mark Uber
                                // connected disconnects ride-share and halts the sequence. For
                                // example, ["Lyft"] sets the flag above and then shows the
                                // snackbar.
                                if (services.size() == 1) {
                                    tag = InteractFragment.TAG12;
                                    text = String.valueOf((String) services.get(0));
                                    if (text.length() != 0) {
                                        text = "Only one ride share services connected # ".concat(text);
                                    } else {
                                        text = new String("Only one ride share services connected # ");
                                    }

                                    FileLogger.logDebug(tag, text);
                                    if ("Uber".equals(services.get(0)) && !fragment.garmentSession.isUberConnected()) {
                                        fragment.disconnectRideShare();
                                        moveNext = false;
                                    } else if ("Lyft".equals(services.get(0)) && fragment.garmentSession.isLyftConnected()) {
                                        fragment.showRideShareSnackBar();
                                    }
                                } else {
                                    tag = InteractFragment.TAG12;
                                    text = String.valueOf(services);
                                    length = String.valueOf(text).length();
                                    builder = new StringBuilder(length + 41);
                                    builder.append("Multiple ride share services connected # ").append(text);
                                    FileLogger.logDebug(tag, builder.toString());
                                    // With two or more services, ride-share is disconnected
                                    // whenever the session does not mark Uber connected, whatever
                                    // the other entries are.
                                    if (!fragment.garmentSession.isUberConnected()) {
                                        fragment.disconnectRideShare();
                                        moveNext = false;
                                    }
                                }
                            }
                            break;
                        }

                        // moveNext is false only after disconnectRideShare; otherwise message 516
                        // follows.
                        scheduleNext(moveNext);
                    }
                    break;
                case 516:
                    FileLogger.logVerbose(MainFragment.TAG13, "Checking TUTORIAL Complete");
                    if (fragment.isActive()) {
                        // The previously stored readyTask is removed before a new one is posted
                        // one second later, so this path never leaves two tutorial tasks queued
                        // from it.
                        if (fragment.serviceManager.hasPendingTutorials(fragment.layoutBuilder)) {
                            TutorialReadyTask readyTask = fragment.readyTask;
                            if (readyTask != null) {
                                fragment.messageHandler.removeCallbacks(readyTask);
                            }

                            fragment.readyTask = new TutorialReadyTask(fragment, (MainActivity) fragment.getActivity());
                            fragment.messageHandler.postDelayed(fragment.readyTask, 1000L);
                        }

                        // The sequence moves on whether or not tutorials were pending.
                        scheduleNext(true);
                    }
                    break;
            }
        }
    }
}
