package app.api;

/**
 * Marks the api classes. They name their hosts and paths in each call, so it holds nothing.
 */
public interface ApiEndpoint {
}
