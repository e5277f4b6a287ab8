/*
 * Screen with a search bar and a list of counter entries. It builds its layout, limits typed names
 * to 28 characters, and fills the list from a config value looked up under "COUNT_THINGS". It
 * closes itself when a list item is clicked, when a record is chosen or when the close icon is
 * tapped. When a garment is present, both selection paths first send an analytics event; the two
 * events differ only in their last label. The typed text is kept in the arguments bundle under
 * "CURRENT_COUNTER", and that bundle is saved under "args" so a recreated view gets the text back.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.google.jacquard.app.MainActivity;

public final class CounterEntryFragment extends JqBaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener, RecordCallback {
    @FieldBinding
    private CounterListAdapter adapter;
    /**
     * Created in J each time the view is built; every keyboard show and hide in this class goes
     * through it.
     */
    private KeyboardHelper keyboardHelper;
    public CounterStatistics eventBus;
    @FieldBinding
    public RecyclerSearchBarBinding binding;
    /**
     * Passed to the list adapter; saved under "countUuid" so a recreation reuses it without a
     * second lookup.
     */
    private String countUuid;
    public JacquardUtils placesHelper;
    /**
     * Read from the arguments in J and passed to the config lookup in ab.
     */
    String triggerUuid;
    String action;

    @Override
    public final void i(Context context) {
        FragmentInjector.inject(this);
        super.i(context);
    }

    @Override
    public final View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On recreation, the "args" bundle stored by m holds the last typed text, which is copied
        // back into the current arguments.
        if (savedInstanceState != null) {
            onSelect(savedInstanceState.getBundle("args").getString("CURRENT_COUNTER"));
        }

        keyboardHelper = new KeyboardHelper(getContext());
        // The arguments bundle must be present, because the action and trigger values are read
        // from it here.
        Bundle args = arguments;
        action = args.getString("ACTION");
        args.getString("GARMENT_SERIAL");
        triggerUuid = args.getString("TRIGGER_UUID");

        binding = (RecyclerSearchBarBinding) DataBinder.inflate(inflater, R.layout.fragment_counter_entry, container);

        InputToggleState state = new InputToggleState();
        state.text.e(getResources().getString(R.string.counter_name_hint));

        // The watcher gets this fragment so text changes reach it.
        binding.searchBar.container.addTextChangedListener(new SearchTextWatcher2(this));
        // LengthFilter cuts any typed or pasted text longer than 28 characters.
        binding.searchBar.container.setFilters(new InputFilter[]{new InputFilter.LengthFilter(28)});
        binding.setViewModel(state);

        RecyclerSearchBarBinding searchBarBinding = binding;
        new WeakItemClickListener(this);
        searchBarBinding.resetBindings();

        // Clicks on the bound views reach onClick through WeakClickListener.
        binding.setClickHandler(new WeakClickListener(this));
        return binding.root;
    }

    @Override
    public final void onRecordSelected(CounterHistory record) {
        // The chosen record is posted on HermesEventBus before the analytics event and before the
        // fragment removes itself.
        HermesEventBus.getDefault().post(new CounterSelectedEvent(record));
        GearItem gearItem = getGarmentStatus();
        // Analytics is skipped when there is no garment status; the label "typed in new" marks
        // this path, while list clicks use "selected from list".
        if (gearItem != null) {
            AnalyticsEvent obj = AnalyticsEvent.create(
                gearItem.garment.getVendorId(),
                gearItem.garment.getProductId(),
                gearItem.garment.getSku(),
                "CFG_COUNT_SCREEN_CONFIGURE_CUSTOM",
                "selection chosen",
                "typed in new");
            garmentStore.onTagEvent(obj);
        }
        hideKeyboard(Q);
        popFromBackstack2();
    }

    @Override
    public final void aa() {
        super.aa();
        // Each run of aa attaches a new editor action listener to the search field and asks for
        // the keyboard on that field.
        binding.searchBar.container.setOnEditorActionListener(new SearchEditorActionListener2(this));
        keyboardHelper.setSoftInputVisible(binding.searchBar.container, true);
    }

    @Override
    public final String getCurrentTrigger() {
        return "COUNTER_ENTRY_SCREEN";
    }

    @Override
    public final void ab(View view, Bundle savedInstanceState) {
        // A fresh start reads the counter value from config; a recreation takes the copy that m
        // saved.
        if (savedInstanceState == null) {
            countUuid = (String) JacquardUtils.getConfigValue2(getGarmentSerial2(), action, triggerUuid, "COUNT_THINGS");
        } else {
            countUuid = savedInstanceState.getString("countUuid");
        }
        adapter = new CounterListAdapter(getContext(), countUuid, placesHelper);
        // The adapter's gearStatistics field is set to this fragment.
        adapter.gearStatistics = this;
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAccessibilityDelegate(new ResultAccessibilityDelegate(this));
    }

    @Override
    public final View getRootView2() {
        return binding.container;
    }

    @Override
    public final void k() {
        // Hides the keyboard and detaches the adapter before the superclass call.
        hideKeyboard(binding.searchBar.container);
        binding.recyclerView.setAdapter(null);
        super.k();
    }

    @Override
    public final void m(Bundle outState) {
        // The text is written into arguments first, so the "args" bundle stored next carries it
        // for J to read under "CURRENT_COUNTER".
        onSelect(binding.searchBar.container.getText().toString());
        outState.putBundle("args", arguments);
        outState.putString("countUuid", countUuid);
        super.m(outState);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // The back icon goes through the activity's back press, the clear icon only empties the
        // field, and the close icon removes this fragment directly.
        if (id == R.id.backIcon) {
            hideKeyboard(view);
            ((MainActivity)mainActivity).onBackPressed();
        } else if (id == R.id.clearInputImageView) {
            binding.searchBar.container.setText("");
        } else if (id == R.id.closeIcon) {
            hideKeyboard(view);
            popFromBackstack2();
        }
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GearItem gearItem = getGarmentStatus();
        if (gearItem != null) {
            AnalyticsEvent obj = AnalyticsEvent.create(
                gearItem.garment.getVendorId(),
                gearItem.garment.getProductId(),
                gearItem.garment.getSku(),
                "CFG_COUNT_SCREEN_CONFIGURE_CUSTOM",
                "selection chosen",
                "selected from list");
            garmentStore.onTagEvent(obj);
        }
        // The keyboard is hidden from the clicked row's view before the fragment pops.
        hideKeyboard(view);
        popFromBackstack2();
    }

    public final void hideKeyboard(View view) {
        keyboardHelper.setSoftInputVisible(view, false);
    }

    /**
     * Stores the text in the arguments bundle, which m saves under "args".
     */
    final void onSelect(String counter) {
        arguments.putString("CURRENT_COUNTER", counter);
    }

    @Override
    protected final String getStatusMessage() {
        return null;
    }
}
