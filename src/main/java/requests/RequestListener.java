package requests;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;

import load.DataSource;
import targets.Target;

public interface RequestListener<R> {
    boolean onLoadFailed(@Nullable GlideException e, Object model, Target<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource);
}
