/*
 * Abstract binding base that exposes no views and registers zero observable fields with
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HorizontalProgramsBinding extends ViewDataBinding {

    public HorizontalProgramsBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
