package factory;

/**
 * Makes a fresh banner page holder each time a page is created (e.g. StringBannerHolder::new).
 */
public interface ViewFactory<T> {

    /**
     * Return a new instance on every call, as StringBannerHolder::new does.
     */
    T createHolder();
}
