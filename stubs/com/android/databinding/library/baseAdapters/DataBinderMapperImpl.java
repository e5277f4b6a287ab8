// Stand-in for the mapper that the data binding compiler generates for its binding adapters
// library (com.android.databinding.library.baseAdapters), served by no registry here.
package com.android.databinding.library.baseAdapters;

import android.view.View;

import unnamed.DataBinderMapper;
import unnamed.ViewDataBinding;

/** The mapper of the binding adapters library, which has no layouts of its own. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }
}
