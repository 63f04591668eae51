// Stand-in for AdMob's component registry: holds the flag reader.
package mobileads;

import adimpl.AdFlags;

public final class SdkComponents {
    public static final SdkComponents instance = new SdkComponents();
    public final AdFlags flagReader = new AdFlags();
}
