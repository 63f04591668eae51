package preference;

/** Other name for PrefsName. */
public final class PreferenceNames extends PrefsName {
}
