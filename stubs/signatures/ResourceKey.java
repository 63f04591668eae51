// Stand-in for Glide's AndroidResourceSignature: a resource's key from the night mode and the app version key.
package signatures;

import keys.CacheKey;

public record ResourceKey(int nightMode, CacheKey applicationVersion) implements CacheKey {
}
