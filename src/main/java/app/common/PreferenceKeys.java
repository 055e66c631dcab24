package app.common;

/**
 * Names of saved preferences, for the screens that implement it. AppPrefs and the screens write
 * their preference names in place, so it declares none yet.
 */
public interface PreferenceKeys {
}
