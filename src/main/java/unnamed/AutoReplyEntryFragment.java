/*
 * Lets the user type or pick an auto-reply message. J builds two lists, the signed-in user's
 * recent messages and the default messages from resources, each led by a header row when
 * non-empty. Pressing done or calling prefillAndSend ends in saveSuggestion, which keeps at most
 * two recent entries per user as JSON in shared preferences, posts a SuggestionSelectedEvent and
 * pops the screen. The typed text is copied into the arguments under GLOBALAUTOREPLY_MESSAGE, and
 * m saves those arguments so J can restore the text.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Fragment for adding auto reply suggestions.
 */
public final class AutoReplyEntryFragment extends JqBaseFragment implements View.OnClickListener {

    private static final String TAG = AutoReplyEntryFragment.class.getSimpleName();

    /**
     * Holds only the screen title shown by the layout.
     */
    private DialogStateViewModel titleHolder;
    private KeyboardHelper keyboardHelper;

    @FieldBinding public AbstractSearchBinding binding;

    @Override
    public final View J(LayoutInflater inflater, ViewGroup container, Bundle state) {
        // On recreation the message saved by m is copied back into the current arguments, before
        // any view is built.
        if (state != null) {
            onSelect(state.getBundle("args").getString("GLOBALAUTOREPLY_MESSAGE"));
        }

        final Context context = getContext();
        keyboardHelper = new KeyboardHelper(context);

        final String action = arguments.getString("ACTION");
        final String serialNumber = arguments.getString("GARMENT_SERIAL");
        final String abilityId = arguments.getString("TRIGGER_UUID");

        binding = (AbstractSearchBinding) DataBinder.inflate(inflater, R.layout.fragment_autoreply_entry, container);

        titleHolder = new DialogStateViewModel();
        titleHolder.title.set(getResources().getString(R.string.auto_reply_entry_title));

        binding.setClickListener(new WeakClickListener(this));
        binding.setViewModel(titleHolder);

        binding.resultsList.setLayoutManager(new LinearLayoutManager(getContext()));
        Context recentContext = getContext();
        List<SuggestionItem> recentItems = new ArrayList<>();
        List<String> recents = loadSuggestions();
        // The header row, a null suggestion, is added only when there is at least one entry; two
        // recent messages give three rows and none give an empty list.
        if (recents.size() > 0) {
            recentItems.add(new SuggestionItem(null, getString(R.string.auto_reply_recent)));
        }
        for (String recent : recents) {
            recentItems.add(new SuggestionItem(recent, getString(R.string.auto_reply_recent)));
        }
        binding.resultsList.setAdapter(new ItemAdapter(recentContext, recentItems, this));

        binding.suggestionsList.setLayoutManager(new LinearLayoutManager(getContext()));
        Context defaultContext = getContext();
        List<SuggestionItem> defaultItems = new ArrayList<>();

        String[] array = getResources().getStringArray(R.array.auto_reply_default_messages);
        List<String> defaults = Arrays.asList(array);
        // Same rule as the recent list: a header row only when the resource array has entries.
        if (defaults.size() > 0) {
            defaultItems.add(new SuggestionItem(null, getString(R.string.auto_reply_suggested)));
        }
        for (String suggestion : defaults) {
            defaultItems.add(new SuggestionItem(suggestion, getString(R.string.auto_reply_suggested)));
        }

        binding.suggestionsList.setAdapter(
                new ItemAdapter(defaultContext, defaultItems, this));

        // The listener returns false, so the touch still reaches the list after the keyboard is
        // hidden.
        binding.suggestionsList.setOnTouchListener(new HideKeyboardOnTouchListener(this));

        setBackgroundFromArgs2();

        return binding.root;
    }

    @Override
    public final void aa() {
        super.aa();

        // The done-action listener is attached only while a context exists; focus and the soft
        // keyboard are requested either way.
        if (getContext() != null) {
            binding.searchBar.container.setOnEditorActionListener(
                    new ReplyEditorActionListener(this));
        }

        binding.searchBar.container.requestFocus();
        ((InputMethodManager)
                    getHostActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(binding.searchBar.container, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public final View getRootView2() {
        return binding.rootView;
    }

    @Override
    protected final String getStatusMessage() {
        return null;
    }

    @Override
    public final void m(Bundle state) {
        // Stores the typed text in the arguments first, so the saved "args" bundle carries it to
        // the next J.
        onSelect(binding.searchBar.container.getText().toString());
        state.putBundle("args", arguments);

        super.m(state);
    }

    @Override
    public final String getCurrentTrigger() {
        return "Autoreply entry screen";
    }

    /**
     * Reads the recent suggestions of the signed in user; empty when no one is signed in.
     */
    private final List<String> loadSuggestions() {
        PreferencesStore session = garmentSession;
        CurrentUser user = FirebaseAuth.getInstance().e;
        String recentSuggestions = null;
        if (user != null) {
            SharedPreferences sharedPreferences = session.prefs;
            // The key is "auto_reply_suggestions_" plus the user id, so each user has a separate
            // list.
            recentSuggestions =
                    sharedPreferences.getString(
                            "auto_reply_suggestions_" + user.getUserId(), null);
        }

        List<String> suggestions = new ArrayList<>();
        // Missing or empty JSON yields an empty ArrayList; the list is mutable because
        // saveSuggestion edits it.
        if (!TextUtils.isEmpty(recentSuggestions)) {
            suggestions.addAll(
                    Arrays.asList(new JsonConverter().fromJson(recentSuggestions, String[].class)));
        }
        return suggestions;
    }

    @Override
    public final void onClick(View view) {
        // The touchable area hides the keyboard and goes back; the clear action only empties the
        // input.
        if (view.getId() == R.id.touchable_area) {
            ((InputMethodManager)
                    getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
            ((MainActivity) mainActivity).onBackPressed();
        } else if (view.getId() == R.id.clearAction) {
            binding.searchBar.container.setText("");
        }
    }

    public final void prefillAndSend(String message) {
        // An empty message leaves the current text in place, and saveSuggestion then uses whatever
        // the field holds.
        if (!TextUtils.isEmpty(message)) {
            binding.searchBar.container.setText(message);
        }

        saveSuggestion();
    }

    /**
     * Stores the entered text among the two most recent suggestions of the signed in user,
     * posts it and closes the screen.
     */
    public final void saveSuggestion() {
        String suggestion = binding.searchBar.container.getText().toString().trim();

        // Blank or whitespace-only input returns here, so nothing is stored, posted or closed.
        if (suggestion.length() <= 0) {
            return;
        }

        List<String> recents = loadSuggestions();
        // Example: recents [a, b] plus new c drop a and store [b, c]; a list shorter than two just
        // grows by one.
        if (recents.size() == 2) {
            recents.remove(0);
        }

        recents.add(suggestion);
        String suggestionJson = new JsonConverter().toJson(recents);

        PreferencesStore session = garmentSession;
        CurrentUser user = FirebaseAuth.getInstance().e;
        // Without a signed-in user the list is not stored, but the event is still posted and the
        // screen still closes.
        if (user != null) {
            SharedPreferences.Editor editor = session.prefs.edit();
            // commit writes synchronously and returns false on failure, which is only logged.
            if (!editor.putString("auto_reply_suggestions_" + user.getUserId(), suggestionJson)
                    .commit()) {
                FileLogger.logWarning(TAG, "Failed to persist recent suggestions");
            }
        } else {
            FileLogger.logWarning(TAG, "Failed to persist recent suggestions");
        }

        keyboardHelper.setSoftInputVisible(binding.searchBar.container, false);
        EventBus2.getInstance().post(new SuggestionSelectedEvent(suggestion));

        popFromBackstack2();
    }

    /**
     * Keeps the entered message in the arguments.
     *
     * @param title message text
     */
    final void onSelect(String title) {
        // The same key J reads from the saved "args" bundle.
        arguments.putString("GLOBALAUTOREPLY_MESSAGE", title);
    }
}
