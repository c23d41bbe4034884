package requests;

/**
 * Declares no members; subclasses still implement both RequestListener callbacks.
 */
@Deprecated
public abstract class RequestListenerAdapter<ResourceT> implements RequestListener<ResourceT> {
}
