/*
 * Abstract binding exposing a RecyclerView and holding a CameraViewModel that a subclass binds
 * through setItem, with one registration slot.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ListBindingBase2 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected CameraViewModel item;

    protected ListBindingBase2(View root_, RecyclerView recyclerView) {
        super(root_, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(CameraViewModel item);
}
