// Stand-in for Glide's ObjectKey as an app version signature: keyed on the version text.
package signatures;

import keys.CacheKey;

public record VersionKey(String version) implements CacheKey {
}
