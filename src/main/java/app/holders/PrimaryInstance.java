package app.holders;

/**
 * The first of the two shared instances in {@link SharedInstances}. Nothing but its creation is
 * used, so it carries no state.
 */
public final class PrimaryInstance {
}
