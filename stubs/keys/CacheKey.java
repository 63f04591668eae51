// Stand-in for Glide's Key: a value that tells cached images apart (equal keys, same image).
package keys;

/**
 * Empty, though Glide's Key requires updateDiskCacheKey.
 */
public interface CacheKey {
}
