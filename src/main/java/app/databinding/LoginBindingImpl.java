/*
 * Binds a sixteen-slot layout: fifteen id-mapped views under a ConstraintLayout root, none kept,
 * since the base declares no view fields. Construction walks the view tree into an array, checks
 * each view's type, clears the root's plain tag, stores this binding on it and requests a rebind.
 * Rebinding applies no expressions; executeBindings only resets the dirty flags that
 * hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import cl.ned.firestreamtv.canal10.R;

import com.google.android.material.button.MaterialButton;

public final class LoginBindingImpl extends LoginBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 15 in the order listed, so mapBindings needs an array of 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fondo_splash, 1);
        sViewsWithIds.put(R.id.guideline_logo, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.guideline_login, 4);
        sViewsWithIds.put(R.id.login_mail, 5);
        sViewsWithIds.put(R.id.login_pass, 6);
        sViewsWithIds.put(R.id.guideline_button, 7);
        sViewsWithIds.put(R.id.login_button, 8);
        sViewsWithIds.put(R.id.guideline_progressBar, 9);
        sViewsWithIds.put(R.id.login_button_progress_bar, 10);
        sViewsWithIds.put(R.id.guideline_register, 11);
        sViewsWithIds.put(R.id.activity_login_account_message, 12);
        sViewsWithIds.put(R.id.guideline_version, 13);
        sViewsWithIds.put(R.id.login_activity_version_name, 14);
        sViewsWithIds.put(R.id.recover_pass, 15);
    }

    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 16 is the highest slot, 15, plus one for the root's slot 0; a smaller count would leave
        // no room for a mapped view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, null, sViewsWithIds));
    }
    private LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view,
        @NonNull Object[] bindings) {
        super(bindingComponent, view);
        // views without a field; the casts only check their types
        TextView accountMessage = (TextView) bindings[12];
        ImageView fondoSplash = (ImageView) bindings[1];
        Guideline guidelineButton = (Guideline) bindings[7];
        Guideline guidelineLogin = (Guideline) bindings[4];
        Guideline guidelineLogo = (Guideline) bindings[2];
        Guideline guidelineProgressBar = (Guideline) bindings[9];
        Guideline guidelineRegister = (Guideline) bindings[11];
        Guideline guidelineVersion = (Guideline) bindings[13];
        TextView versionName = (TextView) bindings[14];
        MaterialButton loginButton = (MaterialButton) bindings[8];
        ProgressBar loginButtonProgressBar = (ProgressBar) bindings[10];
        EditText loginMail = (EditText) bindings[5];
        EditText loginPass = (EditText) bindings[6];
        ImageView logo = (ImageView) bindings[3];
        TextView recoverPass = (TextView) bindings[15];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets one dirty bit and posts a rebind; the flags start at all ones from the field
        // initializer, which runs after super() and before this body.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports every id as set without storing the value; no code here reads a variable.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, because the base passes zero, so no field change ever
     * asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
