/*
 * Abstract binding base with no view fields, passing zero observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoginBinding extends ViewDataBinding {

    public LoginBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
