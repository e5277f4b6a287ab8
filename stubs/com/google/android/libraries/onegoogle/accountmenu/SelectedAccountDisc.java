// Stand-in for the OneGoogle SelectedAccountDisc: the avatar of the signed-in account, with a placeholder shown until there is one.
package com.google.android.libraries.onegoogle.accountmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;

import unnamed.AccountMenuComponent;

public class SelectedAccountDisc<T> extends FrameLayout {
    public final AccountParticleDisc<T> accountDisc;
    public final View placeholderView;
    /** The menu that this disc opens; null until the disc is set up with one. */
    public AccountMenuComponent<T> menuComponent;
    public View.OnTouchListener customOnTouchListener;
    public View.OnTouchListener internalOnTouchListener;

    public SelectedAccountDisc(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.accountDisc = new AccountParticleDisc<>(context);
        this.accountDisc.setVisibility(View.GONE);
        this.placeholderView = new ImageView(context);
        addView(this.accountDisc);
        addView(this.placeholderView);
    }
}
