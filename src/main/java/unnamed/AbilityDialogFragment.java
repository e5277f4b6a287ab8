/*
 * Shows a dialog with a translucent status bar that lists ability assignment options in a
 * three-column grid and fills a presenter with the chosen ability's title, icon, category and
 * footer color. The order of calls matters. Injection runs first, when the fragment is attached
 * through i. setupDialog then binds the views and subscribes to presenter events on the io
 * scheduler, and ResultEventHandler handles those events. k unsubscribes. The subscription field
 * is assigned only in setupDialog, so k depends on setupDialog having run.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.WindowManager;

public final class AbilityDialogFragment extends ThemedDialogFragment {

    private Subscription subscription;
    public SettingsState presenter;
    public AbilityAdapter adapter;
    public JacquardUtils colorResolver;
    public PendingRequest pendingRequest;

    @Override
    public final int getTheme() {
        return R.style.AbilityDialogFragment;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // FLAG_TRANSLUCENT_STATUS is added to the window that the ThemedDialog superclass built,
        // so the dialog keeps the theme chosen by getTheme.
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        return dialog;
    }

    @Override
    public final void i(Context context) {
        // Injection happens before super.i. presenter, adapter and colorResolver are assigned
        // nowhere else in this class, yet setupDialog reads all of them.
        FragmentInjector.inject(this);
        super.i(context);
    }

    @Override
    public final void k() {
        // subscription is null if setupDialog never ran, and this call then throws
        // NullPointerException.
        subscription.unsubscribe();
        super.k();
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // The arguments must hold an "ABILITY_ID" string, because the ability lookups below use it
        // directly.
        Bundle args = this.arguments;
        BaseCardBinding itemBinding = (BaseCardBinding) DataBinder.inflate(LayoutInflater.from(dialog.getContext()), R.layout.bottom_sheet_dialog_ability_assign_container, null);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);

        itemBinding.recyclerView.setLayoutManager(layoutManager);
        // Stable ids are enabled before setAdapter. RecyclerView rejects this change once the
        // adapter has registered observers.
        adapter.setHasStableIds(true);
        itemBinding.recyclerView.setAdapter(adapter);

        // ResultEventHandler receives these events and reads pendingRequest back from this
        // fragment.
        subscription = presenter.events.subscribeOn(Schedulers.io).subscribe(new ResultEventHandler(this));

        String id = args.getString("ABILITY_ID");
        SettingsState presenter = this.presenter;
        DialogHelper dialogHelper = presenter.dialogHelper;
        AbilityBase abilityBase = DialogHelper.findAbilityById(id);

        presenter.title.set(abilityBase.getAbility_data().getAbility_name());
        presenter.icon.set(abilityBase.getAbility_data().getAbility_icon());
        presenter.category.set(presenter.categoryTitles.getCategoryTitle(abilityBase.getAbility_data().getCategoryID()));
        presenter.loading.set(false);
        itemBinding.setViewModel(presenter);

        GradientDrawable gradientDrawable = (GradientDrawable) itemBinding.footerLayout.getBackground();
        // The footer background must be a GradientDrawable or the cast fails. Its color is
        // resolved from the category of the same ability, which is looked up a second time by id.
        gradientDrawable.setColor(colorResolver.getAbilityColor(DialogHelper.findAbilityById(id).getAbility_data().getCategoryID()));
        // The content view is the binding's contentLayout rather than the binding root.
        dialog.setContentView(itemBinding.contentLayout);
    }
}
