// Short-named class holding the app's own DWML parser (S) beside stand-in helpers that the code calls under this name.
package main.java.com.bumptech.glide;

public final class d {
}
