/*
 * A footer view with three link buttons and two separator icons, inflated from policy_footer into
 * this container. The button text is tinted from the styled button-tint attribute. During measure
 * it tries pending LayoutStrategy objects in order until the content fits the available width,
 * then keeps re-applying the current strategy. Clicks are logged through PolicyFooterClickListener
 * wrapped with the configured click runnables, and visual-element tagging covers the three
 * buttons.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

/**
 * Footer component that shows policy links.
 */
public final class PolicyFooterView<AccountT> extends ConstraintContainer implements Actionable {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final ImageView firstIcon;
    public final ImageView secondIcon;

    public AccountSupplier accountSupplier;

    public ClickRunnables clickRunnables;
    public EventLogger<AccountT> eventLogger;
    public ClickLoggingProto logContext;
    public ActionVisitor visualElements;

    public PolicyFooterView(Context context) {
        super(context, null);
        LayoutInflater.from(context).inflate(R.layout.policy_footer, this);

        this.firstButton = findViewById(R.id.first_button);
        this.secondButton = findViewById(R.id.second_button);
        this.thirdButton = findViewById(R.id.third_button);
        this.firstIcon = findViewById(R.id.first_icon);
        this.secondIcon = findViewById(R.id.second_icon);
        // attrIds has a single entry, so index 0 below reads the tint. The array is recycled in
        // finally, even if reading it fails.
        TypedArray attrs = context.obtainStyledAttributes(
                null,
                PolicyFooterAttrs.attrIds,
                R.attr.policyFooterStyle,
                R.style.Widget_PolicyFooter);

        try {
            ColorStateList buttonTint = StyledColors.getColorStateList(context, attrs, 0);
            this.firstButton.setTextColor(buttonTint);
            this.secondButton.setTextColor(buttonTint);
            this.thirdButton.setTextColor(buttonTint);

        } finally {
            attrs.recycle();
        }

        getResources().getDimensionPixelSize(R.dimen.policy_footer_spacing);
    }

    /**
     * Strategies are removed as they are applied, so each one is tried at most once per view.
     */
    public final ArrayList<LayoutStrategy> pendingLayouts = new ArrayList<>();

    public LayoutStrategy layoutStrategy;

    /**
     * Lets a label wrap to three lines without ellipsizing it.
     */
    public static void limitLabelLines(MaterialButton button) {
        button.setMaxLines(3);
        button.setEllipsize(null);
    }

    @Override
    public final void visitAction(ActionVisitor visualElementTagger) {
        // Each button gets its own element id. detachVisitor detaches the same three
        // buttons.
        visualElementTagger.visit(firstButton, 90532);
        visualElementTagger.visit(secondButton, 90533);
        visualElementTagger.visit(thirdButton, 90534);
    }

    @Override
    public final void detachVisitor(ActionVisitor visualElementTagger) {
        visualElementTagger.detach(firstButton);
        visualElementTagger.detach(secondButton);
        visualElementTagger.detach(thirdButton);
    }

    /**
     * clickRunnables must be set before this is called. The index i is passed to
     * PolicyFooterClickListener, which logs action i - 1.
     */
    public final View.OnClickListener createClickListener(ClickCallback<AccountT> clickCallback, int i) {
        ClickListenerBuilder builder = new ClickListenerBuilder<>(new PolicyFooterClickListener(this, i, clickCallback));
        builder.secondaryRunnable = clickRunnables.getSecondaryRunnable();
        builder.primaryRunnable = clickRunnables.getPrimaryRunnable();
        return builder.build();
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            if (layoutStrategy != null) {
                // Apply the pending layouts one by one until the content fits the available width.
                while (!pendingLayouts.isEmpty()) {
                    // Each pass measures with width spec (0, UNSPECIFIED) to get the content's
                    // natural width. For example, with 300 px available and a natural width of 360
                    // px, the next strategy is removed, applied, and then measured again.
                    layoutStrategy.footer.superOnMeasure(
                            View.MeasureSpec.makeMeasureSpec(0, 0),
                            heightMeasureSpec);
                    if (getMeasuredWidth() <=
                            View.MeasureSpec.getSize(widthMeasureSpec)) {
                        break;
                    }
                    layoutStrategy = pendingLayouts.remove(0);
                    layoutStrategy.applyLayout();
                }
            }
        } finally {
            // This runs even if measuring threw: the current strategy is re-applied and the normal
            // measure completes with the real specs.
            if (layoutStrategy != null) {
                layoutStrategy.applyLayout();
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /** Measures with the base implementation, without applying any layout strategy. */
    private void superOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Lets the strategy loop measure without re-entering onMeasure's strategy handling.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
