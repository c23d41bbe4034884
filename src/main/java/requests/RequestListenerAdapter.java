package requests;

import com.bumptech.glide.request.RequestListener;

/**
 * Declares no members; subclasses still implement both of Glide's RequestListener callbacks.
 */
@Deprecated
public abstract class RequestListenerAdapter<ResourceT> implements RequestListener<ResourceT> {
}
