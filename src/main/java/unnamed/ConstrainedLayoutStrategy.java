/*
 * A footer layout that stacks the three buttons and two separator icons in one vertical column,
 * with each item centered horizontally. It shows the separators, caps the button labels at three
 * lines and centers their text. It then rewrites the constraints through a ConstraintSpec cloned
 * from the footer's current layout and applies them back.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

/**
 * Stacks the footer's buttons and separators vertically and centers them.
 */
public final class ConstrainedLayoutStrategy extends LayoutStrategy {

    public ConstrainedLayoutStrategy(PolicyFooterView footerView) {
        super(footerView);
        hostFooter = footerView;
    }

    final PolicyFooterView hostFooter;

    @Override
    public final void applyLayout() {
        hostFooter.firstIcon.setVisibility(View.VISIBLE);
        PolicyFooterView.limitLabelLines(hostFooter.firstButton);
        PolicyFooterView.limitLabelLines(hostFooter.secondButton);
        PolicyFooterView footer = hostFooter;
        footer.firstButton.setGravity(Gravity.CENTER);
        footer.secondButton.setGravity(Gravity.CENTER);
        footer.thirdButton.setGravity(Gravity.CENTER);
        // The third label cap and the second separator only apply when the third button is
        // visible. Otherwise the second icon keeps whatever visibility it had.
        if (hostFooter.thirdButton.getVisibility() == View.VISIBLE) {
            PolicyFooterView.limitLabelLines(hostFooter.thirdButton);
            hostFooter.secondIcon.setVisibility(View.VISIBLE);
        }
        PolicyFooterView footerView = hostFooter;

        // Each row holds one id, ordered top to bottom as button, icon, button, icon, button.
        int[][] idLists = {
                {R.id.first_button},
                {R.id.first_icon},
                {R.id.second_button},
                {R.id.second_icon},
                {R.id.third_button}
        };

        ConstraintSpec constraintSet = new ConstraintSpec();
        constraintSet.cloneFrom(footerView);
        // First chain the rows vertically (3 = top, 4 = bottom), then chain the items of each row
        // horizontally (6 = start, 7 = end) and align every later item with the row's first item.
        for (int i = 0; i < 5; i++) {
            // Here 0 stands for the parent, so the first item's top attaches to the parent top and
            // the last item's bottom to the parent bottom. For example, at i = 2 (second_button)
            // the top goes to first_icon's bottom and the bottom goes to second_icon's top.
            int prevColNum = i == 0 ? 0 : idLists[i - 1][0];
            int nextColNum = (i == 4 ? 0 : idLists[i + 1][0]);
            int colNum = idLists[i][0];

            constraintSet
                    .connect(colNum, 3, prevColNum, prevColNum == 0 ? 3 : 4);
            constraintSet
                    .connect(colNum, 4, nextColNum, nextColNum == 0 ? 4 : 3);
            // These reverse links make each neighbouring pair point at each other, which is what
            // forms the vertical chain.
            if (prevColNum != 0) {
                constraintSet.connect(prevColNum, 4, colNum, 3);
            }
            if (nextColNum != 0) {
                constraintSet.connect(nextColNum, 3, colNum, 4);
            }
        }

        for (int i = 0; i < 5; i++) {
            for (int j = 0; j < idLists[i].length; j++) {
                // With one id per row, left and right are both 0, so each item connects start to
                // parent start and end to parent end, which centers it. The align calls only act
                // on rows that hold several ids.
                int leftNum = j == 0 ? 0 : idLists[i][j - 1];

                int rightNum =
                        j == idLists[i].length - 1 ? 0 : idLists[i][j + 1];
                int itemNum = idLists[i][j];
                constraintSet
                        .connect(itemNum, 6, leftNum, leftNum == 0 ? 6 : 7);
                constraintSet
                        .connect(itemNum, 7, rightNum, rightNum == 0 ? 7 : 6);
                if (leftNum != 0) {
                    constraintSet.connect(leftNum, 7, itemNum, 6);
                }
                if (rightNum != 0) {
                    constraintSet.connect(rightNum, 6, itemNum, 7);
                }
                if (j > 0) {
                    constraintSet.align(idLists[i][j], 3, idLists[i][0], 3);
                    constraintSet.align(idLists[i][j], 4, idLists[i][0], 4);
                }
            }
        }
        constraintSet.applyTo(footerView);


        // appliedSpec is cleared and a new layout pass is requested after the new constraints are
        // applied.
        footerView.appliedSpec = null;
        footerView.requestLayout();
    }
}
