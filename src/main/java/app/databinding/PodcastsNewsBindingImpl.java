/*
 * Binds a NestedScrollView layout to PodcastsFragmentBinding, resolving its nine exposed views
 * plus one guideline that is only type-checked. Construction maps views by id into an eleven-slot
 * array, passes them to the base constructor, clears the root's plain tag, stores this binding on
 * the root and schedules a rebind. Rebinds evaluate nothing and only reset mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cl.ned.firestreamtv.canal10.R;

import com.google.android.material.button.MaterialButton;

public final class PodcastsNewsBindingImpl extends PodcastsFragmentBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These slot numbers decide which array entry each base field gets; for example,
        // latest_podcasts_recycler is slot 1 and becomes latestPodcastsRecycler.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.latest_podcasts_recycler, 1);
        sViewsWithIds.put(R.id.no_pod_highlight_news_image, 2);
        sViewsWithIds.put(R.id.no_pod_news_topics_text, 3);
        sViewsWithIds.put(R.id.no_podcasts_news_button_retry, 4);
        sViewsWithIds.put(R.id.programs_recycler, 5);
        sViewsWithIds.put(R.id.no_pod_programs_highlight_news_image, 6);
        sViewsWithIds.put(R.id.no_pod_programs_news_topics_text, 7);
        sViewsWithIds.put(R.id.no_pod_programs_news_button_retry, 8);
        sViewsWithIds.put(R.id.programs_progress_bar, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
    }

    public PodcastsNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Eleven slots: the root at 0 plus slots 1 to 10.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }
    private PodcastsNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view,
        @NonNull Object[] bindings) {
        // Base parameters come from slots 1, 2, 3, 6, 8, 7, 4, 9, 5, so
        // no_pod_programs_news_button_retry (slot 8) becomes noPodProgramsNewsButtonRetry and
        // no_podcasts_news_button_retry (slot 4) becomes noPodcastsNewsButtonRetry.
        super(bindingComponent, view, ((androidx.recyclerview.widget.RecyclerView) bindings[1]), ((android.widget.ImageView) bindings[2]), ((android.widget.TextView) bindings[3]), ((android.widget.ImageView) bindings[6]), ((com.google.android.material.button.MaterialButton) bindings[8]), ((android.widget.TextView) bindings[7]), ((com.google.android.material.button.MaterialButton) bindings[4]), ((android.widget.ProgressBar) bindings[9]), ((androidx.recyclerview.widget.RecyclerView) bindings[5]));
        // view without a field; the cast only checks its type
        Guideline guideline2 = (Guideline) bindings[10];
        ((NestedScrollView) bindings[0]).setTag(null);
        // Links this binding to the root through a keyed tag, separate from the plain tag just
        // cleared.
        setRootTag(view);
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
     * Returns true for any variable id while ignoring the value.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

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
