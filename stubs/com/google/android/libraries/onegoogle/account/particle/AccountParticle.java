// Stand-in for the OneGoogle AccountParticle: a row that shows an account's avatar and its two names.
package com.google.android.libraries.onegoogle.account.particle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;

import unnamed.AccountParticleViews;
import unnamed.ActionVisitor;
import unnamed.AccountTextBinder;

public class AccountParticle<T> extends LinearLayout implements AccountParticleViews<T> {
    public final AccountParticleDisc<T> j;
    /** The same disc as j. */
    public final AccountParticleDisc<T> accountDisc;
    public final TextView primaryText;
    public final TextView secondaryText;
    /** Binds an account's names to the two text views; set by the row's view holder. */
    public AccountTextBinder<T> accountDetails;
    /** Whether an account is bound to this row. */
    public boolean bound;

    public AccountParticle(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.j = new AccountParticleDisc<>(context);
        this.accountDisc = this.j;
        this.primaryText = new TextView(context);
        this.secondaryText = new TextView(context);
        LinearLayout names = new LinearLayout(context);
        names.setOrientation(VERTICAL);
        names.addView(this.primaryText);
        names.addView(this.secondaryText);
        addView(this.j);
        addView(names);
    }

    /** The visual element id that this stand-in tags an account row with. */
    public static final int ACCOUNT_ROW_VE_ID = 0;

    /** Tags this row so the visitor logs its interactions. */
    public void bindVisualElements(ActionVisitor visitor) {
        visitor.visit(this, ACCOUNT_ROW_VE_ID);
    }

    /** Removes the tag that bindVisualElements set. */
    public void unbindVisualElements(ActionVisitor visitor) {
        visitor.detach(this);
    }

    @Override
    public AccountParticleDisc<T> getDisc() {
        return this.j;
    }

    @Override
    public TextView getNameView() {
        return this.primaryText;
    }

    @Override
    public TextView getEmailView() {
        return this.secondaryText;
    }

    /** This row has no third line. */
    @Override
    public TextView getExtraView() {
        return null;
    }
}
