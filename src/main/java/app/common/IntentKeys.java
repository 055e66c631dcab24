package app.common;

/**
 * Names of intent extras, for the screens that implement it. The screens write their extra
 * names in place, so it declares none yet.
 */
public interface IntentKeys {
}
